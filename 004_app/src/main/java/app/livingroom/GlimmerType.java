package app.livingroom;

/** The outline a loading glimmer is drawn in. */
public enum GlimmerType {
    CIRCLE,
    ROUNDED_RECTANGLE
}
