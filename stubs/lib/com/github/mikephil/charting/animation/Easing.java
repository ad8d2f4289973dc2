package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's (v3.0.x) easing options (the library is not served here): the
 * timing curves a chart animation can follow.
 */
public class Easing {

    /** A timing curve: maps elapsed time 0..1 to animation progress 0..1. */
    public enum EasingOption {
        /** Quadratic ease in, then ease out: slow start, fast middle, slow end. */
        EaseInOutQuad;

        public float getInterpolation(float input) {
            float t = input * 2f;
            if (t < 1f) {
                return 0.5f * t * t;
            }
            t -= 1f;
            return -0.5f * (t * (t - 2f) - 1f);
        }
    }
}
