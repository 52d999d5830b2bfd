/*
 * Maps animation progress onto a spring-like curve that overshoots and settles at 1.
 */
package app.ui.effect;

import android.view.animation.Interpolator;

public class ElasticInterpolator implements Interpolator {
    public static final float DEFAULT_PERIOD = 0.5f;
    public float period;

    public ElasticInterpolator() {
        this((float) DEFAULT_PERIOD);
    }

    public ElasticInterpolator(float period) {
        this.period = period;
    }

    @Override
    public float getInterpolation(float t) {
        // Computes 1 + 2^(-10t)·sin((t − p/4)·2π/p). At t=0 this is 1 + sin(−π/2) = 0, and the
        // decaying oscillation approaches 1 as t grows.
        return (float) ((Math.pow(2.0d, (double) (-10.0f * t)) * Math.sin(((((double) t) - (((double) this.period) / 4.0d)) * 6.283185307179586d) / ((double) this.period))) + 1.0d);
    }
}
