// Stand-in for Litho's ComparableColorDrawable: fills its bounds with one colour; equivalent to
// another of the same colour.
package com.facebook.litho.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;

/**
 * Fills its bounds with one colour via a Paint; setAlpha replaces, not scales, the colour's alpha,
 * and getOpacity follows that alpha.
 */
public class ComparableColorDrawable extends ComparableDrawable {
    private final int color;
    private final Paint paint = new Paint();

    private ComparableColorDrawable(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public static ComparableColorDrawable create(int color) {
        return new ComparableColorDrawable(color);
    }

    public int getColor() {
        return color;
    }

    @Override
    public boolean isEquivalentTo(ComparableDrawable other) {
        return other instanceof ComparableColorDrawable && ((ComparableColorDrawable) other).color == color;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        int alpha = paint.getAlpha();
        return alpha == 255 ? PixelFormat.OPAQUE : alpha == 0 ? PixelFormat.TRANSPARENT : PixelFormat.TRANSLUCENT;
    }
}
