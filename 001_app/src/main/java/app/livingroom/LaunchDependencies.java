package app.livingroom;

/**
 * What the story viewer launcher reads before a launch: the holder of the last launch's start time.
 */
public final class LaunchDependencies {
    public final ScopeSnapshot provider;

    public LaunchDependencies(InjectorContext injector) {
        this.provider = new ScopeSnapshot(1, injector);
    }
}
