/*
 * Produces an edited video item from a source item on a background thread, by one of three paths.
 * With no edits it copies the source file to the output. When renderers, log names or SDK support
 * are missing, it sends a transcode request with crop, rotation and gain to the media transcode
 * service. Otherwise it runs a pipeline transcode itself and blocks on a latch until a callback
 * fires. Each path ends by mapping the output into a VideoItem through a future chain and waiting
 * for it.
 */
package app.livingroom;

import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class VideoPostProcessTask implements Callable<VideoItem> {
    public final File outputFile;
    public final VideoItem videoItem;
    public final VideoCreativeEditingData editingData;
    public final boolean applyVolume;
    public final String logTag;
    public final String logName;
    public final VideoPostProcessUtils processor;

    /**
     * str is kept as logTag and str2 as logName; the pipeline path needs both to be non-empty. z
     * decides whether the edit's A00 volume is used as audio gain.
     */
    public VideoPostProcessTask(VideoPostProcessUtils videoPostProcessUtils, VideoItem videoItem, VideoCreativeEditingData videoCreativeEditingData, File file, String str, String str2, boolean z) {
        this.processor = videoPostProcessUtils;
        this.videoItem = videoItem;
        this.editingData = videoCreativeEditingData;
        this.outputFile = file;
        this.logTag = str;
        this.logName = str2;
        this.applyVolume = z;
    }

    @Override
    public final VideoItem call() throws Exception {
        // The task blocks on futures and on a latch, so it first asserts it is off the UI thread.
        // It then updates the shared quality config with the source size before any path reads it.
        ScopeSnapshot serviceContainer = this.processor.serviceContainer;
        ((MainThreadExecutor2) ServiceLocator.get(8, 17994, serviceContainer)).assertNotOnUiThread();
        MediaData mediaData = ((MediaItem) this.videoItem).A0B();
        ((MidQualityConfig) ServiceLocator.get(2, 49157, serviceContainer)).updateConfig(mediaData.mWidth, mediaData.mHeight);
        // "No edits" means editingData is null, or all of these hold: A0I (used as flipHorizontal)
        // is false, the A0C effect list is empty, A01 (passed to setRotation) is 0, the A0J
        // mirroring flag is false, and A06 has no trim bounds.
        if (this.editingData == null || (!this.editingData.A0I && this.editingData.A0C.isEmpty() && this.editingData.A01 == 0 && !this.editingData.A0J && !TrimParamsValidator.hasTrimBounds(this.editingData.A06))) {
            // Nothing to apply: the source file is copied as is
            File file = new File(((MediaItem) this.videoItem).A0E());
            // A failed copy shows a toast, logs a warning and rethrows the error, so no result is
            // built from outputFile.
            try {
                ExportParamsFactory.copy(file, this.outputFile);
            } catch (IOException e) {
                ((Toaster) ServiceLocator.get(6, 17659, this.processor.serviceContainer)).show(new ToastMessage(2131826945));
                ((ErrorReporter) ServiceLocator.get(4, 16967, this.processor.serviceContainer)).logWarning("VideoPostProcessUtils", "Error copying direct media");
                throw e;
            }
            // The copied file goes through PostCaptureResultMapper, and get() blocks until the
            // mapped item is ready.
            return (VideoItem) FutureChain.chain(FutureCallbacks.immediate(this.outputFile), new PostCaptureResultMapper(this.processor)).get();
        }
        // Renderers are built from the A0C effect list. Whether this list is empty helps choose
        // between the service path and the in-process pipeline path.
        ImmutableList<MediaTrack> createRenderers = ((PersistedRendererRegistry) ServiceLocator.get(3, 33324, this.processor.serviceContainer)).createRenderers(this.editingData.A0C);
        // The pipeline path needs renderers, a non-empty log tag and name, and a supported SDK. If
        // any one is missing, the work goes to the transcode service.
        if (createRenderers.isEmpty() || TextUtils.isEmpty(this.logTag) || TextUtils.isEmpty(this.logName) || !((InspirationQuickExperiments) ServiceLocator.get(11, 18120, this.processor.serviceContainer)).isSdkSupported()) {
            // With no source path there is nothing to transcode, and the task resolves to a null
            // item.
            if (((MediaItem) this.videoItem).A0E() == null) {
                return (VideoItem) FutureCallbacks.immediate(null).get();
            }
            RectF cropRect;
            // Only an aspect ratio below 1 crops. A ratio of 1 or more keeps the full frame.
            if (((MediaItem) this.videoItem).A03() < 1.0F) {
                float aspectRatio = ((MediaItem) this.videoItem).A03();
                cropRect = new RectF();
                MediaData sourceData = ((MediaItem) this.videoItem).A0B();
                // Width and height swap places unless the rotation is a multiple of 180 degrees
                boolean upright = ((MediaItem) this.videoItem).A04() % 180 == 0;
                int displayHeight = upright ? sourceData.mHeight : sourceData.mWidth;
                int displayWidth = upright ? sourceData.mWidth : sourceData.mHeight;
                float height = displayHeight;
                // The inset trims equal bands from top and bottom. For an upright 1080x1920 source
                // at ratio 0.75: 1080/0.75 = 1440, so inset = (1920-1440)/2/1920 = 0.125, and the
                // crop keeps 0.125 to 0.875.
                float inset = (height - displayWidth / aspectRatio) / 2.0F / height;
                cropRect.left = 0.0F;
                cropRect.right = 1.0F;
                cropRect.top = inset;
                cropRect.bottom = 1.0F - inset;
            } else {
                cropRect = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
            }
            TranscodeRequestBuilder builder = new TranscodeRequestBuilder();
            builder.inputFile = new File(((MediaItem) this.videoItem).A0E());
            builder.cropRect = cropRect;
            // This is the same quality config whose source size was updated at the start of the
            // task.
            builder.qualityConfig = (MidQualityConfig) ServiceLocator.get(2, 49157, this.processor.serviceContainer);
            builder.cropX = VideoPostProcessUtils.getCropX(this.editingData);
            builder.cropY = VideoPostProcessUtils.getCropY(this.editingData, this.videoItem);
            builder.flipHorizontal = this.editingData.A0I;
            builder.setRotation(this.editingData.A01);
            builder.transcodeRequired = true;
            builder.outputFile = this.outputFile;
            Preconditions.checkNotNull(createRenderers);
            builder.renderers = createRenderers;
            // Gain is the edit's A00 volume only when applyVolume is set; otherwise it is 0.
            builder.audioGain = this.applyVolume ? this.editingData.A00 : 0.0F;
            TranscodeRequest request = new TranscodeRequest(builder);
            // The service returns a future. TranscodedVideoMapper maps it to a VideoItem, and
            // get() waits for the result.
            return (VideoItem) FutureChain.chain(((MediaTranscodeService) ServiceLocator.get(0, 33394, this.processor.serviceContainer)).transcode(request), new TranscodedVideoMapper(this.processor)).get();
        }
        // Pipeline path. Metadata read from the source Uri A08 feeds the output size and encoder
        // settings.
        VideoMetadataExtractor extractor = (VideoMetadataExtractor) ServiceLocator.getInstance(49159, this.processor.serviceContainer);
        SourceVideoInfo metadata;
        // A metadata read failure is reported and then rethrown as an unchecked RuntimeException
        // that wraps the IOException.
        try {
            metadata = extractor.extract(((MediaItem) this.videoItem).A08());
        } catch (IOException e) {
            ((ErrorReporter) ServiceLocator.getInstance(16967, this.processor.serviceContainer)).reportException("VideoPostProcessUtils", e);
            throw new RuntimeException(e);
        }
        // Same gain rule as the service path. Here the value only decides hasGain below.
        float gain;
        if (this.applyVolume) {
            gain = this.editingData.A00;
        } else {
            gain = 0.0F;
        }
        // computeOutput gets the full frame, A0J as the mirror mode and the renderers. Its
        // has-renderers flag is always true on this path, because an empty list would have taken
        // the service path.
        TranscodeSettings renderConfig = ((MidQualityConfig) ServiceLocator.get(2, 49157, this.processor.serviceContainer))
                .computeOutput(metadata, this.editingData.A01, !createRenderers.isEmpty(), new RectF(0.0F, 0.0F, 1.0F, 1.0F),
                this.editingData.A0J ? MirrorMode.MIRRORED : MirrorMode.NONE, null, createRenderers, 0.0F);
        // CountDownListener opens this count-1 latch on the first success, finish or error. That
        // lets the task wait for the asynchronous pipeline further down.
        CountDownLatch latch = new CountDownLatch(1);
        TranscodeConfig config = new TranscodeConfig();
        config.encoderLevel = renderConfig.getEncoderLevel();
        config.frameRate = renderConfig.frameRate;
        // The profile name is fixed to baseline, whatever renderConfig computed.
        config.profileName = "baseline";
        config.keyframeInterval = renderConfig.keyFrameInterval;
        config.outputFile = this.outputFile;
        config.flipHorizontal = this.editingData.A0I;
        config.cropX = VideoPostProcessUtils.getCropX(this.editingData);
        config.cropY = VideoPostProcessUtils.getCropY(this.editingData, this.videoItem);
        config.listener = new CountDownListener(latch);
        InspirationZoomCropParams zoomCropParams = this.editingData.A04;
        // Only whether the gain is positive reaches the config, as hasGain; the gain amount itself
        // is not stored.
        config.hasGain = gain > 0.0F;
        config.width = renderConfig.outputWidth;
        config.height = renderConfig.outputHeight;
        // A03 and A02 are later passed to the gradient background's setColors, height first.
        config.sourceWidth = this.editingData.A03;
        config.sourceHeight = this.editingData.A02;
        // Without zoom-crop params, the transform uses zero offsets and a scale of 1.
        config.zoomLeft = zoomCropParams != null ? zoomCropParams.A01 : 0.0F;
        config.zoomTop = zoomCropParams != null ? zoomCropParams.A04 : 0.0F;
        config.zoomScale = zoomCropParams != null ? zoomCropParams.A03 : 1.0F;
        config.zoomBottom = zoomCropParams != null ? zoomCropParams.A02 : 0.0F;
        ServiceLocator.getInstance(33633, this.processor.serviceContainer);
        EncodingStats encodingStats = new EncodingStats();
        try {
            VideoProcessorFactory factory = (VideoProcessorFactory) ServiceLocator.get(7, 49172, this.processor.serviceContainer);
            ImmutableList effects = this.editingData.A0C;
            Preconditions.checkNotNull(config, "videoProcessingConfig is null!");
            Preconditions.checkNotNull(config.outputFile, "outputFile is null!");
            // The labeled block lets a failed open skip all setup and still reach the latch wait.
            // The listener's onError has already counted the latch down, so that wait returns at
            // once.
            startTranscode: {
                VideoFile videoFile;
                try {
                    // openVideo throws IllegalArgumentException for a non-video item or a Uri that
                    // VideoFile rejects.
                    videoFile = VideoProcessorFactory.openVideo(this.videoItem, factory.appContext.getApplicationContext());
                } catch (IllegalArgumentException e) {
                    RecorderCallback listener = config.listener;
                    if (listener != null) {
                        listener.onError(e);
                    }
                    break startTranscode;
                }
                TraceConfigBundle traceConfig = factory.scheduler.createConfig().createBundle();
                // One session logger, named for the transcoder component, is shared by the
                // pipeline factory, the muxer, the coordinator and the error forwarder.
                CameraSessionLogger sessionLogger = factory.sessionProvider.A0I(this.logTag, this.logName);
                sessionLogger.setComponentName("MediaPipelineVideoTranscoder");
                TranscodePipelineFactory pipelineFactory = factory.bufferProvider.A0J(sessionLogger);
                PostCaptureController muxer = new PostCaptureController(factory.appContext, sessionLogger, (TempFileCreator2) ServiceLocator.get(0, 27521, factory.serviceContainer), traceConfig);
                // Coordinator errors go through ErrorForwarder. It reads config.listener at call
                // time, so it reaches the forwarding wrapper installed a few steps later.
                CaptureCoordinatorBase controller = factory.pipelineBuilder.createController(factory.executor, sessionLogger, traceConfig, 0, new ErrorForwarder(sessionLogger, config));
                // Renderers are built again from the same effect list, and each one is wrapped for
                // the coordinator.
                ImmutableList tracks = ((PersistedRendererRegistry) ServiceLocator.getInstance(33324, factory.serviceContainer)).createRenderers(effects);
                ArrayList renderers = new ArrayList<>();
                for (Iterator iterator = tracks.iterator(); iterator.hasNext();) {
                    MediaTrack track = (MediaTrack) iterator.next();
                    renderers.add(new MediaTrackWrapper(track));
                }
                controller.setRenderers(renderers);
                RecorderCallback previousListener = config.listener;
                // The wrapper goes in before the pipeline gets its callback. Every outcome then
                // stops coordinator tracking and is logged before it reaches the latch listener.
                config.listener = new ForwardingTranscodeListener(controller, sessionLogger, previousListener);
                // config.strategy is never set on this path, so createPipeline receives a null
                // sampler.
                TranscodeStrategy strategy = config.strategy;
                ResizableVideoInput pipeline = pipelineFactory.createPipeline(videoFile, strategy != null ? strategy.createSampler() : null, encodingStats);
                CameraSessionLogger.logEventWithExtras(sessionLogger, "post_capture_video_transcoding_start", null, new TranscodeStartExtras(factory, videoFile, config), null, null, null);
                // Processing starts only when the pipeline accepts the callback.
                if (pipeline.setCallback(config.listener)) {
                    ResourceProvider textureLoader = new ResourceProvider(factory.appContext.getResources(), false);
                    // The pipeline is wrapped with resource-backed textures and the gain flag.
                    // Output size, zoom transform and gradient background are set before the muxer
                    // starts encoding on two new normal-priority threads.
                    WrappingVideoInput overlayInput = new WrappingVideoInput(textureLoader, pipeline, config.hasGain);
                    GradientRenderer background = new GradientRenderer(textureLoader);
                    background.setColors(config.sourceHeight, config.sourceWidth, GradientDrawable.Orientation.BOTTOM_TOP);
                    overlayInput.setTransform(config.width, config.height, config.zoomLeft, config.zoomTop, config.zoomScale, config.zoomBottom);
                    overlayInput.setOverlay(background);
                    muxer.startProcessing(controller, overlayInput, factory.mediaLoader.create("VideoEncoder", ThreadPriority.NORMAL), factory.mediaLoader.create("AudioEncoder", ThreadPriority.NORMAL), config);
                }
            }
            // Waits until the latch listener sees one outcome from the pipeline or from the failed
            // open.
            latch.await();
        } catch (InterruptedException e) {
            ((ErrorReporter) ServiceLocator.get(4, 16967, this.processor.serviceContainer))
                    .logWarning("VideoPostProcessUtils", "Interrupted while waiting for a transcode to complete");
            Thread.currentThread().interrupt();
            throw e;
        }
        // Reached after success, error or a failed open. An interrupted wait restores the
        // interrupt status and rethrows.
        return (VideoItem) FutureChain.chain(FutureCallbacks.immediate(this.outputFile), new PostCaptureResultMapper(this.processor)).get();
    }
}
