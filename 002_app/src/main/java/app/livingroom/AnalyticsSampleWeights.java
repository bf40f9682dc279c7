package app.livingroom;

/**
 * How often each kind of model event is recorded: a weight n records about one event in n, and 0
 * records none. The six weights come with the model spec, under the keys the cache writes them with.
 */
public final class AnalyticsSampleWeights {
    /** For a spec that names no weights: nothing is recorded. */
    public static final AnalyticsSampleWeights DEFAULT = new AnalyticsSampleWeights(0, 0, 0, 0, 0, 0);
    /** For a model whose evaluator could not be built: every event is recorded. */
    public static final AnalyticsSampleWeights FALLBACK = new AnalyticsSampleWeights(1, 1, 1, 1, 1, 1);

    public final int featureExtraction;
    public final int initialization;
    public final int label;
    public final int modelRefresh;
    public final int prediction;
    public final int serverFeaturesRefresh;

    public AnalyticsSampleWeights(int featureExtraction, int initialization, int label, int modelRefresh, int prediction, int serverFeaturesRefresh) {
        this.featureExtraction = featureExtraction;
        this.initialization = initialization;
        this.label = label;
        this.modelRefresh = modelRefresh;
        this.prediction = prediction;
        this.serverFeaturesRefresh = serverFeaturesRefresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsSampleWeights)) {
            return false;
        }
        AnalyticsSampleWeights other = (AnalyticsSampleWeights) obj;
        return featureExtraction == other.featureExtraction && initialization == other.initialization
                && label == other.label && modelRefresh == other.modelRefresh
                && prediction == other.prediction && serverFeaturesRefresh == other.serverFeaturesRefresh;
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new int[] {featureExtraction, initialization, label, modelRefresh, prediction, serverFeaturesRefresh});
    }
}
