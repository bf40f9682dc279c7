/*
 * Passes a fetch result to the controller's handleResult and then calls onDataLoaded, so the data
 * is already applied when onDataLoaded runs. Failures are reported through scrollPerfLogger.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class ReactionFetchCallback implements ResultCallback6 {
    public final ReactionController controller;

    public ReactionFetchCallback(ReactionController reactionController) {
        this.controller = reactionController;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Assumes success always delivers a GraphQLResult; any other type throws
        // ClassCastException.
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        ((ReactionMixedRecyclerViewAdapter) controller).handleResult(graphQLResult);
        controller.onDataLoaded();
    }

    @Override
    public final void onFailure(Throwable th) {
        this.controller.scrollPerfLogger.report(ReactionController.class.getName(), "Failed in graphQL subscription");
    }
}
