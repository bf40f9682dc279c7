package app.livingroom;

/** Where the compact composer's plugins take their services from. */
public final class ComposerPluginsProvider {
    public final ScopeSnapshot injector;

    public ComposerPluginsProvider(InjectorLike injector) {
        this.injector = new ScopeSnapshot(25, injector);
    }
}
