/*
 * Mutable single slot for a CameraSession3, null until assigned.
 */
package app.livingroom;

public final class DeviceRef {
    public CameraSession3 device;
}
