package app.livingroom;

/**
 * The registry of mask effects in use: the scope its event bus and loaders are found in.
 */
public final class MaskRegistry {
    public final ScopeSnapshot registry;

    public MaskRegistry(InjectorContext injector) {
        this.registry = new ScopeSnapshot(2, injector);
    }
}
