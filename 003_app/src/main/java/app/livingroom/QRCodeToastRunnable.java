/*
 * Shows a toast for a string resource on a QRCodeFragment. ScanEndedRunnable posts it to the
 * fragment's handler.
 */
package app.livingroom;

public final class QRCodeToastRunnable implements Runnable {
    public final QRCodeFragment fragment;
    public final int messageRes;

    public QRCodeToastRunnable(QRCodeFragment fragment, int messageRes) {
        this.fragment = fragment;
        this.messageRes = messageRes;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.toastMessages.show(new ToastMessage(this.messageRes));
    }
}
