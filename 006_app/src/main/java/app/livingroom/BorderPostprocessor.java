/*
 * Runs the base transform first, then strokes a rounded rectangle over the result with an
 * anti-aliased paint.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Draws a rounded border in one color over an image: the corner radius and the stroke in pixels. */
public final class BorderPostprocessor extends BitmapPostprocessor {
    public final int cornerRadius;
    public final float strokeWidth;
    public final int color;

    public BorderPostprocessor(int cornerRadius, float strokeWidth, int color) {
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override
    public void transform(Bitmap dest, Bitmap source) {
        super.transform(dest, source);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        // The stroke is centered on the rectangle's edge, so pulling the rectangle in by half the
        // width keeps the stroke inside the bitmap: a 4 px stroke on a 100 by 100 image draws from
        // 2 to 98.
        float inset = strokeWidth / 2;
        new Canvas(dest).drawRoundRect(new RectF(inset, inset, dest.getWidth() - inset, dest.getHeight() - inset), cornerRadius, cornerRadius, paint);
    }

    @Override
    public String getCacheKey() {
        // All three drawing values are in the key, so borders that differ get different keys.
        return "BorderPostprocessor:" + cornerRadius + ":" + strokeWidth + ":" + color;
    }
}
