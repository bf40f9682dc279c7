package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * The base of the app's custom views: a linear layout that inflates its content from a layout
 * resource.
 */
public class ContentViewBase extends LinearLayout {
    private CaptureButtonDrawListener drawListener;

    public ContentViewBase(Context context) {
        super(context);
    }

    public ContentViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the content of this view with the layout resource. */
    public void setContentView(int layoutResId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
    }

    /** The listener hears the next draw of this view; it is let go once it has handled one. */
    public void setDrawListener(CaptureButtonDrawListener listener) {
        this.drawListener = listener;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        CaptureButtonDrawListener listener = this.drawListener;
        if (listener != null && listener.onCaptureButtonDrawn()) {
            this.drawListener = null;
        }
    }
}
