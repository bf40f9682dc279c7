/*
 * Post-capture video processor that builds one transcode config and one muxer on first use and
 * then keeps them. Its listener is a ProcessorCallback bound to this processor. Its observer is
 * the one passed in, or a NoOpObserver when none is given. prepareOutput points the cached config
 * at either the caller's output file or a new temporary .mp4.
 */
package app.livingroom;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public final class VideoPostProcessor extends ProcessorBase {
    public TranscodePipelineFactory pipelineFactory;
    private TranscodeConfig outputConfig;
    private PostCaptureController muxer;
    public CaptureCoordinatorBase controller;

    public ScopeSnapshot serviceContainer;
    public final int resolutionX;
    public final TraceConfigBundle executor;
    private final ProcessingEventListener observer;
    public final int resolutionY;

    public VideoPostProcessor(InjectorContext injector, CameraLogger cameraLogger, ProcessorSink processorSink, ProcessorCallbacks processorCallbacks, ProcessingEventListener observer2, ExposureGate exposureGate) {
        super(cameraLogger, processorSink, processorCallbacks);
        this.serviceContainer = new ScopeSnapshot(4, injector);
        // Both resolution values are read from the gatekeeper store through the exposure gate's
        // context and narrowed to int.
        this.resolutionX = (int) ((GatekeeperStore) ServiceLocator.get(0, 41425, exposureGate.context)).getInt(570268577827297L, ConfigDefaults.DEFAULT);
        this.observer = observer2 == null ? new NoOpObserver() : observer2;
        this.executor = ((TraceConfigFactory) ServiceLocator.get(3, 33982, this.serviceContainer)).createConfig().createBundle();
        this.resolutionY = (int) ((GatekeeperStore) ServiceLocator.get(0, 41425, exposureGate.context)).getInt(570268578351587L, ConfigDefaults.DEFAULT);
    }

    /**
     * On the first call this creates the config and attaches the observer and listener. Later
     * calls return the same instance, so changes made by prepareOutput or by callers carry over.
     */
    public static TranscodeConfig getOrCreateConfig(VideoPostProcessor videoPostProcessor) {
        TranscodeConfig transcodeConfig = videoPostProcessor.outputConfig;
        if (transcodeConfig == null) {
            transcodeConfig = new TranscodeConfig();
            videoPostProcessor.outputConfig = transcodeConfig;
            transcodeConfig.observer = videoPostProcessor.observer;
            transcodeConfig.listener = new ProcessorCallback(videoPostProcessor);
        }
        return transcodeConfig;
    }

    /**
     * Created on first use from the app context, this processor's inputSource, a temp file creator
     * and the trace bundle held in executor. Later calls reuse it.
     */
    public static PostCaptureController getOrCreateMuxer(VideoPostProcessor videoPostProcessor) {
        PostCaptureController recorder = videoPostProcessor.muxer;
        if (recorder == null) {
            ScopeSnapshot serviceContainer = videoPostProcessor.serviceContainer;
            recorder = new PostCaptureController((Context) ServiceLocator.get(0, 41360, serviceContainer), videoPostProcessor.inputSource, (TempFileCreator2) ServiceLocator.get(1, 27521, serviceContainer), videoPostProcessor.executor);
            videoPostProcessor.muxer = recorder;
        }
        return recorder;
    }

    @Override
    public final void prepareOutput(PrepareRequest prepareRequest) {
        super.prepareOutput(prepareRequest);
        TranscodeConfig orCreateConfig = getOrCreateConfig(this);
        // A caller-supplied output file wins. Otherwise a temporary .mp4 is created and made to
        // exist on disk.
        File file = super.params.outputFile;
        File tempFile;
        if (file != null) {
            tempFile = file;
        } else {
            tempFile = ((TempFileCreator2) ServiceLocator.get(1, 27521, this.serviceContainer)).createTempFile("APP_VIDEO_FOR_UPLOAD_", ".mp4", 3);
            if (tempFile != null) {
                try {
                    FileUtils.ensureExists(tempFile);
                } catch (IOException e) {
                    // If the temp file cannot be made to exist, outputFile becomes null.
                    // VideoProcessorFactory.transcode rejects a config in that state with a
                    // NullPointerException.
                    tempFile = null;
                }
            }
        }
        orCreateConfig.outputFile = tempFile;
    }
}
