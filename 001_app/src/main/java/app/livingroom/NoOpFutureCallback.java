/*
 * Operation callback whose success and error handlers both return at once, so any result or error
 * routed here is dropped; the session is only held.
 */
package app.livingroom;

public final class NoOpFutureCallback extends CameraOperation {

    public final CameraSession3 camera;

    public NoOpFutureCallback(CameraSession3 camera) {
        this.camera = camera;
    }

    @Override
    public final void onError(Exception error) {
        return;
    }

    @Override
    public final void onSuccess(Object o) {
        return;
    }
}
