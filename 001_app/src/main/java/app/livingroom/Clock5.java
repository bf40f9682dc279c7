package app.livingroom;

/**
 * Tells the time now, in milliseconds.
 */
public interface Clock5 {
    long now();
}
