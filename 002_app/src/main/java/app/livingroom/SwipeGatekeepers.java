package app.livingroom;

/** The gatekeepers of swiping the feedback screen away. */
public class SwipeGatekeepers {
    public final GatekeeperStore gatekeeper;

    public SwipeGatekeepers(InjectorContext injectorContext) {
        this.gatekeeper = (GatekeeperStore) ServiceLocator.getService(0, 41425, injectorContext);
    }
}
