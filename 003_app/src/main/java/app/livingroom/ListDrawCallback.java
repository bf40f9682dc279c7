package app.livingroom;

/**
 * Told when a list has been drawn, with the time it took in ms (zero or less when unknown).
 */
public interface ListDrawCallback {
    boolean onListDrawn(long elapsed);
}
