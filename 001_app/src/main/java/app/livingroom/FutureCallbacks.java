package app.livingroom;

import android.app.Activity;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Attaches callbacks to futures, and makes futures that are already done.
 */
public final class FutureCallbacks {
    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    /** Tells the callback on the activity's UI thread. */
    public static void add(ListenableFuture future, FutureCallback callback, Activity activity) {
        addCallback(future, callback, activity::runOnUiThread);
    }

    public static void addCallback(ListenableFuture future, FutureCallback callback) {
        addCallback(future, callback, MoreExecutors.directExecutor());
    }

    public static void addCallbacks(ListenableFuture future, FutureCallback callback, Executor executor) {
        addCallback(future, callback, executor);
    }

    /** The future as its chained work sees it: cancelling what is chained leaves it running. */
    public static <V> ListenableFuture<V> wrap(ListenableFuture<V> future) {
        return Futures.nonCancellationPropagating(future);
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediate(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable failure) {
        return com.google.common.util.concurrent.Futures.immediateFailedFuture(failure);
    }
}
