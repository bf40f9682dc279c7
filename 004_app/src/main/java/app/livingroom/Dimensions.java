package app.livingroom;

import android.content.Context;
import android.view.View;

/**
 * A length a transition animates to or from: a pixel count, density-independent pixels, or a
 * percentage of the animated view's width or height. resolve gives it in pixels for a view.
 */
public final class Dimensions {
    public enum Unit {
        PIXELS,
        DP,
        WIDTH_PERCENT,
        HEIGHT_PERCENT
    }

    public final Unit unit;
    public final float value;

    private Dimensions(Unit unit, float value) {
        this.unit = unit;
        this.value = value;
    }

    public static Dimensions ofPixels(float pixels) {
        return new Dimensions(Unit.PIXELS, pixels);
    }

    public static Dimensions fromDp(float dp) {
        return new Dimensions(Unit.DP, dp);
    }

    /** dp converted to pixels at once with the given context's display density. */
    public static Dimensions dp(Context context, int dp) {
        return ofPixels(dp * context.getResources().getDisplayMetrics().density);
    }

    /** An offset of the given percentage of the view's height. */
    public static Dimensions vertical(float percent) {
        return new Dimensions(Unit.HEIGHT_PERCENT, percent);
    }

    /** An offset of the given percentage of the view's width. */
    public static Dimensions horizontal(float percent) {
        return new Dimensions(Unit.WIDTH_PERCENT, percent);
    }

    public float resolve(View view) {
        switch (unit) {
            case DP:
                return value * view.getResources().getDisplayMetrics().density;
            case WIDTH_PERCENT:
                return value * view.getWidth() / 100.0f;
            case HEIGHT_PERCENT:
                return value * view.getHeight() / 100.0f;
            default:
                return value;
        }
    }
}
