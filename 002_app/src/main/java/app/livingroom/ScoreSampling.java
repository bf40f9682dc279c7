/*
 * Immutable holder of one score-sampling decision; getProbability builds it from the
 * feature-extraction weight and always builds a ScoreRecorder from it, logging only when sampled
 * is set.
 */
package app.livingroom;

/**
 * Sampling decision for recording score metrics.
 */
public final class ScoreSampling {
    public final Scheduler scheduler;
    public final long sampleCount;
    public final boolean sampled;
    public final RecorderFactory factory;

    public ScoreSampling(
        RecorderFactory factory,
        Scheduler scheduler,
        long sampleCount,
        boolean sampled
    ) {
        this.scheduler = scheduler;
        this.sampleCount = sampleCount;
        this.sampled = sampled;
        this.factory = factory;
    }
}
