/*
 * Receives camera errors as a preview error listener and hands each one unchanged to the wrapped
 * operation's onError.
 */
package app.livingroom;

public final class ErrorSignalForwarder implements PreviewErrorListener {

    public final CameraOperation callback;

    public ErrorSignalForwarder(CameraOperation callback) {
        this.callback = callback;
    }

    @Override
    public final void onCameraError(CameraErrorException e) {
        callback.onError(e);
    }
}
