/*
 * Receives the outcome of opening a camera for an ActiveSession and passes it to an optional outer
 * callback. On success it logs stage 15, the sensor size and orientation, and the camera id, then
 * notifies the outer callback. A reported failure, or an exception in either step, goes through
 * handleFailure. handleFailure wraps the cause in a CameraErrorException with code 10004.
 */
package app.livingroom;

public final class OpenCameraCallback2 implements CaptureCallback {
    public final ActiveSession session;
    public final PendingSession sessionInfo;
    public final CaptureCallback callback;
    public final CameraLogger logger;

    public OpenCameraCallback2(ActiveSession session, PendingSession sessionInfo, CaptureCallback callback, CameraLogger logger) {
        this.session = session;
        this.sessionInfo = sessionInfo;
        this.callback = callback;
        this.logger = logger;
    }

    /**
     * The flags pick the steps. onFailure only reports the stage. An exception while logging
     * success reports it and also passes the error to the session. One thrown by the outer
     * onSuccess only passes it to the session.
     */
    public final void handleFailure(Throwable error, boolean handleOpenError, boolean reportStageError) {
        if (reportStageError) {
            this.logger.markStageFailed(15);
            this.logger.logErrorEvent(StringConstants2.getString(223), error, null, "critical");
        }
        if (handleOpenError) {
            ActiveSession.handleOpenError(this.session, null, error, this.sessionInfo);
        }
        CaptureCallback callback = this.callback;
        if (callback != null) {
            callback.onFailure(new CameraErrorException(10004, "Couldn't open camera", error, false));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        handleFailure(error, false, true);
    }

    @Override
    public final void onCancel() {
        CaptureCallback callback = this.callback;
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public final void onSuccess() {
        try {
            String cameraId;
            ActiveSession session = this.session;
            PendingSession pendingSession = this.sessionInfo;
            CameraLogger sessionLogger = pendingSession.getLogger();
            sessionLogger.markStage(15);
            // Sensor details are logged only when the preview already holds a camera device.
            if (session.preview.cameraDevice != null) {
                Integer sensorWidth = Integer.valueOf(session.preview.cameraDevice.getSensorWidth());
                Integer sensorHeight = Integer.valueOf(session.preview.cameraDevice.getSensorHeight());
                Integer sensorOrientation = Integer.valueOf(session.preview.cameraDevice.getSensorOrientation());
                pendingSession.getLogger().logCameraInfo(pendingSession.cameraKind.toString(), sensorWidth, sensorHeight, sensorOrientation);
            }
            // Any facing other than FRONT looks up the back camera id.
            if (pendingSession.cameraKind == CameraFacing2.FRONT) {
                cameraId = CameraInfoUtil.getFrontCameraId(session.context);
            } else {
                cameraId = CameraInfoUtil.getBackCameraId(session.context);
            }
            sessionLogger.getExtras().cameraId = cameraId;
            sessionLogger.logSimpleEvent("open_camera_finished");
        } catch (Exception error) {
            // A logging failure counts as an open failure, and the outer onSuccess is skipped.
            handleFailure(error, true, true);
            return;
        }
        try {
            CaptureCallback callback = this.callback;
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (Exception error) {
            // Stage 15 was already marked as reached, so it is not marked failed here.
            handleFailure(error, true, false);
        }
    }
}
