package com.yq008.yidu.util.interpolator;

import android.view.animation.Interpolator;

/**
 * Damped spring: starts at 0, overshoots 1 and settles on it.
 */
public class SpringInterpolator implements Interpolator {
    private static final float FACTOR = 0.4f;

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - FACTOR / 4) * (2 * Math.PI) / FACTOR) + 1);
    }
}
