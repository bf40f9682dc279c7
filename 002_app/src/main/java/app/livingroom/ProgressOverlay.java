/*
 * Keeps at most one spinner in at most one container. attach adds an indeterminate ProgressBar
 * centred in the container, and detach removes it and forgets both references.
 */
package app.livingroom;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner laid over a window's content while it is attached.
 */
public final class ProgressOverlay {
    private ViewGroup container;
    private ProgressBar progressBar;

    public final void attach(ViewGroup container) {
        // Detaching first means a second attach moves the spinner instead of stacking two. A null
        // container leaves nothing attached.
        detach();
        if (container == null) {
            return;
        }
        this.container = container;
        this.progressBar = new ProgressBar(container.getContext());
        this.progressBar.setIndeterminate(true);
        container.addView(this.progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public final void detach() {
        if (this.container != null && this.progressBar != null) {
            this.container.removeView(this.progressBar);
        }
        this.container = null;
        this.progressBar = null;
    }
}
