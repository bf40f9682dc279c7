/*
 * Forwards preview touches to the bottom sheet only while its settings are enabled; returning true
 * consumes every touch, forwarded or not.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

public final class PreviewTouchListener implements View.OnTouchListener {
    public final QRCodeFragment fragment;

    public PreviewTouchListener(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (this.fragment.bottomSheet.settings.isEnabled()) {
            this.fragment.bottomSheet.dispatchTouch(v, event);
        }
        return true;
    }
}
