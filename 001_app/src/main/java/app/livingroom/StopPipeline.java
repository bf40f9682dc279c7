package app.livingroom;

import android.content.Context;
import android.os.Handler;

/**
 * Records a boomerang: a short silent clip its renderer plays forward and back; the capture
 * listener hears it start and stop.
 */
public final class StopPipeline extends CaptureController {
    public final Context context;
    public final CaptureErrorHandler errorHandler;
    public final CaptureConfig config;
    public final CaptureListener listener;
    public final CameraLogger logger;
    public final BoomerangRenderer renderer;

    public StopPipeline(Context context, CaptureErrorHandler errorHandler, RecordingSession recordingSession, Handler handler, CaptureConfig config, CaptureListener listener, CameraLogger logger, BoomerangRenderer renderer) {
        super(handler, recordingSession);
        this.context = context;
        this.errorHandler = errorHandler;
        this.config = config;
        this.listener = listener;
        this.logger = logger;
        this.renderer = renderer;
    }

    /** A boomerang has no sound. */
    @Override
    public String getTracksInfo() {
        return "video,";
    }

    @Override
    protected void onStateChanged(ProcessorState state) {
        this.logger.logEvent(state == ProcessorState.RECORDING ? "boomerang_started" : "boomerang_stopped");
        this.listener.onRecordingStateChanged(state);
    }
}
