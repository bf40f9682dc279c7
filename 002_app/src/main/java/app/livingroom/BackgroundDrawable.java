/*
 * Draws a rounded rectangle over the drawable's current bounds with one shared anti-aliased paint.
 * The constructor fixes the paint's color and its fill-or-stroke style, while alpha and color
 * filter changes go straight into that same paint, so they affect every later draw.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A rounded rectangle filled with one color; a non-zero stroke width draws only its outline. */
public class BackgroundDrawable extends Drawable {
    public final int cornerRadius;
    public final int strokeWidth;
    public final int color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BackgroundDrawable(int cornerRadius, int strokeWidth, int color) {
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.paint.setColor(color);
        if (strokeWidth > 0) {
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(strokeWidth);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The corner radius serves as both the x and the y radius, so the corners are circular
        // arcs; a new RectF is made from the bounds on each draw.
        canvas.drawRoundRect(new RectF(getBounds()), this.cornerRadius, this.cornerRadius, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the color or alpha is.
        return PixelFormat.TRANSLUCENT;
    }
}
