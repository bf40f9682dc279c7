/*
 * On a click, asks the fragment's offer manager to run the redeem action of the fragment's offer,
 * read at click time.
 */
package app.livingroom;

import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

/** Redeems the offer on its site. */
public final class RedeemButtonClickListener implements View.OnClickListener {
    public final OfferDetailPageFragment fragment;

    public RedeemButtonClickListener(OfferDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // With no offer on the fragment, the click does nothing.
        if (fragment.offer != null) {
            fragment.offerManager.performAction(view.getContext(), fragment.offer, fragment.offer.getRedeemAction());
        }
    }
}
