package app.livingroom;

import android.view.View;

public final class HideViewSubscriber extends ModelSpecEmpty {
    public final StickyHeaderLayout host;

    public HideViewSubscriber(StickyHeaderLayout stickyHeaderLayout) {
        this.host = stickyHeaderLayout;
    }

    @Override
    public final void onExecute(Event event) {
        CustomFrameLayout customFrameLayout = this.host.stickyView;
        // stickyView may be null. When it is present, it is hidden with View.GONE.
        if (customFrameLayout != null) {
            customFrameLayout.setVisibility(View.GONE);
        }
    }
}
