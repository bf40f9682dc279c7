package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.offers.fragment.OfferDetailPageFragment;

/**
 * Takes the offer view a save answered with: the fragment shows it as claimed, and the posted
 * refresh either goes on to the offer (redirect) or logs and binds it. A failed save, or an answer
 * without an offer view, shows the load error.
 */
public final class SaveOfferCallback implements ResultCallback6 {
    public final OfferDetailPageFragment fragment;
    public final String notifMedium;
    public final String rule;
    public final boolean redirect;
    public final String offerViewId;

    public SaveOfferCallback(OfferDetailPageFragment fragment, String notifMedium, String rule, boolean redirect, String offerViewId) {
        this.fragment = fragment;
        this.notifMedium = notifMedium;
        this.rule = rule;
        this.redirect = redirect;
        this.offerViewId = offerViewId;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger.logError("OfferDetailPageFragment", "Error saving offer " + offerViewId, throwable);
        OfferDetailPageFragment.showLoadError(fragment);
    }

    @Override
    public final void onSuccess(Object o) {
        GraphQLResult result = (GraphQLResult) o;
        Object data = result == null ? null : ((ReactionDataResult) (Object) result).value;
        TreeJNI node = data == null ? null : ((GSTModelShape1S0000000) data).A8R(934);
        if (node == null || !"OfferView".equals(node.getTypeName())) {
            OfferDetailPageFragment.showLoadError(fragment);
            return;
        }
        fragment.offer = new OfferData((GSTModelShape1S0000000) node, null, null, null);
        fragment.isOfferClaimed = true;
        if (fragment.offer.isClaimed()) {
            fragment.offerClaimId = fragment.offer.getClaimId();
        }
        fragment.uiThreadRunner.post(new OfferRefreshRunnable(fragment, redirect));
    }
}
