/*
 * Photo-finish callback. Success tells the listener onCaptureComplete, and an error is delivered
 * twice, first as onCaptureError and then as onFailure. Cancel does nothing.
 */
package app.livingroom;

public final class PhotoFinishCallback implements CaptureCallback {
    public final InspirationCaptureHelper helper;

    public PhotoFinishCallback(InspirationCaptureHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onError(Throwable error) {
        this.helper.listener.onCaptureError(error);
        this.helper.listener.onFailure(error);
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSuccess() {
        this.helper.listener.onCaptureComplete();
    }
}
