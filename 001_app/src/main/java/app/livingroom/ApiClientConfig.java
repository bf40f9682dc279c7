package app.livingroom;

/** The api client config the injector makes from what it is given. */
public final class ApiClientConfig {
    public final GatekeeperStore gatekeeperStore;

    public ApiClientConfig(GatekeeperStore gatekeeperStore) {
        this.gatekeeperStore = gatekeeperStore;
    }
}
