package app.livingroom;

import android.view.View;

/**
 * The banner pinned over an instant article: in its default state it shows, hidden it does not.
 * States are applied on the main thread.
 */
public final class PinnedBannerController {
    public final ScopeSnapshot injector;
    private final View bannerView;

    public PinnedBannerController(View bannerView) {
        this.bannerView = bannerView;
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(bannerView.getContext()));
    }

    public final void setState(Integer state) {
        this.bannerView.setVisibility(state == VisibilityState.HIDDEN ? View.GONE : View.VISIBLE);
    }
}
