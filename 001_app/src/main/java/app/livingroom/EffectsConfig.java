package app.livingroom;

import com.facebook.cameracore.mediapipeline.arclass.common.ARClassSource;
import com.facebook.cameracore.mediapipeline.dataproviders.facetracker.interfaces.FaceTrackerDataProviderConfig;

/**
 * What the camera's effects managers are built with: the gates, the error reporter, the device's
 * AR class and the one effects session they share.
 */
public final class EffectsConfig {
    public final FeatureGates featureGates;
    public final ErrorReporter7 errorReporter;
    private final ARClassSource arClassSource = new ARClassSource();
    private EffectsSession session;

    public EffectsConfig(InjectorContext injector) {
        this.featureGates = (FeatureGates) ServiceLocator.lookup(49177, injector);
        this.errorReporter = (ErrorReporter7) ServiceLocator.lookup(16967, injector);
    }

    public final ARClassSource getArClassSource() {
        return arClassSource;
    }

    /** The session is made on first use and shared from then on. */
    public final synchronized EffectsSession getSession() {
        if (session == null) {
            session = new EffectsSession();
        }
        return session;
    }

    public static FaceTrackerDataProviderConfig buildFaceTrackerConfig(EffectsConfig config, boolean firstOption, boolean secondOption, int level) {
        return new FaceTrackerDataProviderConfig(config.getArClassSource().getARClass(), firstOption, secondOption, level);
    }
}
