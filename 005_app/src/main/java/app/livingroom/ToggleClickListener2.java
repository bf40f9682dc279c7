package app.livingroom;

import android.view.View;

/** The like-ads bar's expand holder: collapses the footer when it is expanded, and expands it otherwise. */
public final class ToggleClickListener2 implements View.OnClickListener {
    public final OfferLikeAdsBarController controller;

    public ToggleClickListener2(OfferLikeAdsBarController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        OfferLikeAdsBarController.setFooterCollapsed(this.controller, !this.controller.footerCollapsed);
    }
}
