/*
 * Receives the outcome of the processor's start task. On failure it reports the error and resets
 * the controller. On success it restores the session's source input and submits a finish task that
 * writes to the configured output file.
 */
package app.livingroom;

import java.io.File;

/**
 * Finishes the recording once processing has succeeded, or reports the error.
 */
public final class ProcessingCallback implements ProcessingResultCallback {

    public final PostCaptureController controller;
    public final CaptureCoordinatorBase session;
    public final SizedVideoInput videoInput;
    public final VideoProcessor processor;
    public final TranscodeConfig config;

    public ProcessingCallback(PostCaptureController controller, CaptureCoordinatorBase session, SizedVideoInput videoInput, VideoProcessor processor, TranscodeConfig config) {
        this.controller = controller;
        this.session = session;
        this.videoInput = videoInput;
        this.processor = processor;
        this.config = config;
    }

    @Override
    public void onError(Throwable error) {
        RecorderCallback listener = config.listener;
        if (listener != null) {
            listener.onError(error);
        }
        // The reset runs even when no listener is set, so a failed start leaves the controller
        // free for another run.
        PostCaptureController.resetState(controller);
    }

    @Override
    public void onSuccess() {
        session.setSourceInput(videoInput);
        VideoProcessor videoProcessor = processor;
        SizedVideoInput input = videoInput;
        TranscodeConfig transcodeConfig = config;
        RecorderCallback listener = transcodeConfig.listener;
        File file = transcodeConfig.outputFile;
        // The finish callback finishes a resizable input once the output is finalized, and passes
        // errors to the same listener.
        VideoInputFinishCallback finishCallback = new VideoInputFinishCallback(input, listener);
        VideoProcessor.submit(videoProcessor, new ProcessingFinishTask(videoProcessor, file, finishCallback));
    }

}
