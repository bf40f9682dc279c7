package app.livingroom;

/** Tells the time now, in milliseconds; the clocks of {@link Clock} are handed out as one. */
public interface TimeSource {
    long now();
}
