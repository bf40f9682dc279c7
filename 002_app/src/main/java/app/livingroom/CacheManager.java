package app.livingroom;

/** The flags the notification settings read, under the name gatekeeper. */
public final class CacheManager {
    public final ExperimentStore gatekeeper;

    public CacheManager(InjectorLike injector) {
        this.gatekeeper = ExperimentStore.getInstance(injector);
    }
}
