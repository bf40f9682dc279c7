package app.livingroom;

/**
 * The spec of a native template node type whose nodes are made into ProvidedComponent1571s, with
 * what the spec's injector gives.
 */
public final class ProviderSpec1571 extends InjectorHolder {
    public final ScopeSnapshot injector;

    public ProviderSpec1571(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }
}
