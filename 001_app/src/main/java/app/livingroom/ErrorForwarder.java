/*
 * Sends pipeline and transcode errors to the camera logger under the transcoding-failed event
 * name, then on to the listener held by the transcode config.
 */
package app.livingroom;

public final class ErrorForwarder implements ErrorCallback, ErrorCallback3 {
    public final TranscodeConfig config;
    public final CameraLogger eventLogger;

    public ErrorForwarder(CameraLogger cameraLogger, TranscodeConfig transcodeConfig) {
        this.eventLogger = cameraLogger;
        this.config = transcodeConfig;
    }

    @Override
    public final void onError(Throwable exc) {
        this.eventLogger.logError("post_capture_video_transcoding_failed", exc);
        // The listener is read from the config at each call. A listener put into the config after
        // this object was built is therefore the one notified.
        RecorderCallback listener = this.config.listener;
        if (listener != null) {
            listener.onError(exc);
        }
    }

    @Override
    public final void onPipelineError(Exception exc) {
        onError(exc);
    }
}
