/*
 * Handles the result of restarting after a video recording stops. Success marks stage 8 and logs
 * the finished event with the capture size. Failure marks stage 8 failed and logs it. It then
 * sends a CameraErrorException with code 10004 to the pending session's error listener, if one is
 * set.
 */
package app.livingroom;

import java.util.HashMap;

public final class RecordingRestartCallback implements ResultCallback4 {
    public final ActiveSession session;
    public final CameraLogger logger;
    public final PendingSession sessionInfo;

    public RecordingRestartCallback(ActiveSession session, CameraLogger logger, PendingSession sessionInfo) {
        this.session = session;
        this.logger = logger;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final void onSuccess(Object object) {
        this.logger.markStage(8);
        HashMap<String, String> extras = null;
        CameraConfig2 config = this.session.config;
        // With no config, the event is logged with no extras map at all.
        if (config != null) {
            extras = new HashMap<>();
            // A missing preview size logs 0 for both width and height. A 1920 by 1080 preview
            // builds capture_size from 1920, "x" and 1080.
            int width = (config == null || config.previewSize == null) ? 0 : config.previewSize.width;
            int height = 0;
            if (!(config == null || config.previewSize == null)) {
                height = config.previewSize.height;
            }
            extras.put("capture_size", StringUtil2.join(width, "x", height));
        }
        this.logger.logEvent("stop_recording_video_finished", extras);
    }

    @Override
    public final void onFailure(Throwable error) {
        this.logger.markStageFailed(8);
        this.logger.logError("stop_recording_video_failed", error);
        PreviewErrorListener errorListener = this.sessionInfo.errorListener;
        if (errorListener != null) {
            errorListener.onCameraError(new CameraErrorException(10004, "Couldn't restart camera preview", error, false));
        }
    }
}
