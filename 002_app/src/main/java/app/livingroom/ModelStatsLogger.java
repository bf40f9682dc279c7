package app.livingroom;

import com.facebook.libraries.mlkit.internal.jnibindings.GbdtClassifierWrapper;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The evaluator of one loop model: its stored config, the feature evaluator and the classifier
 * built from the model file. Construction fails when the model is not stored.
 */
public final class ModelStatsLogger {
    public final QuickPerformanceLogger logger;
    public final Integer loopType;
    public final AtomicReference modelConfig = new AtomicReference();
    public final AtomicReference evaluator = new AtomicReference();
    public final AtomicReference classifier = new AtomicReference();
    public final AtomicReference experimentRef = new AtomicReference();

    public ModelStatsLogger(Scheduler scheduler, QuickPerformanceLogger logger, GatekeeperStore gatekeepers, ModelNames modelNames, ModelStore modelStore, ScoringRequest request, Integer type) throws IOException {
        this.logger = logger;
        this.loopType = type;
        String name = request.modelName;
        ModelConfig config = modelStore.readConfig(name);
        if (config == null) {
            throw new IllegalStateException("No model stored for " + name);
        }
        this.modelConfig.set(config);
        this.experimentRef.set(config.experiment);
        this.evaluator.set(new LoggedEvaluator(name, new ArrayList(), config.features.keys, this.experimentRef, logger));
        this.classifier.set(new GbdtClassifierWrapper(modelStore.modelFile(name).getPath()));
    }

    public final AnalyticsSampleWeights getSampleWeights() {
        ModelConfig config = (ModelConfig) this.modelConfig.get();
        return config == null ? AnalyticsSampleWeights.DEFAULT : config.sampleWeights;
    }

    public final String getModelId() {
        ModelConfig config = (ModelConfig) this.modelConfig.get();
        return config == null ? null : config.modelId;
    }

    public final ExperimentInfo experiment() {
        return (ExperimentInfo) this.experimentRef.get();
    }
}
