/*
 * Callable that runs CameraSession3.closeDevice on the held session and always returns null.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class DeviceCloseCallable implements Callable {
    public final CameraSession3 device;
    public DeviceCloseCallable(CameraSession3 device) { this.device = device; }
    public Object call() { CameraSession3.closeDevice(device); return null; }
}
