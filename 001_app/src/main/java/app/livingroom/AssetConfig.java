package app.livingroom;

/**
 * Service 8310: the scope DescriptorCache resolves the sound files and sound sets through.
 */
public final class AssetConfig {
    public final ScopeSnapshot provider;

    public AssetConfig(InjectorLike injector) {
        this.provider = new ScopeSnapshot(2, injector);
        AssetDescriptor.appContext = ContextProvider.getApplicationContext(injector);
    }
}
