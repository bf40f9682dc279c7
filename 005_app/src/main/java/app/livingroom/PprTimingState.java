package app.livingroom;

/** The time a tracked feed unit was added, which its view timings are counted from. */
public abstract class PprTimingState {
    public long baseTimeMs;
}
