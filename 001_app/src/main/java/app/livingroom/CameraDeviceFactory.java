package app.livingroom;

import android.content.Context;
import android.os.Handler;

/** Makes the camera device a session opens. */
public final class CameraDeviceFactory {
    private CameraDeviceFactory() {
    }

    /**
     * A device for the camera at cameraIndex, or for the first camera facing that way when no index
     * is given. Devices are opened through the android.hardware.Camera API whichever cameraApi asks
     * for.
     */
    public static CameraDevice create(Context context, CameraFacing2 facing, Handler handler, Integer cameraIndex, int cameraApi, boolean restart) {
        return new Camera1Device(context, facing, handler, cameraIndex);
    }
}
