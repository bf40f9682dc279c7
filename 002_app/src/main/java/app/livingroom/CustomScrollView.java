/*
 * A horizontal scroller that forwards each scroll change to at most one listener, after the
 * platform has handled it. It can also inflate a layout resource straight into itself as its
 * child.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.HorizontalScrollView;

public class CustomScrollView extends HorizontalScrollView {
    private OnScrollListener scrollListener;

    @Override
    public void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        if (this.scrollListener != null) {
            this.scrollListener.onScrollChanged(i, i2, i3, i4);
        }
    }

    public void setContentView(int i) {
        TraceSection.begin("CustomFrameLayout.setContentView");
        // The trace section is ended in finally, so it closes even if inflation throws.
        try {
            LayoutInflater.from(getContext()).inflate(i, this);
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Only one listener is held. Setting a new one replaces the old, and null turns forwarding
     * off.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
