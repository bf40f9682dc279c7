package app.livingroom;

/**
 * Tells the time now, in milliseconds, on a clock that only moves forward.
 */
public interface Clock4 {
    long now();
}
