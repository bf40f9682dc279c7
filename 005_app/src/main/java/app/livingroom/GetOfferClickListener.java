package app.livingroom;

import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

/** Gets the offer: saves it for the viewer and, when the offer asks for it, goes on to its site. */
public final class GetOfferClickListener implements View.OnClickListener {
    public final OfferDetailPageFragment fragment;

    public GetOfferClickListener(OfferDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OfferData offer = fragment.offer;
        if (offer == null || fragment.isOfferClaimed) {
            return;
        }
        String shareId = StringUtil.isNullOrEmpty(fragment.shareId) ? offer.getOfferViewId() : fragment.shareId;
        OfferDetailPageFragment.saveOffer(fragment, offer.getOfferViewId(), shareId, fragment.notifTrigger, fragment.notifMedium,
                fragment.rule, fragment.shouldRedirect, true, true, fragment.offerLocation);
    }
}
