/*
 * Passes a GraphQL subscription result to the adapter's handleResult, and reports failures through
 * the adapter's viewCreated reporter.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class ReactionDataCallback implements ResultCallback6 {
    public final ReactionMixedRecyclerViewAdapter dataModel;

    public ReactionDataCallback(ReactionMixedRecyclerViewAdapter reactionMixedRecyclerViewAdapter) {
        this.dataModel = reactionMixedRecyclerViewAdapter;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        this.dataModel.handleResult(graphQLResult);
    }

    @Override
    public final void onFailure(Throwable th) {
        // Only the class name and a fixed message are reported; the throwable itself is not passed
        // on.
        this.dataModel.viewCreated.report(ReactionMixedRecyclerViewAdapter.class.getName(), "Failed in graphQL subscription");
    }
}
