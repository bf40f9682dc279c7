package app.livingroom;

import android.view.View;

/** Shows a title bar and hides it again once it has gone untouched for HIDE_DELAY_MS. */
public final class TitleBarVisibilityTracker implements Runnable {
    public static final long HIDE_DELAY_MS = 3000L;

    public final View titleBar;

    public TitleBarVisibilityTracker(View titleBar) {
        this.titleBar = titleBar;
    }

    /** Shows the bar and starts its countdown again. */
    public final void reset() {
        titleBar.removeCallbacks(this);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.postDelayed(this, HIDE_DELAY_MS);
    }

    @Override
    public final void run() {
        titleBar.setVisibility(View.GONE);
    }
}
