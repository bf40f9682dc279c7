/*
 * Lazily creates one shared store under a class lock, with a scope guard deciding whether creation
 * goes ahead.
 */
package app.livingroom;

import javax.inject.Singleton;

/**
 * The app-wide store the boost flows share, built once from the application injector.
 */
@Singleton
public final class BoostStore {
    private static volatile BoostStore instance;

    private BoostStore() {
    }

    public static final BoostStore getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (BoostStore.class) {
                // A null guard skips creation, so instance can stay null and null is returned.
                ScopeGuard guard = ScopeGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        instance = new BoostStore();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }
}
