/*
 * Answers storage settings in two ways. The StorageConfig methods pass straight through to an
 * injected storage config. The cache layout flags, cache sizes, memory thresholds and expiry days
 * are read afresh from one experiment's parameters on every call, each with its own default.
 * Nothing is stored here, so a changed experiment value shows on the next call.
 */
package app.livingroom;

import java.util.Set;

/**
 * The camera core's settings together with the sizes of its asset caches (megabytes), the cache
 * layout flags and the expiry of cached assets, read from the camera core's experiment parameters.
 */
public final class CameraConfigCache implements StorageConfig {
    private static final long EXPERIMENT_ID = 844742757711909L;
    private final InjectedStorageConfig storageConfig;
    private final QuickExperimentConfig config;

    public CameraConfigCache(InjectorContext injector) {
        this.storageConfig = new InjectedStorageConfig(injector);
        this.config = QuickExperimentProvider.getConfig(injector);
    }

    /**
     * Reads one long parameter of the experiment, passing defaultMb as its default; the day counts
     * and memory thresholds below go through it too.
     */
    private long mb(String name, long defaultMb) {
        return config.getParameters(EXPERIMENT_ID).getLong(name, defaultMb);
    }

    /**
     * Boolean parameters are read with false as the default, so each cache layout flag stays off
     * unless the experiment sets it.
     */
    private boolean flag(String name) {
        return config.getParameters(EXPERIMENT_ID).getBoolean(name, false);
    }

    /**
     * Every StorageConfig answer is delegated unchanged to the injected storage config.
     */
    @Override
    public boolean isDisabled() {
        return storageConfig.isDisabled();
    }

    @Override
    public boolean usesAlternateKeys() {
        return storageConfig.usesAlternateKeys();
    }

    @Override
    public Set<String> getSessionlessEffectIds() {
        return storageConfig.getSessionlessEffectIds();
    }

    @Override
    public boolean isActualImageSizeReported() {
        return storageConfig.isActualImageSizeReported();
    }

    @Override
    public boolean isTraced() {
        return storageConfig.isTraced();
    }

    @Override
    public boolean isAdvanced() {
        return storageConfig.isAdvanced();
    }

    public boolean isMixedCacheEnabled() {
        return flag("use_mixed_cache");
    }

    public boolean isPinnedCacheEnabled() {
        return flag("use_pinned_cache");
    }

    public boolean isSecureCacheEnabled() {
        return flag("use_secure_cache");
    }

    public long getFaceTrackerCacheMb() {
        return mb("face_tracker_cache_mb", 20);
    }

    public long getSegmentationCacheMb() {
        return mb("segmentation_cache_mb", 20);
    }

    public long getHairSegmentationCacheMb() {
        return mb("hair_segmentation_cache_mb", 20);
    }

    public long getTargetRecognitionCacheMb() {
        return mb("target_recognition_cache_mb", 20);
    }

    public long getHandTrackingCacheMb() {
        return mb("hand_tracking_cache_mb", 20);
    }

    public long getXrayCacheMb() {
        return mb("xray_cache_mb", 20);
    }

    public long getSuggestionsCacheMb() {
        return mb("suggestions_cache_mb", 20);
    }

    public long getFittedExpressionCacheMb() {
        return mb("fitted_expression_cache_mb", 20);
    }

    public long getGazeCorrectionCacheMb() {
        return mb("gaze_correction_cache_mb", 20);
    }

    /**
     * The multi-model, cold effect and hot effect caches default to 50 MB; every other cache size
     * here defaults to 20 MB.
     */
    public long getMultiModelCacheMb() {
        return mb("multi_model_cache_mb", 50);
    }

    public long getColdEffectCacheMb() {
        return mb("cold_effect_cache_mb", 50);
    }

    public long getHotEffectCacheMb() {
        return mb("hot_effect_cache_mb", 50);
    }

    public long getPinnedEffectCacheMb() {
        return mb("pinned_effect_cache_mb", 20);
    }

    public long getSecureEffectCacheMb() {
        return mb("secure_effect_cache_mb", 20);
    }

    /** Below this much process memory (megabytes) model assets expire after getPrimaryExpirationDays. */
    public int getPrimaryMemoryThresholdMb() {
        // The long parameter is narrowed to int here; when the experiment does not set it, the
        // default is 0 MB.
        return (int) mb("primary_memory_threshold_mb", 0);
    }

    /** Below this much process memory (megabytes) effect assets expire after getSecondaryExpirationDays. */
    public int getSecondaryMemoryThresholdMb() {
        return (int) mb("secondary_memory_threshold_mb", 0);
    }

    /**
     * Both expiry periods default to 28 days and are read through the same helper as the cache
     * sizes.
     */
    public long getPrimaryExpirationDays() {
        return mb("primary_expiration_days", 28);
    }

    public long getSecondaryExpirationDays() {
        return mb("secondary_expiration_days", 28);
    }
}
