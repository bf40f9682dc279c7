/*
 * Draws a filled diamond whose four corners sit on the midpoints of the drawable's edges, in one
 * fixed dark color. The path is rebuilt only when the bounds change, so draw just paints the
 * stored path.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A tooltip's nub: a solid diamond filling its bounds, so one drawable looks the same as the nub
 * above or below the bubble.
 */
public final class NubDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public NubDrawable() {
        this.paint.setColor(0xFF1C1E21);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.path.reset();
        // The corners are traced top, right, bottom, left; for bounds 0,0,20,10 they are (10,0),
        // (20,5), (10,10) and (0,5).
        this.path.moveTo(bounds.exactCenterX(), bounds.top);
        this.path.lineTo(bounds.right, bounds.exactCenterY());
        this.path.lineTo(bounds.exactCenterX(), bounds.bottom);
        this.path.lineTo(bounds.left, bounds.exactCenterY());
        this.path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the anti-aliased diagonal edges leave partly covered
        // pixels and setAlpha can lower the opacity.
        return PixelFormat.TRANSLUCENT;
    }
}
