package app.livingroom;

/**
 * A map view was made without what it needs to pick and set up its map library.
 */
public final class MapSetupException extends RuntimeException {
    public MapSetupException(String message) {
        super(message);
    }
}
