package app.livingroom;

/**
 * The background plugin's gate, read once through the injector it was made with; null until read.
 */
public final class BackgroundGateCache {
    public final ScopeSnapshot injector;
    public Boolean enabled;

    public BackgroundGateCache(InjectorContext context) {
        this.injector = new ScopeSnapshot(1, context);
    }
}
