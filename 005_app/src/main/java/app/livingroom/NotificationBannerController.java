package app.livingroom;

import android.view.View;

/**
 * Shows an article's notification banner until it is dismissed, by the viewer or by the task
 * posted to dismiss it after a while.
 */
public final class NotificationBannerController {
    public final View banner;

    public NotificationBannerController(View banner) {
        this.banner = banner;
    }

    public final void dismiss() {
        this.banner.setVisibility(View.GONE);
    }
}
