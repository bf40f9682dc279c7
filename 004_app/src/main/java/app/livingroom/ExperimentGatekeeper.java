package app.livingroom;

/**
 * The notifications experiment's gate (binding 8783). The notification components check it,
 * together with NotificationsGatekeeper, before honouring shouldHideNotif.
 */
public final class ExperimentGatekeeper {
    // A placeholder id of this gate's own: the gate stays off until the store holds it.
    private static final long HIDE_NOTIFICATION = 289270342427711L;

    private final GatekeeperStore gatekeepers;

    public ExperimentGatekeeper(InjectorLike injector) {
        this.gatekeepers = (GatekeeperStore) ServiceLocator.getService(0, 41425, injector);
    }

    public final boolean isEnabled() {
        return this.gatekeepers.isEnabled(HIDE_NOTIFICATION);
    }
}
