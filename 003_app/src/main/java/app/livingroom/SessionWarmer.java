package app.livingroom;

/** Resolves the location client ahead of the picker's first location read, so that read does not wait for it. */
public final class SessionWarmer {
    public final LocationClient locationClient;

    public SessionWarmer(InjectorContext injector) {
        this.locationClient = LocationClient.getInstance(injector);
    }
}
