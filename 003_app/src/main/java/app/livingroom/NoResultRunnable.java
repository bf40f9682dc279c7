/*
 * Handles a lite-camera pass that produced no decode, while the controller is still attached.
 * Unless failed is set, it hides the progress view, shows the preview, clears the scanning state,
 * and posts a message.
 */
package app.livingroom;

import android.view.View;

public final class NoResultRunnable implements Runnable {
    public final PreviewFrameDecoder controller;
    public final boolean failed;
    public final ScanTracker tracker;

    public NoResultRunnable(PreviewFrameDecoder controller, ScanTracker tracker, boolean failed) {
        this.controller = controller;
        this.tracker = tracker;
        this.failed = failed;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.controller.attached) {
            ScanTracker scanTracker = this.tracker;
            if (!this.failed) {
                scanTracker.fragment.progressView.setVisibility(View.GONE);
                scanTracker.fragment.previewView.setVisibility(View.VISIBLE);
                QRCodeFragmentLiteCamera.setScanning(scanTracker.fragment, false);
                QRCodeFragmentLiteCamera fragment = scanTracker.fragment;
                fragment.handler.post(new ShowLiteCameraMessageRunnable(fragment, 2131829908));
            }
            // Every attached run counts the frame, so the next lookup's pendingCount includes it.
            scanTracker.pendingCount++;
        }
    }
}
