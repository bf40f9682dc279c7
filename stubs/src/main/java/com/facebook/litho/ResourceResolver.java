// Stand-in for Litho's ResourceResolver: reads dimensions, colours, strings and drawables from the context's resources.
package com.facebook.litho;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Reads resource values through the context's Resources and theme: dimensions, colours, strings
 * and drawables by resource id, and colours, resource ids, dimensions and integers by theme
 * attribute, falling back to the caller's default when the theme gives none. Strings and drawables
 * give null for id 0. Dips and scaled pixels become whole pixels by adding 0.5 before the cast.
 * Each of the many other methods forwards to one of these reads.
 */
public class ResourceResolver {
    public final Context context;
    public final Resources resources;

    public ResourceResolver(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    public int resolveDimenSize(int resId) {
        return resources.getDimensionPixelSize(resId);
    }

    public int A03(int resId) {
        return resolveDimenSize(resId);
    }

    public int dipsToPixels(float dips) {
        return (int) (dips * resources.getDisplayMetrics().density + 0.5f);
    }

    public int A00(float dips) {
        return dipsToPixels(dips);
    }

    public int resolveColor(int resId) {
        return context.getColor(resId);
    }

    public int A02(int resId) {
        return resolveColor(resId);
    }

    /** The colour the theme gives the attribute, or the default when it gives none. */
    public int A05(int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** The string of resId; 0 names no string and gives null. */
    public String resolveString(int resId) {
        if (resId == 0) {
            return null;
        }
        return resources.getString(resId);
    }

    public String A0A(int resId) {
        return resolveString(resId);
    }

    public Drawable resolveDrawable(int resId) {
        return resId == 0 ? null : context.getDrawable(resId);
    }

    public Drawable A08(int resId) {
        return resolveDrawable(resId);
    }

    // More names callers use for the same reads.

    public int dpToPx(float dips) {
        return dipsToPixels(dips);
    }

    public int toPx(float dips) {
        return dipsToPixels(dips);
    }

    public int toPx(int dips) {
        return dipsToPixels(dips);
    }

    public int toPixels(float dips) {
        return dipsToPixels(dips);
    }

    public int dipToPixels(float dips) {
        return dipsToPixels(dips);
    }

    public int getDimensionPixelSize(int resId) {
        return resolveDimenSize(resId);
    }

    public int resolveDimenSizeRes(int resId) {
        return resolveDimenSize(resId);
    }

    public int getColor(int resId) {
        return resolveColor(resId);
    }

    /** The text appearance the style resource gives, as a span over the text it styles. */
    public android.text.style.TextAppearanceSpan getTextAppearance(int styleRes) {
        return new android.text.style.TextAppearanceSpan(context, styleRes);
    }

    public int resolveColorRes(int resId) {
        return resolveColor(resId);
    }

    public int resolveColorAttr(int attr, int defaultColor) {
        return A05(attr, defaultColor);
    }

    public int getColorAttr(int attr, int defaultColor) {
        return A05(attr, defaultColor);
    }

    /** The resource id the theme gives the attribute, or the default when it gives none. */
    public int resolveResIdAttr(int attr, int defaultResId) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.resourceId == 0) {
            return defaultResId;
        }
        return value.resourceId;
    }

    public String getString(int resId) {
        return resolveString(resId);
    }

    public String getString(int resId, Object[] formatArgs) {
        return resources.getString(resId, formatArgs);
    }

    public Drawable getDrawable(int resId) {
        return resolveDrawable(resId);
    }

    public Drawable resolveDrawableRes(int resId) {
        return resolveDrawable(resId);
    }

    public int getDimen(int resId) {
        return resolveDimenSize(resId);
    }

    /** The dimension in pixels the theme gives the attribute, or the default when it gives none. */
    public int getDimen(int attr, int defaultValue) {
        android.content.res.TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getDimensionPixelSize(0, defaultValue);
        } finally {
            values.recycle();
        }
    }

    public int resolveDimenRes(int resId) {
        return resolveDimenSize(resId);
    }

    public int resolveColor(int attr, int defaultColor) {
        return resolveColorAttr(attr, defaultColor);
    }

    public int getDimensionPx(int resId) {
        return resolveDimenSize(resId);
    }

    public int resolveResource(int resId) {
        return resolveDimenSize(resId);
    }

    public int resolve(float dips) {
        return dipsToPixels(dips);
    }

    public int resolveDimension(float dips) {
        return dipsToPixels(dips);
    }

    public int dipToPx(float dips) {
        return dipsToPixels(dips);
    }

    public int dimenToPx(int resId) {
        return resolveDimenSize(resId);
    }

    public int resolveAttrResId(int attr, int defaultResId) {
        return resolveResIdAttr(attr, defaultResId);
    }

    /** Scaled pixels to pixels, with the user's font scale. */
    public int spToPixels(float sp) {
        return (int) (sp * resources.getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** The integer the theme gives the attribute, or the default when it gives none. */
    public int getInt(int attr, int defaultValue) {
        android.content.res.TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getInt(0, defaultValue);
        } finally {
            values.recycle();
        }
    }

    public int resolveAttr(int attr, int defaultResId) {
        return resolveResIdAttr(attr, defaultResId);
    }

    public int resolveDp(float dips) {
        return dipsToPixels(dips);
    }

    public int getColor(int attr, int defaultColor) {
        return A05(attr, defaultColor);
    }

    public int resolveAttribute(int attr, int defaultResId) {
        return resolveResIdAttr(attr, defaultResId);
    }

    public int dp(float dips) {
        return dipsToPixels(dips);
    }

    public int resolveDimen(int resId) {
        return resolveDimenSize(resId);
    }

    public float getDimension(int resId) {
        return resources.getDimension(resId);
    }

    public int resolveInteger(int attr, int defaultValue) {
        return getInt(attr, defaultValue);
    }

    public int getAttr(int attr, int defaultValue) {
        return getInt(attr, defaultValue);
    }

    public int getInteger(int attr, int defaultValue) {
        return getInt(attr, defaultValue);
    }

    public int resolveResId(int attr, int defaultResId) {
        return resolveResIdAttr(attr, defaultResId);
    }

    public int getPixelSize(int resId) {
        return resolveDimenSize(resId);
    }
}
