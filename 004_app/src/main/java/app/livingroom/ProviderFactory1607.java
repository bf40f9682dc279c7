package app.livingroom;

/**
 * The spec of a native template node type whose nodes are made into ProviderFactory1607Components
 * from their props and context alone.
 */
public final class ProviderFactory1607 extends InjectorHolder {
}
