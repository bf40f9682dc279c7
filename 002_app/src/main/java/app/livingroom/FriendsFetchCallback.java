/*
 * Forwards the end of a friends load to FriendsLoader.facesCallback. onSuccess and onResult share
 * one path. Both outcomes clear the loader's pendingFuture before calling back, and a cancellation
 * reaches onCancelled instead of onFailure. After dispose, every later outcome is ignored.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * Hands the end of a friends load to the loader's facesCallback, once, unless it was disposed
 * first; the load is then no longer pending.
 */
public final class FriendsFetchCallback implements FutureCallback, FetchCallback6 {
    public final FriendsLoader loader;
    /**
     * Volatile, so a dispose on one thread is seen by the thread that delivers the result.
     */
    private volatile boolean disposed;

    public FriendsFetchCallback(FriendsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onSuccess(Object result) {
        onResult(result);
    }

    @Override
    public final void onResult(Object result) {
        // If the callback is disposed before the result arrives, nothing happens and pendingFuture
        // is left alone.
        if (this.disposed) {
            return;
        }
        // Cleared before the callback, so a load the callback starts is not wiped out afterwards.
        this.loader.pendingFuture = null;
        if (this.loader.facesCallback != null) {
            this.loader.facesCallback.onSuccess(this, result);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (this.disposed) {
            return;
        }
        this.loader.pendingFuture = null;
        Result callback = this.loader.facesCallback;
        if (callback == null) {
            return;
        }
        // A cancelled future reports a CancellationException, which goes to onCancelled; any other
        // error goes to onFailure.
        if (throwable instanceof CancellationException) {
            callback.onCancelled(this, throwable);
        } else {
            callback.onFailure(this, throwable);
        }
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
