package app.livingroom;

/** The gatekeepers the notification buckets are switched by. */
public final class BucketConfig {
    public final GatekeeperStore gatekeeper;

    public BucketConfig(InjectorLike injector) {
        this.gatekeeper = (GatekeeperStore) ServiceLocator.get(0, 41425, injector);
    }
}
