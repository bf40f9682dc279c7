package app.livingroom;

/**
 * The spec of a native template node type whose nodes are made into ProvidedComponent1682s from
 * their props and context alone.
 */
public final class ProviderSpec1682 extends InjectorHolder {
}
