package app.livingroom;

/**
 * Whether a component comes with its full set of providers or only the view.
 */
public enum ComponentType {
    SIMPLE,
    FULL
}
