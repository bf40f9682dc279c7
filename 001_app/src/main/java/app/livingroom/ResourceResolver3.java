/*
 * Wraps one context's resources and theme. Each alias method forwards to one of a few base calls:
 * dpToPx, getString, getDimensionPixelSize or resolveInteger. As a result, every alias returns
 * exactly what its base call does.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Reads resources and theme attributes of a context, and converts density-independent pixels to
 * pixels on its screen.
 */
public final class ResourceResolver3 {
    private final Context context;

    public ResourceResolver3(Context context) {
        this.context = context;
    }

    public int dpToPx(float dp) {
        // Scales by the screen density and rounds to the nearest pixel: at density 2.75, 10 dp
        // gives 27.5, which Math.round makes 28.
        return Math.round(dp * this.context.getResources().getDisplayMetrics().density);
    }

    public int dipsToPixels(float dp) {
        return dpToPx(dp);
    }

    public int toPx(float dp) {
        return dpToPx(dp);
    }

    public int dp(float dp) {
        return dpToPx(dp);
    }

    public int dipToPixels(float dp) {
        return dpToPx(dp);
    }

    public int resolveDp(float dp) {
        return dpToPx(dp);
    }

    public int resolve(float dp) {
        return dpToPx(dp);
    }

    public int dipToPx(float dp) {
        return dpToPx(dp);
    }

    public String getString(int resId) {
        return this.context.getString(resId);
    }

    public String resolveString(int resId) {
        return getString(resId);
    }

    public int getDimensionPixelSize(int resId) {
        // Rounds to whole pixels, unlike getDimension below, which keeps the fraction.
        return this.context.getResources().getDimensionPixelSize(resId);
    }

    public int resolveDimen(int resId) {
        return getDimensionPixelSize(resId);
    }

    public int getDimen(int resId) {
        return getDimensionPixelSize(resId);
    }

    public int getDimensionPx(int resId) {
        return getDimensionPixelSize(resId);
    }

    public float getDimension(int resId) {
        return this.context.getResources().getDimension(resId);
    }

    public Drawable getDrawable(int resId) {
        return this.context.getDrawable(resId);
    }

    public int resolveColorRes(int resId) {
        return this.context.getColor(resId);
    }

    /** The color the theme gives attr, or defaultValue. */
    public int resolveColorAttr(int attr, int defaultValue) {
        // A one-entry array, so the attribute's value sits at index 0.
        TypedArray values = this.context.obtainStyledAttributes(new int[] {attr});
        try {
            // defaultValue comes back when the theme does not define attr.
            return values.getColor(0, defaultValue);
        } finally {
            // Recycled in finally so the TypedArray is released even when reading throws; it must
            // not be used after this.
            values.recycle();
        }
    }

    /** The integer the theme gives attr, or defaultValue. */
    public int resolveInteger(int attr, int defaultValue) {
        TypedArray values = this.context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getInt(0, defaultValue);
        } finally {
            values.recycle();
        }
    }

    public int getAttr(int attr, int defaultValue) {
        return resolveInteger(attr, defaultValue);
    }
}
