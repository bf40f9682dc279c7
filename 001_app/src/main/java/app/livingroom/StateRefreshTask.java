/*
 * Callable that resolves the camera id for the requested facing and then stores it on the session,
 * in that order. Any exception from either step propagates out of call to the executor.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class StateRefreshTask implements Callable {

    public final CameraSession3 camera;
    public final CameraFacing request;

    public StateRefreshTask(CameraSession3 camera, CameraFacing request) {
        this.camera = camera;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        CameraSession3 session = camera;
        CameraFacing facing = request;
        String cameraId = CameraSession3.resolveCameraId(session, facing);
        CameraSession3.setCameraId(session, cameraId);
        return null;
    }
}
