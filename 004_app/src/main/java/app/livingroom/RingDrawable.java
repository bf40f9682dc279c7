package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A ring drawn as a stroked arc inside the bounds: from startAngle, sweepAngle degrees round (360
 * for the full circle), in one color and stroke width (pixels). The stroke lies wholly inside the
 * bounds. Callers that change the angles call invalidateSelf themselves.
 */
public class RingDrawable extends Drawable {
    public int startAngle = -90;
    public int sweepAngle = 360;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public RingDrawable() {
        this.paint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
        invalidateSelf();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.paint.setStrokeWidth(strokeWidth);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float inset = this.paint.getStrokeWidth() / 2.0f;
        this.arcBounds.set(getBounds());
        this.arcBounds.inset(inset, inset);
        canvas.drawArc(this.arcBounds, this.startAngle, this.sweepAngle, false, this.paint);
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
        return PixelFormat.TRANSLUCENT;
    }
}
