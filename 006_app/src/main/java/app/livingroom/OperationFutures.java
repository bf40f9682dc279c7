/*
 * Thin wrappers over Guava's Futures for the future of a queued operation.
 */
package app.livingroom;

import com.google.common.base.Function;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** Follow-ups on a queued service operation: a transform of its result, or a callback. */
public final class OperationFutures {
    private OperationFutures() {
    }

    public static ListenableFuture transform(ListenableFuture operation, Function function) {
        // The direct executor runs the function on whichever thread completes the operation, so a
        // slow function holds up that thread.
        return Futures.transform(operation, function, MoreExecutors.directExecutor());
    }

    /**
     * Unlike transform, the callback runs on the executor the caller chooses.
     */
    public static void addCallback(ListenableFuture operation, FutureCallback callback, Executor executor) {
        Futures.addCallback(operation, callback, executor);
    }
}
