package app.livingroom;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/** The device's cameras, front and back, as the camera service reports them. */
public final class CameraDeviceList {
    private CameraDeviceList() {
    }

    /** The info of every camera on the device; empty where the device has none. */
    public static List<Camera.CameraInfo> getDevices() {
        int count = Camera.getNumberOfCameras();
        List<Camera.CameraInfo> devices = new ArrayList<>(count);
        for (int id = 0; id < count; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            devices.add(info);
        }
        return devices;
    }
}
