package app.livingroom;

import android.view.View;

/** The like-ads bar's save button: saves the offer, or unsaves a saved one, and shows the new state. */
public final class UnlockOfferClickListener implements View.OnClickListener {
    public final OfferLikeAdsBarController controller;

    public UnlockOfferClickListener(OfferLikeAdsBarController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.saved = !this.controller.saved;
        OfferLikeAdsBarController.updateSaveState(this.controller);
    }
}
