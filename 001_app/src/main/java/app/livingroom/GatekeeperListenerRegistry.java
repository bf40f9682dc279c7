package app.livingroom;

/** The gatekeeper listener registry the injector makes from what it is given. */
public final class GatekeeperListenerRegistry {
    public final GatekeeperListenerSource gatekeeperListenerSource;

    public GatekeeperListenerRegistry(GatekeeperListenerSource gatekeeperListenerSource) {
        this.gatekeeperListenerSource = gatekeeperListenerSource;
    }
}
