package app.livingroom;

import android.view.View;

/** The like-ads bar's expand holder: collapses the footer when it is expanded, and expands it otherwise. */
public final class LikeAdsBarToggleClickListener implements View.OnClickListener {
    public final OfferLikeAdsBarController controller;

    public LikeAdsBarToggleClickListener(OfferLikeAdsBarController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        OfferLikeAdsBarController.setFooterCollapsed(this.controller, !this.controller.footerCollapsed);
    }
}
