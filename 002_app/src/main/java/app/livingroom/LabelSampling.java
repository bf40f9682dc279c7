/*
 * Immutable holder of one label-sampling decision; logLabel fills it from the label weight and
 * reads sampled to decide whether to build a LabelRecorder through RecorderBuilder.
 */
package app.livingroom;

/**
 * Sampling decision for recording label metrics.
 */
public final class LabelSampling {
    public final Scheduler scheduler;
    public final long sampleCount;
    public final boolean sampled;
    public final RecorderFactory factory;

    public LabelSampling(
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
