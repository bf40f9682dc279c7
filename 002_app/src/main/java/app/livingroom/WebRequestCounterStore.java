/*
 * Holds the one shared counter store for web requests, built on the first get from store params
 * made with the application injector, and returned unchanged on every later call.
 */
package app.livingroom;

import javax.inject.Singleton;

/** Counts the downloaders' web requests (stored as "web_request_counters"). */
@Singleton
public final class WebRequestCounterStore extends CounterStore {
    private static volatile WebRequestCounterStore instance;

    public static final WebRequestCounterStore get(InjectorContext injectorContext) {
        // Once the volatile field is set, this read lets callers skip the class lock, and building
        // happens only while the lock is held.
        if (instance == null) {
            synchronized (WebRequestCounterStore.class) {
                // When enter returns null, nothing is built here and get returns the field as it
                // stands.
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        instance = new WebRequestCounterStore(CounterStoreParamsFactory.create(injectorContext.getApplicationInjector()));
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }

    private WebRequestCounterStore(CounterStoreParams counterStoreParams) {
        super(counterStoreParams);
    }
}
