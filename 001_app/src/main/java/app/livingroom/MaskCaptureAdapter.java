package app.livingroom;

/**
 * The capture side a mask effect is given: its capture bridge.
 */
public final class MaskCaptureAdapter {
    public final MaskCaptureBridge bridge;

    public MaskCaptureAdapter(MaskCaptureBridge bridge) {
        this.bridge = bridge;
    }
}
