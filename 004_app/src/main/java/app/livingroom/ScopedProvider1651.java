package app.livingroom;

/**
 * The spec of a native template node type whose nodes are made into ScopedProvider1651Components
 * from their props and context alone.
 */
public final class ScopedProvider1651 extends InjectorHolder {
}
