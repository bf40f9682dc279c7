package app.livingroom;

/**
 * Where the live composer's camera capture stands; a completed capture returns it to INITIALIZED.
 */
public enum CaptureState {
    INITIALIZED
}
