package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What a model request reports to: the model as last received (a ModelState), the one before it,
 * the snapshot the loggers read (a ModelSnapshot) and the model's config (a ModelConfig), with the
 * cache and store the model is kept in. Its implementer hears of the models that failed to load.
 */
public abstract class ModelInitListener {
    public final AtomicReference currentModel = new AtomicReference();
    public final AtomicReference lastModel = new AtomicReference();
    public final AtomicReference snapshot = new AtomicReference();
    public final AtomicReference options = new AtomicReference();
    /** Where received models are cached; null keeps them in memory only. */
    public final ModelCache cache;
    public final ModelStore modelStore;
    public final Scheduler samplingConfig;

    public ModelInitListener(ModelCache cache, ModelStore modelStore, Scheduler samplingConfig) {
        this.cache = cache;
        this.modelStore = modelStore;
        this.samplingConfig = samplingConfig;
    }

    public abstract void onInitFailed(ImmutableList<ModelGroup> models, String reason);
}
