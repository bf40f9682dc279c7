/*
 * Result callback that refreshes a header and settles a future when a friendship request ends. A
 * success refreshes and then completes the future with the result. A failure refreshes unless it
 * was a cancellation, reports through an error handler when an activity is present, and then fails
 * the future.
 */
package app.livingroom;

import android.app.Activity;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;

public final class HeaderRefreshCallback implements ResultCallback {
    public final FriendshipManager fetchHost;
    public final FriendRemoveCallback headerRefresher;
    public final SettableFuture future;
    public final Activity activity;

    public HeaderRefreshCallback(final FriendshipManager fetchHost, final FriendRemoveCallback headerRefresher, final SettableFuture future, Activity activity) {
        this.fetchHost = fetchHost;
        this.headerRefresher = headerRefresher;
        this.future = future;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object o) {
        final Void set = (Void)o;
        if (this.headerRefresher != null) {
            this.headerRefresher.refreshHeaderOnly();
        }
        this.future.set(set);
    }

    @Override
    public final void onFailure(final Throwable t) {
        // A cancellation skips the refresh but still fails the future below.
        if (!(t instanceof CancellationException) && this.headerRefresher != null) {
            this.headerRefresher.refreshHeaderOnly();
        }
        // With no activity the error handler is not called, but the future still fails.
        if (this.activity != null) {
            ((FriendshipErrorHandler) ServiceLocator.getService(3, 16475, this.fetchHost.injector)).handleError(t, this.activity);
        }
        this.future.setException(t);
    }
}
