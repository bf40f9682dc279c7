/*
 * Draws the step bar by hand. Each setter clamps its value at zero and invalidates the view.
 * onDraw then splits the width into equal segments with fixed gaps between them, and colours each
 * segment by whether its index is below progress.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page creation flow's step bar: length segments side by side, the first progress of them
 * filled.
 */
public class ProgressBarView extends View {
    private static final int FILLED_COLOR = 0xFF1877F2;
    private static final int EMPTY_COLOR = 0xFFDADDE1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Space between segments: two density-independent pixels converted to pixels and truncated, so
     * 2 at density 1.0 and 5 at density 2.75.
     */
    private final int gap;
    private int length;
    private int progress;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gap = (int) (2 * context.getResources().getDisplayMetrics().density);
    }

    public void setLength(int length) {
        this.length = Math.max(0, length);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no segments there is nothing to draw, and returning here also keeps the division
        // below from dividing by zero.
        if (this.length == 0) {
            return;
        }
        // The width left after the gaps is shared equally: width 300, gap 4 and length 3 give (300
        // - 8) / 3, about 97.3 pixels per segment.
        float segment = (getWidth() - this.gap * (this.length - 1)) / (float) this.length;
        for (int i = 0; i < this.length; i++) {
            // A progress above length just fills every segment; there is no upper clamp.
            this.paint.setColor(i < this.progress ? FILLED_COLOR : EMPTY_COLOR);
            float left = i * (segment + this.gap);
            canvas.drawRect(left, 0, left + segment, getHeight(), this.paint);
        }
    }
}
