package X;

import com.facebook.debug.feed.HomeStoriesViewController;

import java.util.TimerTask;

/** Refreshes the controller's banner on its own thread, at each tick of the controller's timer. */
public final class RefreshTask extends TimerTask {
    public final HomeStoriesViewController controller;

    public RefreshTask(HomeStoriesViewController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        final StoriesBannerView bannerView = this.controller.bannerView;
        if (bannerView != null) {
            bannerView.post(new Runnable() {
                @Override
                public void run() {
                    bannerView.refresh();
                }
            });
        }
    }
}
