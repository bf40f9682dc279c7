package app.livingroom;

/** Whether a live video may take a guest: the live-with-guest plugins load only where it is on. */
public final class LiveWithGuestGate {
    // A placeholder id of this gate's own, for no file gives its id: the gate stays closed until
    // the store holds it.
    private static final long LIVE_WITH_GUEST_ENABLED = 2306131317489476002L;

    public final InjectorLike injector;

    public LiveWithGuestGate(InjectorLike injector) {
        this.injector = injector;
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, injector)).isGateOpen(LIVE_WITH_GUEST_ENABLED);
    }
}
