/*
 * Drives processing of a captured video along one of two paths. The trimmed path feeds a
 * reverse-video input through a chunk recorder; the normal path is run by a VideoProcessor.
 * startProcessing builds either path and tells the session that processing has begun. The helper
 * callbacks and notifiers later call resetState, which clears the shared processor, the input and
 * the recording flag. A new run is rejected while the stored processor is still recording.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class PostCaptureController {

    public final Context context;
    public final CameraLogger logger;
    public final TempFileCreator2 tempFileManager;
    /**
     * Bound to the main looper; state notifiers are posted here, and it is passed to the
     * processors.
     */
    public final Handler mainHandler;

    /**
     * Set only on the normal path; the guard in startProcessing reads its state and resetState
     * clears it.
     */
    public VideoProcessor processor;
    private ResizableVideoInput processingInput;
    private boolean recordingStarted = false;
    public TraceConfigBundle hardwareConfig;

    public PostCaptureController(
            Context context,
            CameraLogger logger,
            TempFileCreator2 tempFileCreator,
            TraceConfigBundle hardwareConfig) {
        this.context = context;
        this.logger = logger;
        this.tempFileManager = tempFileCreator;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.hardwareConfig = hardwareConfig;
    }

    public void startProcessing(
            final CaptureCoordinatorBase session,
            SizedVideoInput sizedVideoInput,
            HandlerThread processingHandlerThread,
            HandlerThread jpegHandlerThread,
            final TranscodeConfig videoProcessingConfig) {
        // Concurrent processing guard
        if (processor != null) {
            // Only a processor still in RECORDING or RECORDING_STARTED blocks a new run; in any
            // other state the new run replaces it.
            ProcessorState state = processor.state;
            if (state == ProcessorState.RECORDING || state == ProcessorState.RECORDING_STARTED) {
                RuntimeException error = new IllegalStateException("Cannot process new video while previous one is still processing");
                RecorderCallback listener = videoProcessingConfig.listener;
                // The error goes to the config's listener when there is one and is thrown
                // otherwise; either way no processing starts.
                if (listener != null) {
                    listener.onError(error);
                } else {
                    throw error;
                }
                return;
            }
        }

        Preconditions4.checkNotNull(videoProcessingConfig.outputFile, "VideoProcessingConfig.getOutputFile is null!");

        // Apply crop/trim to the ResizableVideoInput
        if (sizedVideoInput instanceof ResizableVideoInput) {
            processingInput = (ResizableVideoInput) sizedVideoInput;
            // Crop values are applied first and the strategy then narrows them. With cropX 500,
            // cropY 0 and a strategy spanning 1000 to 4000, start becomes max(1000, 500) = 1000
            // and end becomes 4000. With cropY 3000, end becomes min(4000, 3000) = 3000.
            processingInput.setStartTimeUs(videoProcessingConfig.cropX);
            processingInput.setEndTimeUs(videoProcessingConfig.cropY);

            TranscodeStrategy trimming = videoProcessingConfig.strategy;
            if (trimming != null) {
                processingInput.setStartTimeUs(Math.max(trimming.startTimeMs, videoProcessingConfig.cropX));
                // A cropY of 0 or less means there is no crop end, so the strategy's end is used
                // as is.
                if (videoProcessingConfig.cropY > 0) {
                    processingInput.setEndTimeUs(Math.min(trimming.endTimeMs, videoProcessingConfig.cropY));
                } else {
                    processingInput.setEndTimeUs(trimming.endTimeMs);
                }
            }
        }

        // Get media size from the SizedVideoInput
        int trimmedFrameStep = videoProcessingConfig.strategy != null
                ? videoProcessingConfig.strategy.frameStep : 0;
        // The frame step is 0 when there is no strategy; a null size fails the check that follows.
        ImageDimensions mediaSize = sizedVideoInput.getMediaSize(trimmedFrameStep);
        Preconditions4.checkNotNull(mediaSize, "mediaSize is null!");

        // Attach processing listener
        if (videoProcessingConfig.observer != null) {
            sizedVideoInput.setProcessingListener(videoProcessingConfig.observer);
        }

        // Branch: trimmed vs normal processing
        TranscodeStrategy trimming = videoProcessingConfig.strategy;
        // shouldEncode only affects the normal path, where it decides, together with
        // flipHorizontal, whether the JPEG thread becomes the encoder thread.
        boolean shouldEncode = trimming != null
                && trimming.getEncoderProfile() != VisibilityState2.STATE_NONE;
        // The reverse pipeline needs the resizable input captured above, so a non-resizable input
        // throws here.
        if (trimming != null && trimming.isTrimmed()) {
            // Trimmed path: reverse video pipeline
            Preconditions4.checkNotNull(tempFileManager, "mTempFileManager is null!");
            if (processingInput == null) {
                throw new NullPointerException("Reverse video are not supported without ProcessingVideoInput");
            }
            // Sampling is enabled only when a hardware config exists and its sampler is not
            // disabled.
            ChunkRecorder chunkRecorder = new ChunkRecorder(
                    context,
                    videoProcessingConfig.outputFile,
                    new RecorderComponents(this, videoProcessingConfig, session, processingInput),
                    trimming,
                    mainHandler,
                    processingHandlerThread,
                    tempFileManager,
                    hardwareConfig != null && !hardwareConfig.sampler.isDisabled());
            ReverseVideoInput reverseVideoInput = new ReverseVideoInput(
                    mediaSize.width, mediaSize.height, chunkRecorder, null,
                    new ResourceProvider(context.getResources(), false),
                    new EventForwarder(session));
            processingInput.setProcessingListener(
                    new PipelineEventHandler(processingInput, session, reverseVideoInput, chunkRecorder));
            // The session receives the reverse input as its processing input before it is told
            // processing started, and the resizable input as its source after that.
            session.setProcessingInput(reverseVideoInput);
            session.onProcessingStarted();
            session.setSourceInput(processingInput);
        } else {
            // Normal processing path
            HandlerThread encoderThread = (shouldEncode || videoProcessingConfig.flipHorizontal) ? null : jpegHandlerThread;
            SessionHolder5 vtm = new SessionHolder5(session);
            VideoProcessor processor = new VideoProcessor(
                    videoProcessingConfig.listener,
                    vtm,
                    mainHandler,
                    sizedVideoInput,
                    processingHandlerThread,
                    encoderThread);
            // Stored so that the guard in a later call and the state notifiers can see this run.
            this.processor = processor;
            sizedVideoInput.setProcessingListener(new ProcessingStateListener(this, processor, videoProcessingConfig, session));
            ProcessingCallback processingCallback = new ProcessingCallback(
                    this, session, sizedVideoInput, processor, videoProcessingConfig);
            // The start task carries the media size, the encoder settings and a callback that
            // finalizes the output on success. onProcessingStarted is called right after the task
            // is submitted, not after the start completes.
            VideoProcessor.submit(processor, new VideoProcessorStartTask(
                    processor,
                    mediaSize,
                    processingCallback,
                    videoProcessingConfig.encoderLevel,
                    videoProcessingConfig.frameRate,
                    videoProcessingConfig.profileName,
                    videoProcessingConfig.keyframeInterval));
            session.onProcessingStarted();
        }
    }

    public void finishProcessing(boolean disableReverse) {
        if (processingInput != null) {
            // The flag is passed inverted: reverse stays enabled unless disableReverse is set.
            processingInput.setReverseEnabled(!disableReverse);
        }
        resetState(this);
    }

    /**
     * Clears the processor, the input and the recording flag so that a new run can start;
     * finishProcessing, the result callbacks and the notifiers call it.
     */
    public static void resetState(PostCaptureController controller) {
        controller.processor = null;
        controller.processingInput = null;
        controller.recordingStarted = false;
    }

    // Toggles between the two stop-recording event states when checkStarted is set
    public static void sendRecordingEvent(PostCaptureController controller, boolean checkStarted, CaptureCoordinatorBase session) {
        // Nothing is sent when checkStarted is false. Otherwise the first call sends STATE_ACTIVE
        // and sets the flag, and the next call sends STATE_NONE and clears it.
        if (checkStarted) {
            if (controller.recordingStarted) {
                session.sendEvent(new StopRecordingEvent(VisibilityState2.STATE_NONE));
                controller.recordingStarted = false;
            } else {
                session.sendEvent(new StopRecordingEvent(VisibilityState2.STATE_ACTIVE));
                controller.recordingStarted = true;
            }
        }
    }

}
