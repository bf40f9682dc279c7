/*
 * Result callback for a subscribe or unsubscribe request. A successful subscribe that changes the
 * status starts a follow-up subscription update and passes the future along; any other success
 * refreshes the header and completes the future with null. A failure refreshes the header unless
 * it was a cancellation, shows a toast picked by the subscribing flag, and fails the future.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;

public final class SubscribeStatusCallback implements ResultCallback {
    public final FriendshipManager fetchHost;
    public final boolean subscribing;
    public final GraphQLSecondarySubscribeStatus fromStatus;
    public final GraphQLSecondarySubscribeStatus toStatus;
    public final boolean notify;
    public final long requestId;
    public final SettableFuture future;
    public final FriendRemoveCallback headerRefresher;
    public final boolean withHeader;

    public SubscribeStatusCallback(final FriendshipManager fetchHost, final boolean subscribing, final GraphQLSecondarySubscribeStatus fromStatus, final GraphQLSecondarySubscribeStatus toStatus, final boolean notify, final long requestId, final SettableFuture future, final FriendRemoveCallback headerRefresher, final boolean withHeader) {
        this.fetchHost = fetchHost;
        this.subscribing = subscribing;
        this.fromStatus = fromStatus;
        this.toStatus = toStatus;
        this.notify = notify;
        this.requestId = requestId;
        this.future = future;
        this.headerRefresher = headerRefresher;
        this.withHeader = withHeader;
    }

    @Override
    public final void onSuccess(final Object o) {
        // Example: subscribing with fromStatus equal to toStatus skips the follow-up and completes
        // the future here; enum values compare by identity.
        if (this.subscribing && this.fromStatus != this.toStatus) {
            this.fetchHost.updateSubscription(this.notify, this.requestId, this.future, this.headerRefresher, this.withHeader);
            return;
        }
        // A null header refresher skips the refresh, but the future is still completed.
        if (this.headerRefresher != null) {
            this.headerRefresher.refreshHeaderOnly();
        }
        this.future.set(null);
    }

    @Override
    public final void onFailure(final Throwable t) {
        if (!(t instanceof CancellationException) && this.headerRefresher != null) {
            this.headerRefresher.refreshHeaderOnly();
        }
        int k;
        // The toast text depends only on whether this was a subscribe, not on the error.
        if (this.subscribing) {
            k = 2131831974;
        }
        else {
            k = 2131831977;
        }
        ((Toaster)ServiceLocator.getService(2, 17659, this.fetchHost.injector)).show(new ToastMessage(k));
        // The future fails only after the toast has been shown.
        this.future.setException(t);
    }
}
