/*
 * Switching to show mode first resets zoom to 0, applies it and refreshes the UI, then logs
 * SWITCH_TO_SHOW_MODE and calls switchMode with show.
 */
package app.livingroom;

import android.view.View;

public final class LiteShowModeClickListener implements View.OnClickListener {
    public final QRCodeFragmentLiteCamera fragment;

    public LiteShowModeClickListener(QRCodeFragmentLiteCamera fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        QRCodeFragmentLiteCamera fragment = this.fragment;
        // The reset comes before the switch, so show mode starts at zoom 0.
        fragment.zoomLevel = 0;
        fragment.zoomController.setZoom(fragment.zoomLevel);
        QRCodeFragmentLiteCamera.refreshMode(this.fragment);
        this.fragment.analytics.logger.logEvent(AnalyticsEvent5.QR_CODE, "SWITCH_TO_SHOW_MODE");
        QRCodeFragmentLiteCamera.switchMode(this.fragment, "show");
    }
}
