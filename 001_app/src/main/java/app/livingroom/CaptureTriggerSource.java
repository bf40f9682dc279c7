package app.livingroom;

/**
 * The source triggering the capture action, e.g. the capture button UI or the hardware volume button.
 */
public enum CaptureTriggerSource {
    /**
     * Reordering the constants changes ordinal() and the order of values().
     */
    VOLUME_BUTTON,
    CAPTURE_BUTTON,
}
