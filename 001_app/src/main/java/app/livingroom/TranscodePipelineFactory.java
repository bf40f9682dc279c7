/*
 * Builds video input pipelines that decode a source file and pass sampled frames onward. Codec and
 * decoder factories, an error reporter and thread sources come from the injector at construction.
 * createPipeline builds a surface-based pipeline on the shared background executor. The private
 * variant builds a decode pipeline that runs on two dedicated background-priority handler threads.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.ExecutorService;

public final class TranscodePipelineFactory {
    private final Context appContext;
    private final CodecFactory codecFactory;
    private final DecoderFactory decoderFactory;
    public final AnalyticsLogger analytics;
    private final ExecutorService executor;
    private final CameraLogger eventLogger;
    private final ErrorReporter logger;
    private final HandlerThreadFactory threadFactory;

    public TranscodePipelineFactory(InjectorContext injector, CameraLogger cameraLogger) {
        this.appContext = ContextProvider.getContext(injector);
        this.codecFactory = CodecFactory.getInstance(injector);
        this.decoderFactory = DecoderFactoryProvider.get(injector);
        this.executor = ExecutorProvider.createBackgroundExecutor(injector);
        this.logger = ErrorReporter.getInstance(injector);
        this.threadFactory = HandlerThreadFactory.create(injector);
        this.analytics = AnalyticsClientModule.A00(injector);
        this.eventLogger = cameraLogger;
    }

    /**
     * Builds the same provider shape, with the same argument, that VideoProcessorFactory holds as
     * bufferProvider. There, calling A0J with a session logger yields an instance of this factory.
     */
    public static final APAProviderShape0S0000000 create(InjectorContext injector) {
        return new APAProviderShape0S0000000(injector, 60);
    }

    private ResizableVideoInput createDecodePipeline(VideoFile videoFile, DecoderTracker decoderTracker, FrameSampler frameSampler, EncodingStats encodingStats) {
        ThreadPriority threadPriority = ThreadPriority.BACKGROUND;
        // Each call creates two new handler threads, one named for decoding and one for
        // frame-available events. They are handed to the pipeline along with the stats and the
        // sampler.
        return new DecodeTranscodePipeline(videoFile, this.appContext, this.codecFactory, this.decoderFactory, this.threadFactory.create("Decode Thread", threadPriority), this.threadFactory.create("Frame Available Thread", threadPriority), this.logger, decoderTracker, encodingStats, frameSampler);
    }

    /**
     * The sampler may be null. Callers pass strategy.createSampler() or null when the config has
     * no strategy.
     */
    public final ResizableVideoInput createPipeline(VideoFile videoFile, FrameSampler frameSampler, EncodingStats encodingStats) {
        return new SurfaceTranscodePipeline(videoFile, this.appContext, this.codecFactory, this.decoderFactory, this.executor, this.logger, encodingStats, frameSampler);
    }
}
