/*
 * Click listener that turns every click on its view into a stopCapture call on the controller,
 * tagged with the click analytics event and the tap-capture action.
 */
package app.livingroom;

import android.view.View;

/**
 * ClickListener for capture button.
 */
public final class CaptureClickListener implements View.OnClickListener {
    public final CaptureStateController controller;

    public CaptureClickListener(CaptureStateController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        CaptureStateController.stopCapture(controller, AnalyticsEvent7.CAPTURE_CLICK_EVENT, CaptureAction.TAP_CAPTURE);
    }
}
