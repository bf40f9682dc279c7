/*
 * Draws the poll card as a white rounded rectangle with a light grey 2-pixel outline over the
 * drawable's bounds. Alpha and color filter are applied to both paints alike, and each change
 * invalidates the drawable so it redraws.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The poll card's background: a white card with rounded corners and a light grey border.
 */
public final class PollCardBackground extends Drawable {
    private static final float CORNER_RADIUS = 18.0f;
    private static final float STROKE_WIDTH = 2.0f;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PollCardBackground() {
        this.fillPaint.setColor(Color.WHITE);
        this.strokePaint.setColor(Color.LTGRAY);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(STROKE_WIDTH);
    }

    @Override
    public void draw(Canvas canvas) {
        // The one RectF is reset from the current bounds on every draw, so a change of bounds
        // needs no extra handling.
        this.rect.set(getBounds());
        // A stroke is centred on its path, so insetting by half its width keeps the outline inside
        // the bounds. For example, bounds 0..100 become 1..99, and the 2px stroke then spans
        // 0..100.
        this.rect.inset(STROKE_WIDTH / 2.0f, STROKE_WIDTH / 2.0f);
        canvas.drawRoundRect(this.rect, CORNER_RADIUS, CORNER_RADIUS, this.fillPaint);
        // The outline is drawn after the fill so it sits on top of it.
        canvas.drawRoundRect(this.rect, CORNER_RADIUS, CORNER_RADIUS, this.strokePaint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
        this.strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
        this.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners leave the corners of the bounds unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
