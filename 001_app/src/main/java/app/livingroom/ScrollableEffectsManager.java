package app.livingroom;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The inner effects manager of the optional row: draws its filter through a playback renderer of
 * the session, and runs its work on the factory's executor.
 */
public final class ScrollableEffectsManager extends InnerEffectsManager {
    public final Executor executor;
    public final Context context;
    public final PlaybackRenderer playbackRenderer;
    public final SwipeErrorLogger errorLogger;
    public final FactoryRef factoryRef;
    public final TraceConfigBundle traceConfig;
    public final FeatureGates featureGates;

    public ScrollableEffectsManager(Executor executor, Context context, PlaybackRenderer playbackRenderer, SwipeErrorLogger errorLogger, FactoryRef factoryRef, TraceConfigBundle traceConfig, FeatureGates featureGates) {
        super(playbackRenderer.session, playbackRenderer.pipelineConfig);
        this.executor = executor;
        this.context = context;
        this.playbackRenderer = playbackRenderer;
        this.errorLogger = errorLogger;
        this.factoryRef = factoryRef;
        this.traceConfig = traceConfig;
        this.featureGates = featureGates;
    }
}
