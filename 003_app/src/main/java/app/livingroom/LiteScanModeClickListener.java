/*
 * Logs SWITCH_TO_SCAN_MODE and switches the lite-camera fragment to scan mode; unlike the
 * show-mode listener it leaves zoom untouched.
 */
package app.livingroom;

import android.view.View;

public final class LiteScanModeClickListener implements View.OnClickListener {
    public final QRCodeFragmentLiteCamera fragment;

    public LiteScanModeClickListener(QRCodeFragmentLiteCamera fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.analytics.logger.logEvent(AnalyticsEvent5.QR_CODE, "SWITCH_TO_SCAN_MODE");
        QRCodeFragmentLiteCamera.switchMode(this.fragment, "scan");
    }
}
