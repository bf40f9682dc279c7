/*
 * Draws a stroked ring in the view's padded bounds. setProgress clamps the value and asks for a
 * redraw. onDraw lays the track and the arc into one reused RectF.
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
 * A ring around the capture button: a faint full track and, over it, an arc from the top that
 * grows clockwise with the progress, from 0 to 1.
 */
public class ProgressRingView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public ProgressRingView(Context context) {
        this(context, null);
    }

    public ProgressRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both paints share a stroke of 4 density-independent pixels turned into pixels by the
        // screen density, e.g. 8 px at density 2.0.
        float strokeWidth = 4.0f * context.getResources().getDisplayMetrics().density;
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeWidth(strokeWidth);
        this.trackPaint.setColor(0x4DFFFFFF);
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeWidth(strokeWidth);
        this.ringPaint.setStrokeCap(Paint.Cap.ROUND);
        this.ringPaint.setColor(Color.WHITE);
    }

    public final void setProgress(float progress) {
        // Out-of-range input is clamped, so 1.4 draws a full ring and -0.2 draws none. Then
        // invalidate schedules onDraw.
        this.progress = Math.max(0.0f, Math.min(1.0f, progress));
        invalidate();
    }

    public final float getProgress() {
        return this.progress;
    }

    /** The colour of the arc that shows the progress. */
    public final void setOverlayRingColor(int color) {
        this.ringPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the rect is inset by half its width. With an 8 px
        // stroke it shrinks 4 px on every side and the ring isn't cut off at the view's edges.
        float inset = this.ringPaint.getStrokeWidth() / 2.0f;
        this.bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset, getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(this.bounds, 0.0f, 360.0f, false, this.trackPaint);
        if (this.progress > 0.0f) {
            // Android measures angles clockwise from three o'clock, so -90 starts at the top. A
            // progress of 0.25 sweeps 90 degrees, ending at the right edge.
            canvas.drawArc(this.bounds, -90.0f, 360.0f * this.progress, false, this.ringPaint);
        }
    }
}
