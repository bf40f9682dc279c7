/*
 * Process-wide gate that decides whether trivia lightweight handling applies to a set of params.
 * The params key must equal trivia_lightweight and a gatekeeper check must pass. The single
 * instance is created lazily with double-checked locking.
 */
package app.livingroom;

import javax.inject.Singleton;

/**
 * Resolves the trivia lightweight gate.
 */
@Singleton
public final class TriviaLightweightGate {
    /**
     * Volatile so that a thread reading a non-null gate outside the lock sees a fully constructed
     * object.
     */
    private static volatile TriviaLightweightGate gate;

    private ScopeSnapshot provider;

    private TriviaLightweightGate(final InjectorContext injector) {
        this.provider = new ScopeSnapshot(1, injector);
    }

    public static final TriviaLightweightGate getInstance(final InjectorContext context) {
        if (gate == null) {
            synchronized (TriviaLightweightGate.class) {
                final ScopeGuard local;
                // The gate is built only when ScopeGuard.enter returns a guard, and the guard is
                // always exited afterwards. Without a guard, the current field value is returned
                // as it is.
                if ((local = ScopeGuard.enter(gate, context)) != null) {
                    try {
                        gate = new TriviaLightweightGate(context.getApplicationInjector());
                    } finally {
                        local.exit();
                    }

                }
            }
        }
        return gate;
    }

    // isTriviaLightweight returns whether the trivia lightweight gate is enabled.
    public final boolean isTriviaLightweight(final RichVideoPlayerParams params) {
        // Only applicable for trivia-lightweight surfaces.
        final String key = ParamsKeys.getKey(params);
        if (!key.equals("trivia_lightweight")) {
            return false;
        }

        // The gatekeeper store is reached in two steps: first a ProviderHolder2 through this
        // gate's provider, then the store through that holder's ScopeSnapshot.
        final GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getService(0, 41425, ((ProviderHolder2) ServiceLocator.getService(0, 33069, this.provider)).provider);

        return gatekeeperStore.checkGate(286246685382795L);
    }
}
