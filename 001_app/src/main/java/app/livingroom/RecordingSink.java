package app.livingroom;

/** Reports a media pipeline's errors through its coordinator's error handler. */
public final class RecordingSink implements FrameSink {
    public final CameraCaptureCoordinator coordinator;

    public RecordingSink(CameraCaptureCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onError(Throwable error) {
        this.coordinator.errorHandler.handleError(error instanceof Exception ? (Exception) error : new RuntimeException(error), "media_pipeline");
    }
}
