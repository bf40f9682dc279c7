package app.livingroom;

/** Tells a capture coordinator what goes wrong with the audio it records. */
public final class AudioHostProvider {
    public final CameraCaptureCoordinator coordinator;

    public AudioHostProvider(CameraCaptureCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public final void onAudioError(Throwable error) {
        this.coordinator.errorHandler.handleError(error instanceof Exception ? (Exception) error : new RuntimeException(error), "audio_capture");
    }
}
