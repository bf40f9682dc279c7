package app.livingroom;

/** Tells a capture coordinator what goes wrong with the audio it records. */
public final class AudioHostProvider {
    public final CameraCaptureCoordinator coordinator;
    /** The effects' audio host, once the effects have one; null before. */
    public com.facebook.cameracore.mediapipeline.services.audio.interfaces.AudioPlatformComponentHost host;

    public AudioHostProvider(CameraCaptureCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public final void onAudioError(Throwable error) {
        this.coordinator.errorHandler.handleError(error instanceof Exception ? (Exception) error : new RuntimeException(error), "audio_capture");
    }

    public final com.facebook.cameracore.mediapipeline.services.audio.interfaces.AudioPlatformComponentHost getHost() {
        return this.host;
    }
}
