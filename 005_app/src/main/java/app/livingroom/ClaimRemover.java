package app.livingroom;

import android.view.View;

import com.facebook.offers.fragment.OfferDetailPageFragment;

/**
 * The claim button: an offer not claimed yet is saved for the viewer; a claimed one has its claim
 * removed, shown as unclaimed at once and as claimed again should the removal fail.
 */
public final class ClaimRemover implements View.OnClickListener {
    public final OfferDetailPageFragment fragment;

    public ClaimRemover(OfferDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OfferData offer = fragment.offer;
        if (offer == null) {
            return;
        }
        if (!fragment.isOfferClaimed) {
            String shareId = StringUtil.isNullOrEmpty(fragment.shareId) ? offer.getOfferViewId() : fragment.shareId;
            OfferDetailPageFragment.saveOffer(fragment, offer.getOfferViewId(), shareId, fragment.notifTrigger, fragment.notifMedium,
                    fragment.rule, false, true, true, fragment.offerLocation);
            return;
        }
        fragment.isOfferClaimed = false;
        OfferManager manager = fragment.offerManager;
        FutureCallbacks.addCallback(manager.serviceClient.submit(new RemoveClaimTask(manager, offer, view.getContext())), new RemoveClaimCallback(this));
    }
}
