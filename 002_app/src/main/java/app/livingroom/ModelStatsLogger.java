/*
 * Holds the evaluator state of one learning-loop model and applies server updates to a model's
 * in-memory state. The constructor reads the stored config for the requested model name, then
 * builds the feature evaluator and the classifier from that config and the stored model file, so
 * the model must be on disk first. The static log merges a ModelRecord into the current
 * ModelState, stores any received model file, and republishes the snapshot and config through the
 * caller's shared references.
 */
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
    /**
     * Holds the ModelConfig read at construction; the getters cast it and fall back when it is
     * null.
     */
    public final AtomicReference modelConfig = new AtomicReference();
    public final AtomicReference evaluator = new AtomicReference();
    public final AtomicReference classifier = new AtomicReference();
    /**
     * Holds the config's ExperimentInfo; the reference itself, not its value, is handed to the
     * evaluator below.
     */
    public final AtomicReference experimentRef = new AtomicReference();

    public ModelStatsLogger(Scheduler scheduler, QuickPerformanceLogger logger, GatekeeperStore gatekeepers, ModelNames modelNames, ModelStore modelStore, ScoringRequest request, Integer type) throws IOException {
        this.logger = logger;
        this.loopType = type;
        String name = request.modelName;
        ModelConfig config = modelStore.readConfig(name);
        // A missing config file ends construction with IllegalStateException; read errors from the
        // store come out as IOException.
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

    /**
     * Applies a model update to the model in memory: the current model becomes the last one, the
     * update's parts replace the current model's, a received model file is stored for the
     * evaluator, and the snapshot and config the loggers and evaluator read follow the new model.
     */
    public static void log(ModelRecord update, AtomicReference currentModel, ModelStore modelStore, AtomicReference lastModel, AtomicReference snapshot, AtomicReference options) {
        ModelState previous = (ModelState) currentModel.get();
        // Each part comes from the update when non-null, else from the previous state, else a
        // default. Example: previous has id a and weights W, and the update brings only id b; the
        // new state has id b and keeps the previous data, features, groups, experiment and W. With
        // no previous state and an empty update, id is null, groups are empty and weights are
        // DEFAULT.
        String modelId = update.modelId != null ? update.modelId : previous == null ? null : previous.modelId;
        String modelData = update.modelData != null ? update.modelData : previous == null ? null : previous.modelData;
        String serverFeatures = update.serverFeatures != null ? update.serverFeatures : previous == null ? null : previous.serializedModel;
        com.google.common.collect.ImmutableList<FeatureGroup> groups = update.featureGroups != null ? update.featureGroups : previous == null ? com.google.common.collect.ImmutableList.<FeatureGroup>of() : previous.featureGroups;
        ExperimentInfo experiment = update.experimentData != null ? update.experimentData.experiment : previous == null ? null : previous.experiment;
        AnalyticsSampleWeights weights = update.sampleWeights != null ? update.sampleWeights : previous == null ? AnalyticsSampleWeights.DEFAULT : previous.weights;
        ModelState current = new ModelState(modelId, modelData, serverFeatures, groups, experiment, weights);
        // The replaced state, null on the first update, becomes the last model before the new one
        // is published.
        lastModel.set(previous);
        currentModel.set(current);
        // Only a newly received model body is written, as UTF-8 text; a failed write is logged and
        // the in-memory state stays updated.
        if (update.modelData != null && modelStore != null) {
            try (java.io.OutputStream out = new java.io.FileOutputStream(modelStore.modelFile(update.modelName))) {
                out.write(update.modelData.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } catch (IOException e) {
                Logger2.warnException("mlkit/ModelStore", e, "failed to store the model file of " + update.modelName);
            }
        }
        // A LinkedHashSet drops repeated feature ids and keeps first-seen order: groups [1, 2] and
        // [2, 3] give [1, 2, 3].
        java.util.Set<Integer> keys = new java.util.LinkedHashSet<>();
        for (FeatureGroup group : groups) {
            keys.addAll(group.featureIds);
        }
        snapshot.set(new ModelSnapshot(modelId, weights, com.google.common.collect.ImmutableList.copyOf(keys)));
        // The config gets an empty name list and the merged ids as keys, with the same weights and
        // experiment as the snapshot.
        options.set(new ModelConfig(modelId, new ModelConfig.Features(new ArrayList<String>(), keys), weights, experiment));
    }
}
