/*
 * Immutable wrapper holding one CameraSession3 reference set at construction.
 */
package app.livingroom;

public final class DeviceHolder {
    public final CameraSession3 device;

    public DeviceHolder(CameraSession3 device) {
        this.device = device;
    }
}
