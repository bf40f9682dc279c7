/*
 * Before switching to show mode, turns the flash off and refreshes the mode UI, but only while the
 * bottom sheet settings are enabled; the log and switch happen either way.
 */
package app.livingroom;

import android.view.View;

public final class ShowModeClickListener implements View.OnClickListener {
    public final QRCodeFragment fragment;

    public ShowModeClickListener(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.bottomSheet.settings.isEnabled()) {
            QRCodeFragment fragment = this.fragment;
            fragment.flashMode = FlashMode.OFF;
            fragment.bottomSheet.settings.setFlashMode(fragment.flashMode);
            QRCodeFragment.refreshMode(this.fragment);
        }
        this.fragment.analytics.logger.logEvent(AnalyticsEvent5.QR_CODE, "SWITCH_TO_SHOW_MODE");
        QRCodeFragment.switchMode(this.fragment, "show");
    }
}
