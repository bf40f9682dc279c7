package app.livingroom;

import com.facebook.cameracore.mediapipeline.dataproviders.framebrightness.interfaces.FrameBrightnessDataProviderConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.WorldTrackerDataProviderConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The inner effects managers of the swipeable filters: one per visible filter spec, the others
 * kept free for reuse, and the specs newly given a track whose swap is still to be sent.
 */
public final class TrackPool {
    public final ScopeSnapshot scope;
    public final Map<FilterSpec, InnerEffectsManager> trackMap = new HashMap<>();
    public final List<InnerEffectsManager> freeTracks = new ArrayList<>();
    public final List<FilterSpec> pendingSpecs = new ArrayList<>();
    public final List<FilterOptions> pendingOptions = new ArrayList<>();
    public final PipelineConfig pipelineConfig;

    public TrackPool(InjectorContext injector) {
        this.scope = new ScopeSnapshot(3, injector);
        EffectsConfig config = (EffectsConfig) ServiceLocator.get(0, 49185, this.scope);
        this.pipelineConfig = new PipelineConfig(
            null,
            config.featureGates,
            config.getArClassSource(),
            config.errorReporter,
            EffectsConfig.buildFaceTrackerConfig(config, true, false, 0),
            new FrameBrightnessDataProviderConfig(),
            new WorldTrackerDataProviderConfig());
    }
}
