package app.livingroom;

/**
 * Immutable wrapper around a single settings reference.
 */
public final class CameraSettingsHolder {
    public final CameraSettings settings;

    public CameraSettingsHolder(CameraSettings settings) {
        this.settings = settings;
    }
}
