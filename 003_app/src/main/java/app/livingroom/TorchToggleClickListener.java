/*
 * Toggles the flash between OFF and TORCH, stores the mode in the bottom sheet settings and
 * refreshes the mode UI.
 */
package app.livingroom;

import android.view.View;

public final class TorchToggleClickListener implements View.OnClickListener {
    public final QRCodeFragment fragment;

    public TorchToggleClickListener(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        QRCodeFragment fragment = this.fragment;
        // Any mode other than OFF, not only TORCH, switches back to OFF.
        if (fragment.flashMode == FlashMode.OFF) {
            fragment.flashMode = FlashMode.TORCH;
        } else {
            fragment.flashMode = FlashMode.OFF;
        }
        this.fragment.bottomSheet.settings.setFlashMode(this.fragment.flashMode);
        QRCodeFragment.refreshMode(this.fragment);
    }
}
