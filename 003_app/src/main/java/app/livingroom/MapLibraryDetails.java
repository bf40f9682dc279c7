package app.livingroom;

/**
 * What the map library was set up with: the function that streams its tiles, or null for the
 * library's own.
 */
public final class MapLibraryDetails {
    public Object streamFunction;
}
