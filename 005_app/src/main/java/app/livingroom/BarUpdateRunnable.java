package app.livingroom;

import com.facebook.browser.lite.extensions.offers.OfferLikeAdsBrowserBarData;
import com.facebook.graphql.enums.GraphQLSavedState;

/** Applies new offer data to a like-ads bar already bound: its saved state and where it is shown. */
public final class BarUpdateRunnable implements Runnable {
    public final OfferLikeAdsBarController controller;
    public final OfferLikeAdsBrowserBarData data;

    public BarUpdateRunnable(OfferLikeAdsBarController controller, OfferLikeAdsBrowserBarData data) {
        this.controller = controller;
        this.data = data;
    }

    @Override
    public final void run() {
        if (this.data == null) {
            return;
        }
        this.controller.saved = GraphQLSavedState.SAVED.toString().equals(this.data.savedState);
        this.controller.offerLocation = this.data.offerLocation;
        OfferLikeAdsBarController.updateSaveState(this.controller);
    }
}
