/*
 * Wraps a CameraDeviceCallback as a Runnable whose run calls onDeviceEvent once per execution.
 */
package app.livingroom;

public final class Camera2DeviceTask implements Runnable {
    public final CameraDeviceCallback c;
    public Camera2DeviceTask(CameraDeviceCallback c) { this.c = c; }
    @Override public void run() { c.onDeviceEvent(); }
}
