package app.livingroom;

/**
 * The story tray's gate (binding 26106). injector holds its slot 0, the gatekeeper store, which
 * the tray's callers also read their own gates from.
 */
public final class StoryTrayFlagGate {
    // A placeholder id of this gate's own, for no file gives its id: the gate stays off until the
    // store holds it.
    private static final long TRAY_FLAG = 285894498391806L;

    public final ScopeSnapshot injector;

    public StoryTrayFlagGate(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final boolean isActive() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(TRAY_FLAG);
    }
}
