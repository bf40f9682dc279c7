package app.livingroom;

import android.view.View;

/** The offer bar's save button: saves the offer, or unsaves a saved one, and shows the new state. */
public final class UnlockClickListener implements View.OnClickListener {
    public final OfferAdsBarController controller;

    public UnlockClickListener(OfferAdsBarController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.saved = !this.controller.saved;
        OfferAdsBarController.updateSaveState(this.controller);
    }
}
