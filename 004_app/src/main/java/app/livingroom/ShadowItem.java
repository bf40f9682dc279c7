/*
 * Draws a shadow as a rectangle or pill filled with the shadow colour, under a paint shadow layer
 * of the same colour and blur radius. ShadowItemBuilder passes in the shape, radius and colour,
 * and the drawable's bounds set the size on each draw.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The shadow a floating item casts: its bounds drawn in the shadow colour and blurred by the
 * radius, as a rounded pill or a plain rectangle.
 */
public final class ShadowItem extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final boolean rounded;
    private final float radius;

    public ShadowItem(boolean rounded, float radius, int color) {
        this.rounded = rounded;
        this.radius = radius;
        this.paint.setColor(color);
        this.paint.setShadowLayer(radius, 0, 0, color);
    }

    public static ShadowItemBuilder create(Context context, boolean rounded) {
        return new ShadowItemBuilder(rounded);
    }

    @Override
    public void draw(Canvas canvas) {
        this.rect.set(getBounds());
        // Insetting by the radius keeps the blur inside the bounds; for example, 100x40 bounds
        // with radius 8 draw an 84x24 rectangle.
        this.rect.inset(this.radius, this.radius);
        // A rounded shadow uses half the inset height as its corner, which makes a pill; in the
        // example above the corner is 12.
        float corner = this.rounded ? this.rect.height() / 2 : 0;
        canvas.drawRoundRect(this.rect, corner, corner, this.paint);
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
        return PixelFormat.TRANSLUCENT;
    }
}
