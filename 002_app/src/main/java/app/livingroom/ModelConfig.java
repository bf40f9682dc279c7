package app.livingroom;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * What a stored loop model says of itself: its id, the features it reads, how often its steps are
 * sampled for logging and the experiment it belongs to. Read from the model's properties file.
 */
public final class ModelConfig {
    public final String modelId;
    public final Features features;
    public final AnalyticsSampleWeights sampleWeights;
    public final ExperimentInfo experiment;

    /** The model's features: their names, and the keys the evaluator keeps. */
    public static final class Features {
        public final List<String> names;
        public final Set<Integer> keys;

        public Features(List<String> names, Set<Integer> keys) {
            this.names = names;
            this.keys = keys;
        }
    }

    public ModelConfig(String modelId, Features features, AnalyticsSampleWeights sampleWeights, ExperimentInfo experiment) {
        this.modelId = modelId;
        this.features = features;
        this.sampleWeights = sampleWeights;
        this.experiment = experiment;
    }

    /** The metadata of a config is the config itself. */
    public static ModelConfig metadataOf(ModelConfig config) {
        return config;
    }

    public final Features features() {
        return this.features;
    }

    /**
     * Keys: model_id; feature_names and feature_keys, comma separated; sample_weights, six comma
     * separated ints in AnalyticsSampleWeights order (DEFAULT when absent); experiment_loop_name and
     * experiment_phase (no experiment when the loop name is absent).
     */
    public static ModelConfig fromProperties(Properties properties) {
        List<String> names = new ArrayList<>();
        for (String name : split(properties.getProperty("feature_names"))) {
            names.add(name);
        }
        Set<Integer> keys = new HashSet<>();
        for (String key : split(properties.getProperty("feature_keys"))) {
            keys.add(Integer.valueOf(key));
        }
        AnalyticsSampleWeights weights = AnalyticsSampleWeights.DEFAULT;
        String[] w = split(properties.getProperty("sample_weights"));
        if (w.length == 6) {
            weights = new AnalyticsSampleWeights(Integer.parseInt(w[0]), Integer.parseInt(w[1]), Integer.parseInt(w[2]),
                Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));
        }
        ExperimentInfo experiment = null;
        String loopName = properties.getProperty("experiment_loop_name");
        if (loopName != null) {
            String phase = properties.getProperty("experiment_phase");
            experiment = new ExperimentInfo(loopName, phase == null ? null : Integer.valueOf(phase.trim()));
        }
        return new ModelConfig(properties.getProperty("model_id"), new Features(names, keys), weights, experiment);
    }

    private static String[] split(String value) {
        if (value == null || value.trim().isEmpty()) {
            return new String[0];
        }
        String[] parts = value.split(",");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }
}
