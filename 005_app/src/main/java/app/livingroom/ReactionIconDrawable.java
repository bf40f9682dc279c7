/*
 * Fills a circle centred in the bounds, its diameter the shorter side, with the public color; draw
 * reads color afresh each time, so a new color shows only at the next draw.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The round background of a reaction bubble, filled with the reaction's colour.
 */
public final class ReactionIconDrawable extends Drawable {
    public int color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        this.paint.setColor(this.color);
        // setColor also sets the paint's alpha, so this must follow it; the drawable's alpha
        // scales the colour's own, e.g. alpha 255 with colour alpha 128 gives round(255 * 128 /
        // 255) = 128.
        this.paint.setAlpha(Math.round(this.alpha * (this.color >>> 24) / 255f));
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
