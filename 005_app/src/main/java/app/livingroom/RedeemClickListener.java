package app.livingroom;

import android.view.View;

/** Redeems an offer on its site, from the button it was bound to. */
public final class RedeemClickListener implements View.OnClickListener {
    public final OfferManager offerManager;
    public final View view;
    public final OfferData offer;

    public RedeemClickListener(OfferManager offerManager, View view, OfferData offer) {
        this.offerManager = offerManager;
        this.view = view;
        this.offer = offer;
    }

    @Override
    public final void onClick(View clicked) {
        offerManager.performAction(view.getContext(), offer, offer.getRedeemAction());
    }
}
