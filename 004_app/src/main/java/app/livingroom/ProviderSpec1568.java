package app.livingroom;

/**
 * The spec of a native template node type whose nodes are made into ProvidedComponent1568s, with
 * what the spec's dependency gives.
 */
public final class ProviderSpec1568 extends InjectorHolder {
    public final Object dependency;

    public ProviderSpec1568(Object dependency) {
        this.dependency = dependency;
    }
}
