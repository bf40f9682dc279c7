/*
 * Forwards a network story result to the listener only when both the result and its value are
 * non-null; failures are ignored.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class StoryFetchCallback2 implements ResultCallback6 {
    private final PermalinkLoadListener storyListener;

    public StoryFetchCallback2(PermalinkLoadListener listener) {
        this.storyListener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // The value is read through the same ReactionDataResult view that
        // TrackingLogger2.onStoryNetworkFetched uses.
        if (graphQLResult != null && ((ReactionDataResult) (Object) graphQLResult).value != null) {
            this.storyListener.onStoryNetworkFetched(graphQLResult);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
