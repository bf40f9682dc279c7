package app.livingroom;

/**
 * The spec of a native template node type whose nodes are made into ProvidedComponent1631s, with
 * what the spec's injector gives.
 */
public final class ProviderSpec1631 extends InjectorHolder {
    public final ScopeSnapshot injector;

    public ProviderSpec1631(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }
}
