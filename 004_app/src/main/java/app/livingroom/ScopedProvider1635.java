package app.livingroom;

/**
 * The spec of a native template node type whose nodes are made into ScopedProvider1635Components
 * from their props and context alone.
 */
public final class ScopedProvider1635 extends InjectorHolder {
}
