package app.livingroom;

import java.util.Random;

/**
 * Random source and recorder factory for the prediction value metrics.
 */
public final class FeedbackSamplerHolder {
    /**
     * Shared by all prediction feedback sampling. Each metric kind has its own Random.
     */
    public static final Random random = new Random();
    public static final PredictionRecorderFactory sampler = new PredictionRecorderFactory();
}
