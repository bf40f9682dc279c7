/*
 * Adapts a preview error listener to an operation callback by passing each camera error to its
 * onError.
 */
package app.livingroom;

public final class ErrorResultForwarder implements PreviewErrorListener {

    public final CameraOperation callback;

    public ErrorResultForwarder(CameraOperation callback) {
        this.callback = callback;
    }

    @Override
    public final void onCameraError(CameraErrorException e) {
        callback.onError(e);
    }
}
