/*
 * Draws an anti-aliased white stroked arc that starts at -90 degrees, the top, and sweeps the
 * clamped progress times 360 degrees; setProgress stores the clamped value and requests a redraw.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as its progress goes from 0 to 1.
 */
public class ProgressIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public ProgressIndicatorView(Context context) {
        this(context, null);
    }

    public ProgressIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.WHITE);
        // A 4dp stroke, turned into pixels by the screen density.
        this.paint.setStrokeWidth(4.0f * getResources().getDisplayMetrics().density);
    }

    public float getProgress() {
        return this.progress;
    }

    public void setProgress(float progress) {
        // Clamped to the 0 to 1 range: 1.3 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0.0f, Math.min(1.0f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke width, because the stroke is centred on the arc's path and
        // would otherwise be clipped at the view's edges.
        float inset = this.paint.getStrokeWidth() / 2;
        this.bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Progress 0.25 sweeps 90 degrees, from the top round to the right side.
        canvas.drawArc(this.bounds, -90.0f, 360.0f * this.progress, false, this.paint);
    }
}
