// Stand-in for MPAndroidChart's ColorTemplate (the library is not served here): a few ready colour
// sets for slices, and the holo blue.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 240, 150), Color.rgb(250, 240, 150), Color.rgb(250, 200, 140),
            Color.rgb(150, 220, 250), Color.rgb(250, 150, 160)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 50, 60), Color.rgb(240, 150, 30), Color.rgb(250, 210, 40),
            Color.rgb(100, 160, 50), Color.rgb(50, 120, 180)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 100, 140), Color.rgb(250, 160, 120), Color.rgb(250, 220, 110),
            Color.rgb(120, 190, 120), Color.rgb(60, 140, 200)
    };
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 230, 240), Color.rgb(150, 200, 220), Color.rgb(110, 170, 200),
            Color.rgb(60, 130, 170), Color.rgb(30, 90, 130)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(170, 150, 210), Color.rgb(240, 180, 200), Color.rgb(180, 220, 200),
            Color.rgb(250, 220, 170), Color.rgb(170, 200, 240)
    };

    /** Android's holo light blue, #33B5E5. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
