package app.livingroom;

/** When a unit first came into view and when it left, in ms after its base time; -1 is unset. */
public final class PprTiming {
    public long startMs = -1L;
    public long endMs = -1L;
}
