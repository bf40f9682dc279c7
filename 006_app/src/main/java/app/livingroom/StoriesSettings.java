package app.livingroom;

/**
 * The settings of stories, read through config.
 */
public final class StoriesSettings {
    public final GatekeeperStore config;

    public StoriesSettings(InjectorLike injector) {
        this.config = (GatekeeperStore) ServiceLocator.getService(0, 41425, injector);
    }
}
