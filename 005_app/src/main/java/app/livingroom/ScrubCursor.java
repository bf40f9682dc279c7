/*
 * Draws a thin white vertical line down the full height of the view, at a fraction of its padded
 * width. startScrub and stopScrub show and hide the line, fading over 150 ms when asked. setCursor
 * moves the line and asks for a redraw.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The line over a seek bar that follows the finger while the viewer scrubs, at a fraction of the bar. */
public class ScrubCursor extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction;

    public ScrubCursor(Context context) {
        this(context, null);
    }

    public ScrubCursor(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(0xFFFFFFFF);
        // Two density-independent pixels, so the line looks equally thick on every screen density.
        this.paint.setStrokeWidth(2.0f * context.getResources().getDisplayMetrics().density);
        setVisibility(INVISIBLE);
    }

    public final void setCursor(float fraction) {
        // Clamped to 0..1 so the line stays inside the padded area; for example, 1.4 draws at the
        // right edge.
        this.fraction = Math.max(0.0f, Math.min(1.0f, fraction));
        invalidate();
    }

    public final void startScrub(boolean animate) {
        // Cancels a fade-out still running, so its end action cannot hide the cursor that is being
        // shown.
        animate().cancel();
        setAlpha(animate ? 0.0f : 1.0f);
        setVisibility(VISIBLE);
        if (animate) {
            animate().alpha(1.0f).setDuration(150L).start();
        }
    }

    public final void stopScrub(boolean animate) {
        if (animate) {
            animate().alpha(0.0f).setDuration(150L).withEndAction(() -> setVisibility(INVISIBLE)).start();
        } else {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a width of 100, padding of 10 on each side and a fraction of 0.5 give x = 10 +
        // 0.5 × 80 = 50.
        float x = getPaddingLeft() + this.fraction * (getWidth() - getPaddingLeft() - getPaddingRight());
        canvas.drawLine(x, 0.0f, x, getHeight(), this.paint);
    }
}
