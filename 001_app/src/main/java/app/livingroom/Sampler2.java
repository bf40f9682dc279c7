package app.livingroom;

/** Reads a set of figures on demand into stats objects it makes. */
public abstract class Sampler2 {
    public abstract SampleStats newStats();

    /** Fills result with the current figures; false when there is nothing to read. */
    public abstract boolean fillStatsLocked(SampleStats result);
}
