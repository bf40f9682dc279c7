package app.livingroom;

/**
 * Told when what a camera tray slot holds, whether it is enabled, or its position changes.
 */
public interface CameraSlotListener {
    void onValueChanged(CameraSlotValue cameraSlotValue);

    void onEnabledChanged(boolean enabled);

    void onIndexChanged(int index);
}
