/*
 * Bridges a notifications query future to the fetcher's listener: success passes the whole result
 * on, and failure is dropped with nothing shown.
 */
package X;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/** Hands a page's fetched notifications to the fetcher's listener. */
public final class NotificationsCallback implements FutureCallback<GraphQLResult> {
    private final NotificationsFetcher fetcher;

    public NotificationsCallback(NotificationsFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onSuccess(GraphQLResult result) {
        // The result goes on unchecked; the listener itself skips null results and data that is
        // not a model.
        this.fetcher.listener.onNotificationsFetched(result);
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
