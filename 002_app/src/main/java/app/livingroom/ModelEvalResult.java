package app.livingroom;

/**
 * Sampling decision for recording a model's evaluation after an update: the factory its event is
 * made by, where it is logged, and whether this one is recorded.
 */
public final class ModelEvalResult {
    public final RecorderFactory factory;
    public final Scheduler scheduler;
    public final long sampleCount;
    public final boolean sampled;

    public ModelEvalResult(RecorderFactory factory, Scheduler scheduler, long sampleCount, boolean sampled) {
        this.factory = factory;
        this.scheduler = scheduler;
        this.sampleCount = sampleCount;
        this.sampled = sampled;
    }
}
