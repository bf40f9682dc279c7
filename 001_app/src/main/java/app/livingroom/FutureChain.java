/*
 * Static shorthands over Guava's Futures.transform and transformAsync. Each overload without an
 * executor runs the function on the direct executor. That means it runs on the thread that
 * completes the input, or on the caller's thread if the input is already done.
 */
package app.livingroom;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Chains work onto futures: the value of one future is turned into the value, or the future, of
 * the next.
 */
public final class FutureChain {
    /**
     * If input fails, the result fails the same way without calling function, and cancelling the
     * result is passed on to input.
     */
    public static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    public static ListenableFuture transform(ListenableFuture input, Function function) {
        return transform(input, function, MoreExecutors.directExecutor());
    }

    /**
     * Same as transform with an executor; it only gives callers another name.
     */
    public static ListenableFuture transformOnExecutor(ListenableFuture input, Function function, Executor executor) {
        return transform(input, function, executor);
    }

    /**
     * function returns a future rather than a value, and the result completes when that inner
     * future does.
     */
    public static ListenableFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    /**
     * chain is transform under another name, with or without an executor.
     */
    public static ListenableFuture chain(ListenableFuture input, Function function) {
        return transform(input, function);
    }

    public static ListenableFuture chain(ListenableFuture input, Function function, Executor executor) {
        return transform(input, function, executor);
    }
}
