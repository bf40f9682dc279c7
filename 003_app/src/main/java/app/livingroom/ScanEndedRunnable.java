/*
 * Handles a QRCodeFragment scan that ended without a code, when a DecodeCounter exists. For a
 * non-front camera, it clears the scanning state and posts a toast. In both cases it re-enables
 * scanning and counts the event, so the next lookup's count includes it.
 */
package app.livingroom;

public final class ScanEndedRunnable implements Runnable {
    public final QrScanner decoder;
    public final FrameRequest state;

    public ScanEndedRunnable(QrScanner decoder, FrameRequest state) {
        this.decoder = decoder;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DecodeCounter decodeCounter = this.decoder.config;
        if (decodeCounter != null) {
            if (!this.state.frontCamera) {
                QRCodeFragment.setScanning(decodeCounter.fragment, false);
                QRCodeFragment fragment = decodeCounter.fragment;
                fragment.handler.post(new QRCodeToastRunnable(fragment, 2131829908));
            }
            decodeCounter.fragment.scanEnabled = true;
            decodeCounter.decodeCount++;
        }
    }
}
