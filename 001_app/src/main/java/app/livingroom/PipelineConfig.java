/*
 * Bundles, once and unchanged, everything an inner effects manager's pipeline is built from, so it
 * can be passed as one value, as PlaybackRenderer does alongside its session. All seven fields are
 * final and set only by the constructor, which stores each argument as given, with no checks and
 * no copies, so a null passes straight through.
 */
package app.livingroom;

import com.facebook.cameracore.mediapipeline.arclass.common.ARClassSource;
import com.facebook.cameracore.mediapipeline.dataproviders.facetracker.interfaces.FaceTrackerDataProviderConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.framebrightness.interfaces.FrameBrightnessDataProviderConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.WorldTrackerDataProviderConfig;

/**
 * What an inner effects manager's pipeline is built with: experiment settings (null where none),
 * gates, AR class, error reporter and the configs of its data providers.
 */
public final class PipelineConfig {
    public final ExperimentSettings experimentSettings;
    public final FeatureGates featureGates;
    public final ARClassSource arClassSource;
    public final ErrorReporter7 errorReporter;
    public final FaceTrackerDataProviderConfig faceTrackerConfig;
    public final FrameBrightnessDataProviderConfig frameBrightnessConfig;
    public final WorldTrackerDataProviderConfig worldTrackerConfig;

    /**
     * To change one setting, build a new config; the arguments go in the order the fields are
     * declared.
     */
    public PipelineConfig(ExperimentSettings experimentSettings, FeatureGates featureGates, ARClassSource arClassSource, ErrorReporter7 errorReporter, FaceTrackerDataProviderConfig faceTrackerConfig, FrameBrightnessDataProviderConfig frameBrightnessConfig, WorldTrackerDataProviderConfig worldTrackerConfig) {
        this.experimentSettings = experimentSettings;
        this.featureGates = featureGates;
        this.arClassSource = arClassSource;
        this.errorReporter = errorReporter;
        this.faceTrackerConfig = faceTrackerConfig;
        this.frameBrightnessConfig = frameBrightnessConfig;
        this.worldTrackerConfig = worldTrackerConfig;
    }
}
