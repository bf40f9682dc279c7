/*
 * Handles the answer to an offer reload. On success it reads the result's data, takes the node
 * found there, and if that node is an OfferView it replaces the fragment's offer and posts a
 * rebind to the UI thread. Failure logs the error and shows the load error on the same fragment.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.offers.fragment.OfferDetailPageFragment;

/**
 * Takes the offer view loaded again and rebinds the screen with it on the UI thread; a failure
 * shows the load error.
 */
public final class ReloadCallback implements ResultCallback6 {
    public final OfferDetailPageFragment fragment;

    public ReloadCallback(OfferDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger.logError("OfferDetailPageFragment", "Error loading offers", throwable);
        // The error is logged before the fragment is asked to show it.
        OfferDetailPageFragment.showLoadError(fragment);
    }

    @Override
    public final void onSuccess(Object o) {
        GraphQLResult result = (GraphQLResult) o;
        // The result's value is read through a cast to ReactionDataResult; a null result or value
        // leaves data null, and then nothing is rebound.
        Object data = result == null ? null : ((ReactionDataResult) (Object) result).value;
        TreeJNI node = data == null ? null : ((GSTModelShape1S0000000) data).A8R(934);
        // Only an OfferView node replaces the offer; any other type, or no node, leaves the
        // fragment as it was and shows no error.
        if (node != null && "OfferView".equals(node.getTypeName())) {
            fragment.offer = new OfferData((GSTModelShape1S0000000) node, null, null, null);
            // The offer is assigned before the rebind is posted, and the posted runnable receives
            // this callback, which holds the fragment.
            fragment.uiThreadRunner.runOnUiThread(new ReloadOfferRunnable(this));
        }
    }
}
