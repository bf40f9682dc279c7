/*
 * Toggles the offer ads bar on a click. It passes the controller's current expanded flag to
 * setExpandedState, which slides the bar and flips the flag unless a slide is already running.
 */
package app.livingroom;

import android.view.View;

public final class AdsBarExpandClickListener implements View.OnClickListener {
    public final OfferAdsBarController barController;

    public AdsBarExpandClickListener(OfferAdsBarController controller) {
        barController = controller;
    }

    @Override
    public final void onClick(View v) {
        OfferAdsBarController controller = barController;
        if (controller.expanded) {
            OfferAdsBarController.setExpandedState(controller, true);
        } else {
            OfferAdsBarController.setExpandedState(controller, false);
        }
    }
}
