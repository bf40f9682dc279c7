/*
 * Wraps a single boolean from the GatekeeperStore in slot 0 of a one-slot injector snapshot.
 * isEnabled falls back to false as the default.
 */
package app.livingroom;

public final class WatchLaterCatcherGate {

    public ScopeSnapshot provider;

    public static final WatchLaterCatcherGate create(InjectorLike injectorLike) {
        return new WatchLaterCatcherGate(injectorLike);
    }

    public WatchLaterCatcherGate(InjectorLike injectorLike) {
        this.provider = new ScopeSnapshot(1, injectorLike);
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) Injection.get(0, 41425, this.provider)).getBooleanOrDefault(286272455383183L, false);
    }
}
