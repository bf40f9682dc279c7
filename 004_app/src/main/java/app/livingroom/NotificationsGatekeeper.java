/*
 * Reads one boolean gate from a GatekeeperStore fetched once at construction. Each isEnabled call
 * queries the same fixed key again.
 */
package app.livingroom;

public final class NotificationsGatekeeper {
    private final GatekeeperStore gatekeepers;

    public NotificationsGatekeeper(InjectorContext injectorContext) {
        this.gatekeepers = (GatekeeperStore) ServiceLocator.getService(0, 41425, injectorContext);
    }

    public static final NotificationsGatekeeper create(InjectorContext injectorContext) {
        return new NotificationsGatekeeper(injectorContext);
    }

    public final boolean isEnabled() {
        return this.gatekeepers.getBoolean(289270342362174L);
    }
}
