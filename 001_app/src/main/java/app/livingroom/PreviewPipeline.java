package app.livingroom;

import android.os.Handler;

/** Records the preview the coordinator renders, with the microphone's audio. */
public final class PreviewPipeline extends CaptureController {
    public final CaptureErrorHandler errorHandler;
    public final AudioHostProvider audioHost;
    public final CaptureConfig config;
    public final CaptureFlags flags;

    public PreviewPipeline(CaptureErrorHandler errorHandler, RecordingSession recordingSession, AudioHostProvider audioHost, Handler handler, CaptureConfig config, CaptureFlags flags) {
        super(handler, recordingSession);
        this.errorHandler = errorHandler;
        this.audioHost = audioHost;
        this.config = config;
        this.flags = flags;
    }
}
