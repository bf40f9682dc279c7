package app.livingroom;

/** Carries what a camera session or view input reports to its coordinator. */
public final class CoordinatorListener {
    public final CameraCaptureCoordinator coordinator;

    public CoordinatorListener(CameraCaptureCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public final void onPreviewStarted() {
        this.coordinator.logger.logEvent("preview_started");
    }

    public final void onError(Throwable error) {
        this.coordinator.errorHandler.handleError(error instanceof Exception ? (Exception) error : new RuntimeException(error), "camera_session");
    }
}
