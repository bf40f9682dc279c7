package app.livingroom;

/** Told when the camera's capture button has been drawn; returns whether it handled that. */
public interface CaptureButtonDrawListener {
    boolean onCaptureButtonDrawn();
}
