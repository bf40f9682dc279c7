/*
 * Tracks in-flight futures grouped by prefetch params, so callers can check whether a fetch for an
 * id is still running. registerFuture adds an entry under the registry's lock and attaches
 * FutureRemovalCallback, which removes the entry when the future completes with either outcome.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;

public final class FutureRegistry {
    private final HashMap mFuturesByParams = new HashMap();

    /**
     * Returns the list for the params, creating and storing an empty one on first use. Callers
     * must hold the registry's lock, because neither the HashMap nor the lists are synchronized.
     */
    public static ArrayList getFutureList(FutureRegistry futureRegistry, PrefetchParams3 params) {
        ArrayList arrayList = (ArrayList) futureRegistry.mFuturesByParams.get(params);
        if (arrayList != null) {
            return arrayList;
        }
        arrayList = new ArrayList();
        futureRegistry.mFuturesByParams.put(params, arrayList);
        return arrayList;
    }

    public final void registerFuture(String feedbackId, PrefetchParams3 params, ListenableFuture future) {
        RegisteredFuture registeredFuture = new RegisteredFuture(ImmutableList.of(feedbackId), future);
        synchronized (this) {
            getFutureList(this, params).add(registeredFuture);
        }
        // The callback is attached only after the add, so removal can never come before insertion.
        FutureCallbacks.addCallback(future, new FutureRemovalCallback(this, params, registeredFuture));
    }
}
