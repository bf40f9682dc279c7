package app.livingroom;

/**
 * Tells the time now, in milliseconds since the epoch. {@link #INSTANCE} is the wall clock.
 */
public interface Clock6 {
    Clock6 INSTANCE = Clock.SYSTEM;
    Clock6 CLOCK = INSTANCE;

    long now();
}
