/*
 * Immutable wrapper around one CameraConfig2 reference, fixed at construction.
 */
package app.livingroom;

public final class CameraSettingsHolder {
    public final CameraConfig2 settings;

    public CameraSettingsHolder(CameraConfig2 settings) {
        this.settings = settings;
    }
}
