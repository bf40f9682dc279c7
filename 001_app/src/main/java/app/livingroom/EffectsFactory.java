/*
 * The constructor resolves the app context, background executor, gates and trace config from the
 * injector once. Each create call makes a new object from the session and pipeline config only.
 */
package app.livingroom;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Makes the inner effects managers of the camera's effects sessions, and the playback renderers
 * of the optional row.
 */
public final class EffectsFactory {
    public final InjectorContext injector;
    public final Context context;
    public final Executor executor;
    public final FeatureGates featureGates;
    public final TraceConfigFactory traceProvider;

    public EffectsFactory(InjectorContext injector) {
        this.injector = injector;
        this.context = ContextProvider.getAppContext(injector);
        this.executor = ExecutorProvider.getBackgroundExecutor(injector);
        this.featureGates = (FeatureGates) ServiceLocator.lookup(49177, injector);
        this.traceProvider = TraceConfigFactory.create(injector);
    }

    /**
     * Each call returns a new manager; managers built with the same session share its id.
     */
    public final InnerEffectsManager createEffectsManager(EffectsSession session, PipelineConfig pipelineConfig) {
        return new InnerEffectsManager(session, pipelineConfig);
    }

    /**
     * The renderer is built from the same session and config that an effects manager takes.
     */
    public static PlaybackRenderer createPlaybackRenderer(EffectsFactory factory, EffectsSession session, PipelineConfig pipelineConfig) {
        return new PlaybackRenderer(session, pipelineConfig);
    }
}
