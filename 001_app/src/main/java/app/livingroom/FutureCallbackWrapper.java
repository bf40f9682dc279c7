/*
 * Holds a controller and an inner operation callback. It overrides no callback methods, so
 * CameraOperation's own behaviour applies.
 */
package app.livingroom;

public final class FutureCallbackWrapper extends CameraOperation {

    public final CameraController3 camera;
    public final CameraOperation callback;

    public FutureCallbackWrapper(CameraController3 camera, CameraOperation callback) {
        this.camera = camera;
        this.callback = callback;
    }
}
