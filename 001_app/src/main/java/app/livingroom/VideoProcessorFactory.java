/*
 * Holds the injected services a transcode needs and starts one from a config. It opens the video
 * item, builds a pipeline with the strategy's sampler and hands it to the muxer with new video and
 * audio encoder threads. VideoPostProcessTask reads the public fields directly to put together its
 * own pipeline run.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.VideoItem;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

public final class VideoProcessorFactory {
    public ScopeSnapshot serviceContainer;
    public final Context appContext;
    public final ExecutorService executor;
    public final HandlerThreadFactory mediaLoader;
    public final TraceConfigFactory scheduler;
    public final PipelineFactory pipelineBuilder;
    public final APAProviderShape0S0000000 sessionProvider;
    public final APAProviderShape0S0000000 bufferProvider;

    private VideoProcessorFactory(InjectorContext injector) {
        this.serviceContainer = new ScopeSnapshot(1, injector);
        this.mediaLoader = HandlerThreadFactory.create(injector);
        this.appContext = ContextProvider.create(injector);
        this.sessionProvider = new APAProviderShape0S0000000(injector, 57);
        this.bufferProvider = new APAProviderShape0S0000000(injector, 60);
        this.scheduler = TraceConfigFactory.create(injector);
        this.pipelineBuilder = new PipelineFactory(injector);
        this.executor = ExecutorProvider.createExecutor(injector);
    }

    public static final VideoProcessorFactory create(InjectorContext injector) {
        return new VideoProcessorFactory(injector);
    }

    /**
     * Only VideoItem inputs are accepted. A non-video item, or a Uri that VideoFile rejects, ends
     * in IllegalArgumentException; the second case keeps the original exception as its cause.
     */
    public static VideoFile openVideo(MediaItem videoItem, Context appContext) {
        if (videoItem instanceof VideoItem) {
            try {
                return new VideoFile(((VideoItem) videoItem).A08(), appContext);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("Cannot retrieve this video from its Uri", e);
            }
        }
        throw new IllegalArgumentException("Trying to process a non video file");
    }

    /**
     * The precondition checks throw NullPointerException for a null coordinator or a missing
     * output file before any video is opened.
     */
    public final void transcode(PostCaptureController muxer, TranscodeConfig config, CaptureCoordinatorBase handler, TranscodePipelineFactory factory, VideoItem videoItem) {
        Preconditions.checkNotNull(handler, "MediaPipelineController is null!");
        Preconditions.checkNotNull(config.outputFile, "Cannot return result without an Output file");
        VideoFile videoFile = openVideo(videoItem, this.appContext);
        TranscodeStrategy strategy = config.strategy;
        // A null strategy gives a null sampler. The config's listener is used as is, without the
        // forwarding wrapper.
        ResizableVideoInput pipeline = factory.createPipeline(videoFile, strategy != null ? strategy.createSampler() : null, new EncodingStats());
        // Encoding starts only if the pipeline accepts the listener. Otherwise the method returns
        // without notifying anyone.
        if (pipeline.setCallback(config.listener)) {
            muxer.startProcessing(handler, pipeline, this.mediaLoader.create("VideoEncoder", ThreadPriority.NORMAL), this.mediaLoader.create("AudioEncoder", ThreadPriority.NORMAL), config);
        }
    }
}
