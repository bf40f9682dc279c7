package app.livingroom;

/** Told when the selfie capture's recording is complete. */
public interface SelfieCaptureListener {
    void onRecordingComplete();
}
