package app.livingroom;

/**
 * The spec of a native template node type whose nodes are made into ProvidedComponent1432s from
 * their props and context alone.
 */
public final class ProviderSpec1432 extends InjectorHolder {
}
