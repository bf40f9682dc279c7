package app.livingroom;

/**
 * The annotation of a binding key that has none.
 */
public enum NoAnnotation {
    INSTANCE
}
