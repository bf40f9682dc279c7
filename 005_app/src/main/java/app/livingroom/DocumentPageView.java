package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view of one page of an article carousel: lays out the page's content, keeps the header
 * shown above it, if the page has one, and draws how far a slide of the page has come as a bar
 * along its top edge.
 */
public class DocumentPageView extends FrameLayout {
    public PageHeader header;
    /** From 0 (slide started) to 1 (slide complete). */
    public float progress;
    private final Paint progressPaint = new Paint();

    public DocumentPageView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public DocumentPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void onProgressStart() {
        onProgressChanged(0.0f);
    }

    public void onProgressChanged(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void onProgressComplete() {
        onProgressChanged(1.0f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.progress > 0.0f) {
            canvas.drawRect(0.0f, 0.0f, getWidth() * this.progress, getResources().getDisplayMetrics().density * 2.0f, this.progressPaint);
        }
    }
}
