/*
 * Callable that runs CameraSession3.openDevice on the held session; any exception it throws
 * propagates out of call.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class DeviceOpenCallable implements Callable {
    public final CameraSession3 device;
    public DeviceOpenCallable(CameraSession3 device) { this.device = device; }
    public Object call() throws Exception { CameraSession3.openDevice(device); return null; }
}
