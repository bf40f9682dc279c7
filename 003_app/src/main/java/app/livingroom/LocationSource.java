package app.livingroom;

/**
 * Where the location of a place search came from.
 */
public enum LocationSource {
    SESSION
}
