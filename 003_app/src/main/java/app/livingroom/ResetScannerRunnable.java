/*
 * Restores the lite-camera screen after a lookup: it hides the progress view, shows the preview,
 * and clears the scanning state.
 */
package app.livingroom;

import android.view.View;

public final class ResetScannerRunnable implements Runnable {
    public final QRCodeFragmentLiteCamera fragment;

    public ResetScannerRunnable(QRCodeFragmentLiteCamera fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.progressView.setVisibility(View.GONE);
        this.fragment.previewView.setVisibility(View.VISIBLE);
        // Re-arms the gate in LiteCameraDecodeRunnable, so the next flagged decode can start one
        // lookup.
        this.fragment.rescanRequested = true;
        QRCodeFragmentLiteCamera.setScanning(this.fragment, false);
    }
}
