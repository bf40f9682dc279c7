/*
 * Toggles zoom between 0 and 3, applies it to the zoom controller and refreshes the mode UI.
 */
package app.livingroom;

import android.view.View;

public final class LiteZoomToggleClickListener implements View.OnClickListener {
    public final QRCodeFragmentLiteCamera fragment;

    public LiteZoomToggleClickListener(QRCodeFragmentLiteCamera fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        QRCodeFragmentLiteCamera fragment = this.fragment;
        // Any level other than 0, not just 3, resets to 0.
        if (fragment.zoomLevel == 0) {
            fragment.zoomLevel = 3;
        } else {
            fragment.zoomLevel = 0;
        }
        fragment.zoomController.setZoom(fragment.zoomLevel);
        QRCodeFragmentLiteCamera.refreshMode(fragment);
    }
}
