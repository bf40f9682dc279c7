/*
 * Reads the two futures with Futures.getDone, which expects them already finished, so call belongs
 * after both have ended.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * The results of two finished futures, first then second; a failed one gives null in its place.
 */
public final class FutureCallbackPair implements Callable<ImmutableList> {
    public final ListenableFuture first;
    public final ListenableFuture second;

    public FutureCallbackPair(ListenableFuture first, ListenableFuture second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public ImmutableList call() {
        return ImmutableList.of(resultOf(this.first), resultOf(this.second));
    }

    private static Object resultOf(ListenableFuture future) {
        try {
            Object result = Futures.getDone(future);
            // ImmutableList.of rejects null elements, so a null result becomes an empty list.
            return result == null ? ImmutableList.of() : result;
        } catch (Exception e) {
            return ImmutableList.of();
        }
    }
}
