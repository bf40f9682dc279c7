/*
 * Wraps a GradientDrawable and mirrors each property set through its setters in fields, so
 * equality is judged from those fields instead of from the drawable. Each setter updates the field
 * first and then the drawable, and isEquivalentTo and hashCode both read only the fields. Changes
 * made directly on getDrawable() are not tracked and do not affect equality.
 */
package app.livingroom;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import java.util.Arrays;

import X.ComparableDrawableWrapper;
import com.facebook.litho.drawable.ComparableDrawable;

public final class GradientDrawableWrapper extends ComparableDrawableWrapper
{
    public float cornerRadius;
    public float[] cornerRadii;
    /**
     * gradientType, width and height start at -1 and have no setter here, so instances only differ
     * in them if they are assigned directly.
     */
    public int gradientType;
    public int height;
    public int[] colors;
    public int shape;
    public int strokeColor;
    public int strokeWidth;
    public GradientDrawable.Orientation orientation;
    public int width;
    public int solidColor;
    
    public final void setSolidColor(final int solidColor) {
        this.solidColor = solidColor;
        this.getDrawable().setColor(solidColor);
    }
    
    public final void setShape2(final int shape) {
        this.shape = shape;
        this.getDrawable().setShape(shape);
    }
    
    public final void setCornerRadius2(final float cornerRadius) {
        this.cornerRadius = cornerRadius;
        this.getDrawable().setCornerRadius(cornerRadius);
    }
    
    /**
     * Below API 16 the call does nothing: neither the field nor the drawable changes, so equality
     * keeps seeing the previous colors.
     */
    public final void setColors2(final int[] colors) {
        if (Build.VERSION.SDK_INT >= 16) {
            this.colors = colors;
            this.getDrawable().setColors(colors);
        }
    }
    
    /**
     * Delegates to equals, so two distinct wrappers with matching fields count as equivalent.
     */
    @Override
    public final boolean isEquivalentTo(final ComparableDrawable drawable) {
        return this.equals(drawable);
    }
    
    public final GradientDrawable getDrawable() {
        return (GradientDrawable)super.wrappedDrawable;
    }
    
    /**
     * Compares solid color, corner radius, stroke width, shape, size, gradient type and stroke
     * color by value, orientation by reference, and the colors and cornerRadii arrays by content.
     * Example: two wrappers built with (TOP_BOTTOM, {0xFF000000, 0xFFFFFFFF}) stay equal until one
     * of them gets a different setSolidColor value.
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof GradientDrawableWrapper)) {
            b = false;
        }
        else {
            final GradientDrawableWrapper gradientDrawableWrapper = (GradientDrawableWrapper)o;
            if (this.solidColor != gradientDrawableWrapper.solidColor) {
                return false;
            }
            // equalsNullSafe(null, null) returns true through its identity check, so this block is
            // always entered.
            if (NullSafeEquals.equalsNullSafe((Object)null, (Object)null)) {
                if (this.cornerRadius != gradientDrawableWrapper.cornerRadius) {
                    return false;
                }
                if (this.strokeWidth != gradientDrawableWrapper.strokeWidth) {
                    return false;
                }
                if (this.shape != gradientDrawableWrapper.shape) {
                    return false;
                }
                if (this.width != gradientDrawableWrapper.width) {
                    return false;
                }
                if (this.height != gradientDrawableWrapper.height) {
                    return false;
                }
                if (this.gradientType != gradientDrawableWrapper.gradientType) {
                    return false;
                }
                if (this.strokeColor != gradientDrawableWrapper.strokeColor) {
                    return false;
                }
                if (this.orientation != gradientDrawableWrapper.orientation) {
                    return false;
                }
                if (!Arrays.equals(this.colors, gradientDrawableWrapper.colors)) {
                    return false;
                }
                if (Arrays.equals(this.cornerRadii, gradientDrawableWrapper.cornerRadii)) {
                    return NullSafeEquals.equalsNullSafe((Object)null, (Object)null);
                }
            }
            return false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Slots 2, 4, 10, 11 and 13 hold fixed values, so only the field slots vary; every field
        // compared in equals feeds the hash, which keeps hashCode consistent with equals.
        final Object[] a = new Object[14];
        a[0] = this.orientation;
        a[1] = this.solidColor;
        a[2] = null;
        a[3] = this.cornerRadius;
        a[4] = 0;
        a[5] = this.strokeWidth;
        a[6] = this.shape;
        a[7] = this.width;
        a[8] = this.height;
        a[9] = this.gradientType;
        a[10] = 0.0f;
        a[11] = 0.0f;
        a[12] = this.strokeColor;
        a[13] = null;
        final int hashCode = Arrays.hashCode(a);
        return 31 * (hashCode * 31 + Arrays.hashCode(this.colors)) + Arrays.hashCode(this.cornerRadii);
    }
    
    public GradientDrawableWrapper(final GradientDrawable.Orientation orientation, final int[] colors) {
        super(new GradientDrawable(orientation, colors));
        // Width, height and gradient type start at -1.
        this.shape = GradientDrawable.RECTANGLE;
        this.width = -1;
        this.height = -1;
        this.gradientType = -1;
        this.orientation = orientation;
        this.colors = colors;
    }
    
    /**
     * Starts from an empty GradientDrawable with nothing recorded for orientation or colors, so
     * both fields stay null unless set.
     */
    public GradientDrawableWrapper() {
        super(new GradientDrawable());
        this.shape = 0;
        this.width = -1;
        this.height = -1;
        this.gradientType = -1;
    }
}
