/*
 * Draws one colour as a rounded rectangle over whatever bounds it currently has; alpha and colour
 * filter both go to the one paint, so they affect every later draw.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A fill of one colour over the bounds with rounded corners of the given radius. */
public final class RoundedBackground extends Drawable {
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Refilled from getBounds() on each draw, so a change of bounds shows on the next draw.
     */
    private final RectF rect = new RectF();

    public RoundedBackground(float radius, int color) {
        this.radius = radius;
        this.paint.setColor(color);
    }

    @Override
    public final void draw(Canvas canvas) {
        this.rect.set(getBounds());
        canvas.drawRoundRect(this.rect, this.radius, this.radius, this.paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    /**
     * Translucent whatever the colour, since the rounded corners leave pixels uncovered.
     */
    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
