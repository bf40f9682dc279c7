/*
 * Immutable result of EvalSampler.decide, holding the recorder factory, scheduler, the weight used
 * and whether this creation was picked; initEvaluator reads it to build an EvalRecorder only when
 * sampled is true.
 */
package app.livingroom;

/**
 * Sampling decision for recording evaluator creation.
 */
public final class EvalSampling {
    public final Scheduler scheduler;
    public final long sampleCount;
    public final boolean sampled;
    public final RecorderFactory factory;

    public EvalSampling(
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
