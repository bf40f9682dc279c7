/*
 * Keeps one shared set of keys that are marked invalidated, and reports each key's state as 1 when
 * it is in the set or 0 when it is not. Reads and writes both lock the instance.
 */
package app.livingroom;

import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class InvalidationState {
    private static volatile InvalidationState instance;
    private Set<String> invalidatedKeys;

    private InvalidationState(InjectorContext injectorContext) {
        new ScopeSnapshot(1, injectorContext);
        invalidatedKeys = SetOperations.newSet();
    }

    /**
     * Creates the shared instance lazily under the class lock, using the application-level
     * injector rather than the caller's. Creation happens only when ScopeGuard.acquire returns a
     * guard, and that guard is released in finally even if construction throws.
     */
    public static final InvalidationState getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (InvalidationState.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new InvalidationState(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public final synchronized int getState(String str) {
        return !invalidatedKeys.contains(str) ? 0 : 1;
    }

    /**
     * A null key fails the precondition. Only 0 removes a key and only 1 adds it, so any other
     * value leaves the set unchanged. Example: setState(k, 1) makes getState(k) return 1, and
     * setState(k, 0) brings it back to 0.
     */
    public final synchronized void setState(String str, int i) {
        Preconditions4.checkArgument(str != null);
        if (invalidatedKeys.contains(str) && i == 0) {
            invalidatedKeys.remove(str);
        }
        if (i == 1) {
            invalidatedKeys.add(str);
        }
    }
}
