package app.livingroom;

/**
 * Whether the shake listener should listen, and whether it does since the last apply.
 */
public final class ShakeListenerState {
    public final ScopeSnapshot scope;
    public boolean enabled;
    public boolean listening;

    public ShakeListenerState(ScopeSnapshot scope) {
        this.scope = scope;
    }

    public static void apply(ShakeListenerState state) {
        state.listening = state.enabled;
    }
}
