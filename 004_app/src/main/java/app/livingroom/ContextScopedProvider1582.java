package app.livingroom;

/**
 * The spec of a native template node type whose nodes are made into
 * ContextScopedProvider1582Components from their props and context alone.
 */
public final class ContextScopedProvider1582 extends InjectorHolder {
}
