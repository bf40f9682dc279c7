package X;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One page of the universal feedback popover; its listener hears when the viewer is done with it.
 */
public abstract class FeedbackPage extends LinearLayout {
    /** Hears that the viewer finished a page. */
    public interface Listener {
        void onPageDone(FeedbackPage page);
    }

    public Listener listener;
    public UniversalFeedbackUIController controller;

    public FeedbackPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    protected final void finishPage() {
        if (this.listener != null) {
            this.listener.onPageDone(this);
        }
    }
}
