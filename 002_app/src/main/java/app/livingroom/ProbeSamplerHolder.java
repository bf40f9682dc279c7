package app.livingroom;

import java.util.Random;

/**
 * Random source and recorder factory for probe metrics.
 */
public final class ProbeSamplerHolder {
    public static final Random random = new Random();
    public static final ProbeRecorderFactory sampler = new ProbeRecorderFactory();

    /**
     * Same rule as EvalSampler but keyed on the model refresh weight: 0 never samples, and n samples about once
     * in n.
     */
    public static final ModelEvalResult sampleFor(
        Scheduler s,
        AnalyticsSampleWeights weights
    ) {
        boolean sampled;
        long sampleCount = weights.modelRefresh;
        if (sampleCount == 0) {
            sampled = false;
        } else {
            sampled = random.nextInt((int) sampleCount) == 0;
        }
        return new ModelEvalResult(
            sampler,
            s,
            sampleCount,
            sampled
        );
    }
}
