/*
 * Future callback that acts only on success, passing it to QRCodeFragment.handleSuccess; other
 * outcomes follow CameraCallbackBase.
 */
package app.livingroom;

public final class SuccessFutureCallback extends CameraCallbackBase {
    public final QRCodeFragment fragment;

    public SuccessFutureCallback(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        QRCodeFragment.handleSuccess(this.fragment);
    }
}
