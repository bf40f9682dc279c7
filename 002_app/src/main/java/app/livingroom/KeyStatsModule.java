package app.livingroom;

/**
 * Reports the compact disk's key action stats (compactdisk_key_action_stats) to analytics; the injector binds it as
 * id 25030. Its provider hands out the event factory and the error reporter.
 */
public final class KeyStatsModule {
    public final ScopeSnapshot provider;

    public KeyStatsModule(InjectorLike injector) {
        this.provider = new ScopeSnapshot(2, injector);
    }
}
