/*
 * Preview callback. Success calls onPreviewPrepared with false, an error reaches only onFailure
 * and not onCaptureError, and cancel does nothing.
 */
package app.livingroom;

public final class PreviewReadyCallback implements CaptureCallback {
    public final InspirationCaptureHelper helper;

    public PreviewReadyCallback(InspirationCaptureHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onError(Throwable error) {
        this.helper.listener.onFailure(error);
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSuccess() {
        this.helper.listener.onPreviewPrepared(false);
    }
}
