/*
 * Builds video player sessions. Each session gets its own capture coordinator but shares the
 * executor, context, video settings and settings bundle created in the constructor. createSession
 * builds the coordinator from the request's logger and mode with
 * ThreadPriority.REALTIME_DO_NOT_USE, hands the logger to viewProvider.A0J, and wraps the result
 * in an InspirationVideoPlayer.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.ExecutorService;

public final class MediaPluginFactory {
    public final ExecutorService executor;
    public final Context context;
    public final PipelineFactory pipelineFactory;
    public final VideoSettings videoSettings;
    public final HandlerThreadFactory textureSource;
    public final APAProviderShape0S0000000 viewProvider;
    public final TraceConfigBundle sessionSettings;

    public MediaPluginFactory(InjectorContext injector, TraceConfigFactory traceConfigFactory) {
        this.executor = ExecutorProvider.get(injector);
        this.context = ContextProvider.get(injector);
        this.pipelineFactory = new PipelineFactory(injector);
        this.videoSettings = new VideoSettings(injector);
        this.textureSource = HandlerThreadFactory.get(injector);
        // The transcode pipeline factories' provider, as VideoProcessorFactory holds it.
        this.viewProvider = new APAProviderShape0S0000000(injector, 60);
        // Created once, so every session from this factory uses the same bundle.
        this.sessionSettings = traceConfigFactory.createConfig().createBundle();
    }

    public final InspirationVideoPlayer createSession(CaptureSessionParams params, RichVideoPlayer view) {
        CameraCaptureCoordinator coordinator = pipelineFactory.create(executor, params.logger, sessionSettings, 0, params.mode, ThreadPriority.REALTIME_DO_NOT_USE, null);
        Context context = this.context;
        viewProvider.A0J(params.logger);
        VideoSettings settings = videoSettings;
        CameraLogger logger = params.logger;
        // params.enabled is passed on unchanged. The player's last two constructor arguments are
        // fixed at zero.
        boolean flag = params.enabled;
        return new InspirationVideoPlayer(context, coordinator, view, settings, logger, flag, 0, 0);
    }
}
