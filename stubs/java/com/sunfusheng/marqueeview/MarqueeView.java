// Stand-in for sunfusheng's MarqueeView (the library is not served here): NewScreen only declares a
// field of this type and never uses it, so a plain View is enough.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MarqueeView extends View {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
