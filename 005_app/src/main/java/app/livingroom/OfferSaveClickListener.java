/*
 * Reads the fragment's loaded offer and its sharing context when tapped, and hands them to the
 * fragment's static saveOffer.
 */
package app.livingroom;

import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

/** Saves the offer for the viewer when the save button is tapped. */
public final class OfferSaveClickListener implements View.OnClickListener {
    public final OfferDetailPageFragment fragment;

    public OfferSaveClickListener(OfferDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OfferData offer = fragment.offer;
        // A tap does nothing when no offer is loaded yet or when the offer is already claimed.
        if (offer == null || fragment.isOfferClaimed) {
            return;
        }
        // With no share id, the offer view's own id stands in as the share.
        String shareId = StringUtil.isNullOrEmpty(fragment.shareId) ? offer.getOfferViewId() : fragment.shareId;
        OfferDetailPageFragment.saveOffer(fragment, offer.getOfferViewId(), shareId, fragment.notifTrigger, fragment.notifMedium,
                fragment.rule, false, true, true, fragment.offerLocation);
    }
}
