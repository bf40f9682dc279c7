/*
 * Immutable holder of one prediction-sampling decision; getProbability fills it from the
 * prediction weight and only builds a PredictionRecorder through RecorderBuilder when sampled is
 * true.
 */
package app.livingroom;

/**
 * Sampling decision for recording feedback
 * (aka prediction) metrics.
 */
public final class FeedbackSampling {
    public final Scheduler scheduler;
    public final long sampleCount;
    public final boolean sampled;
    public final RecorderFactory factory;

    public FeedbackSampling(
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
