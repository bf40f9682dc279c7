/*
 * Draws a white bar whose width is the progress share of the view's width; setProgress clamps the
 * value and requests a redraw, which onDraw then paints.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A bar that fills from the left as a song downloads; progress runs from 0 to 100. */
public class DownloadProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public double progress;

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(0xFFFFFFFF);
    }

    public void setProgress(double progress) {
        // A value of 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0.0d, Math.min(100.0d, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 400 px wide view at progress 25 gets a bar 100 px wide.
        canvas.drawRect(0, 0, (float) (getWidth() * this.progress / 100.0d), getHeight(), this.paint);
    }
}
