package app.livingroom;

import java.util.Random;

/**
 * Decides whether an evaluator creation is recorded, sampling
 * one in the initialization weight.
 */
public final class EvalSampler {
    private static final Random random = new Random();
    private static final EvalRecorderFactory sampler = new EvalRecorderFactory();

    /**
     * A weight of 0 disables recording, otherwise the chance is 1 in the initialization weight,
     * which must fit a positive int, or nextInt throws.
     */
    public static final EvalSampling decide(
        Scheduler s,
        AnalyticsSampleWeights weights
    ) {
        boolean sampled;
        long sampleCount = weights.initialization;
        if (sampleCount == 0) {
            sampled = false;
        } else {
            sampled = random.nextInt((int) sampleCount) == 0;
        }
        return new EvalSampling(
            sampler,
            s,
            sampleCount,
            sampled
        );
    }
}
