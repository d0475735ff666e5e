// Stand-in for MPAndroidChart's Easing (the library is not served here): the easing curve the app
// passes to PieChart.animateY.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    /** Slow start, fast middle, slow end: a cubic on each half. */
    public static final EasingFunction EaseInOutCubic = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            if (input < 0.5f) {
                return 4f * input * input * input;
            }
            float t = 2f * input - 2f;
            return 0.5f * t * t * t + 1f;
        }
    };
}
