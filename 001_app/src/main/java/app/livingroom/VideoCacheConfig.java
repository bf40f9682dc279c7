package app.livingroom;

/** Where the video cache's trace settings are read from (binding 41425 of its scope). */
public final class VideoCacheConfig {
    public static volatile VideoCacheConfig instance;

    public final ScopeSnapshot contextHolder;

    public VideoCacheConfig(InjectorLike injector) {
        this.contextHolder = new ScopeSnapshot(1, injector);
    }
}
