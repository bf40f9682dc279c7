package app.livingroom;

/** The parts of a cached model, each kept in a file of its own under the model's key. */
public enum CacheFields {
    MODEL_ID,
    MODEL_DATA,
    SERVER_FEATURES,
    FEATURE_GROUPS,
    EXPERIMENTS,
    SAMPLE_WEIGHTS
}
