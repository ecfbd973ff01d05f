// Stand-in for MPAndroidChart's Easing (com.github.PhilJay:MPAndroidChart).
package com.github.mikephil.charting.animation;

/**
 * Only two of the library's easing functions exist here.
 */
public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) return 0.5f * t * t;
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
