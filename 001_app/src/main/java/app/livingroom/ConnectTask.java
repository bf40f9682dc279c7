/*
 * Callable that runs a session connect with the given reconnect flag and device callback. The call
 * method declares CameraAccessException, so a failure of that kind reaches whoever executes the
 * task instead of being handled here.
 */
package app.livingroom;

import android.hardware.camera2.CameraAccessException;

import java.util.concurrent.Callable;

public final class ConnectTask implements Callable {

    public final CameraSession3 camera;
    public final boolean reconnect;
    public final CameraDeviceCallback callback;

    public ConnectTask(CameraSession3 camera, boolean reconnect, CameraDeviceCallback callback) {
        this.camera = camera;
        this.reconnect = reconnect;
        this.callback = callback;
    }

    @Override
    public final Object call() throws CameraAccessException {
        CameraSession3.connectSession(camera, reconnect, callback);
        return null;
    }
}
