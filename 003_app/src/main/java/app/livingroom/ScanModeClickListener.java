/*
 * Logs SWITCH_TO_SCAN_MODE and switches the fragment to scan mode; flash is left as it is.
 */
package app.livingroom;

import android.view.View;

public final class ScanModeClickListener implements View.OnClickListener {
    public final QRCodeFragment fragment;

    public ScanModeClickListener(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.analytics.logger.logEvent(AnalyticsEvent5.QR_CODE, "SWITCH_TO_SCAN_MODE");
        QRCodeFragment.switchMode(this.fragment, "scan");
    }
}
