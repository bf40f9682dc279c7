package app.livingroom;

/**
 * The spec of a native template node type whose nodes are made into ScopedProvider1652Components
 * from their props and context alone.
 */
public final class ScopedProvider1652 extends InjectorHolder {
}
