/*
 * Receives the server's reply about updating over mobile data and turns it into a single opted-in
 * flag. It then posts a DownloadPromptUpdater to the fragment's root view, so the prompt is
 * changed on the UI thread; a failed request is only logged.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLUpgradeOverMobileDataOptInStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A callback to be notified about the user's opt-in state for updating over mobile data. */
public final class OptInStateCallback implements ResultCallback6 {
    public final DownloadPromptFragment fragment;

    public OptInStateCallback(DownloadPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        // A null result posts nothing, leaving the prompt as it is.
        if (graphQLResult != null) {
            GraphQLUpgradeOverMobileDataOptInStatus status =
                    getOptInStatus((GSTModelShape1S0000000) ((ReactionDataResult) (Object) graphQLResult).value);
            // Only OPT_IN counts; null, UNSET_OR_UNRECOGNIZED_ENUM_VALUE and any other status give
            // false.
            boolean optedIn = (status != null) && status.equals(GraphQLUpgradeOverMobileDataOptInStatus.OPT_IN);

            // Update the views on the UI thread
            this.fragment.rootView.post(new DownloadPromptUpdater(
                    this, optedIn));
        }
    }

    /**
     * Returns null for a null query model; otherwise the status comes from the nested node, with
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed to getEnumValue as the default.
     */
    private GraphQLUpgradeOverMobileDataOptInStatus getOptInStatus(GSTModelShape1S0000000 optInStateQuery) {
        if (optInStateQuery == null) {
            return null;
        }

        GSTModelShape1S0000000 optInNode = (GSTModelShape1S0000000) optInStateQuery.getTree
                (1152263352, GSTModelShape1S0000000.class, -1705211597);
        return (GraphQLUpgradeOverMobileDataOptInStatus) optInNode
                .getEnumValue(-1053535291, GraphQLUpgradeOverMobileDataOptInStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * No updater is posted on failure, so the prompt keeps its current views.
     */
    @Override
    public void onFailure(Throwable t) {
        Logger2.error
                ("DownloadPromptFragment", "Request for server opt-in state failed", t);
    }
}
