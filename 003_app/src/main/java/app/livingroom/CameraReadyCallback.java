/*
 * Adapts QRCodeFragment to FailureListener: it reports active while the fragment's active flag is
 * set and passes failures to QRCodeFragment.handleError.
 */
package app.livingroom;

public final class CameraReadyCallback implements FailureListener {
    public final QRCodeFragment fragment;

    public CameraReadyCallback(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isActive() {
        return this.fragment.active;
    }

    @Override
    public final void onFailure(Throwable error) {
        QRCodeFragment.handleError(this.fragment, error);
    }
}
