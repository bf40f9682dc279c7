package app.livingroom;

/**
 * Who serves a map's tiles.
 */
public enum MapProvider {
    DEFAULT
}
