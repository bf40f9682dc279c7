/*
 * Passes each callback on to a wrapped FeedResultCallback, except that null success results are
 * dropped.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class ForwardingFeedResultCallback implements FeedResultCallback {
    public final FeedResultCallback delegate;

    public ForwardingFeedResultCallback(FeedResultCallback feedResultCallback) {
        this.delegate = feedResultCallback;
    }

    @Override
    public final void onComplete() {
        this.delegate.onComplete();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.delegate.onFailure(throwable);
    }

    @Override
    public final void onSuccess(Object result) {
        // A non-GraphQLResult throws ClassCastException here; null passes the cast and is then
        // dropped.
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult != null) {
            this.delegate.onSuccess(graphQLResult);
        }
    }
}
