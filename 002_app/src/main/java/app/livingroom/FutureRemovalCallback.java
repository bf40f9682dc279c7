/*
 * Removes one registered future from its registry list when that future finishes, whether it
 * succeeds or fails. After that, finished fetches stop matching in prefetchFeedback's search.
 */
package app.livingroom;

public final class FutureRemovalCallback implements ResultCallback6 {
    public final RegisteredFuture mRegisteredFuture;
    public final FutureRegistry mRegistry;
    public final PrefetchParams3 mParams;

    public FutureRemovalCallback(FutureRegistry registry, PrefetchParams3 params, RegisteredFuture registeredFuture) {
        this.mRegistry = registry;
        this.mParams = params;
        this.mRegisteredFuture = registeredFuture;
    }

    @Override
    public final void onSuccess(Object result) {
        FutureRegistry futureRegistry = this.mRegistry;
        PrefetchParams3 prefetchParams3 = this.mParams;
        RegisteredFuture registeredFuture = this.mRegisteredFuture;
        // Locks the registry, the same monitor that registerFuture and prefetchFeedback use,
        // because the list is a plain ArrayList.
        synchronized (futureRegistry) {
            // RegisteredFuture has no equals override, so exactly this instance is removed. If the
            // params have no list yet, an empty list is created.
            FutureRegistry.getFutureList(futureRegistry, prefetchParams3).remove(registeredFuture);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        FutureRegistry futureRegistry = this.mRegistry;
        PrefetchParams3 prefetchParams3 = this.mParams;
        RegisteredFuture registeredFuture = this.mRegisteredFuture;
        // Same removal as in onSuccess; the throwable itself is not used.
        synchronized (futureRegistry) {
            FutureRegistry.getFutureList(futureRegistry, prefetchParams3).remove(registeredFuture);
        }
    }
}
