package app.livingroom;

import com.facebook.common.util.TriState;

/**
 * Whether the cover image's debug logging is on, as a tri-state read from the gatekeeper store:
 * unset until the store holds its key.
 */
public final class TriStateProviders {
    // A placeholder id of this flag's own, for no file gives its id.
    private static final long DEBUG_LOGGING = 285894498588416L;

    private TriStateProviders() {
    }

    public static TriStateProvider create(InjectorLike injector) {
        ScopeSnapshot scope = new ScopeSnapshot(1, injector);
        return () -> {
            GatekeeperStore store = (GatekeeperStore) ServiceLocator.getService(0, 41425, scope);
            return store.isInitialized() ? TriState.valueOf(store.isEnabled(DEBUG_LOGGING)) : TriState.UNSET;
        };
    }
}
