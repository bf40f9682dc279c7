package app.livingroom;

/** The scope the player's runtime settings are read in. */
public final class RuntimeSettings {
    public final ScopeSnapshot contextHolder;

    public RuntimeSettings(InjectorLike injector) {
        this.contextHolder = new ScopeSnapshot(2, injector);
    }
}
