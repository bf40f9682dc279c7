/*
 * Posted after a QRCodeFragment lookup settles; it sets scanEnabled and passes false to
 * setScanning, so decoding resumes.
 */
package app.livingroom;

public final class EnableScanRunnable implements Runnable {
    public final QRCodeFragment fragment;

    public EnableScanRunnable(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.scanEnabled = true;
        QRCodeFragment.setScanning(this.fragment, false);
    }
}
