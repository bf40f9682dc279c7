package app.livingroom;

/**
 * Samples the stats records of updated models and creates them.
 */
public final class ModelStatsFactory implements RecorderFactory {
    public static final ModelStatsFactory INSTANCE = new ModelStatsFactory();

    /**
     * Same rule as ProbeSamplerHolder but keyed on the server features refresh weight: 0 never
     * samples, and n samples about once in n.
     */
    public static ModelEvalResult build(Scheduler scheduler, AnalyticsSampleWeights weights) {
        long sampleCount = weights.serverFeaturesRefresh;
        boolean sampled = sampleCount != 0 && ProbeSamplerHolder.random.nextInt((int) sampleCount) == 0;
        return new ModelEvalResult(INSTANCE, scheduler, sampleCount, sampled);
    }

    @Override
    public final SampleRecorder create(Scheduler scheduler, long sampleCount, boolean sampled, String loopName, String transactionId) {
        return new ModelStatsEvent(scheduler, sampleCount, loopName, transactionId);
    }
}
