// Stand-in for MPAndroidChart's Description (the library is not served here): the chart's
// description label, which the app only switches off; this stand-in draws no description.
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
        // Nothing to switch: no description text is ever drawn.
    }
}
