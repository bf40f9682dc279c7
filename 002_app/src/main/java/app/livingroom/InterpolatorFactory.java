package app.livingroom;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Builds an easing curve from the two control points of its cubic Bezier. */
public final class InterpolatorFactory {
    private InterpolatorFactory() {
    }

    public static Interpolator create(float cp1x, float cp1y, float cp2x, float cp2y) {
        return new PathInterpolator(cp1x, cp1y, cp2x, cp2y);
    }
}
