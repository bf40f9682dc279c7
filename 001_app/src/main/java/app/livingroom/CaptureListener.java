package app.livingroom;

/** Hears a boomerang recording start and stop. */
public interface CaptureListener {
    void onRecordingStateChanged(ProcessorState state);
}
