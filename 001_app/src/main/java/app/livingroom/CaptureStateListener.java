/*
 * Bridges capture input callbacks to the controller: shutter and secondary inputs each call
 * stopCapture with their own analytics event and capture action.
 */
package app.livingroom;

/**
 * Forwards capture input callbacks to the capture state controller.
 */
public final class CaptureStateListener implements CaptureInputListener {
    public final CaptureStateController controller;

    public CaptureStateListener(CaptureStateController controller) {
        this.controller = controller;
    }

    /**
     * Start and end of input need no response here, so only the discrete inputs reach the
     * controller.
     */
    @Override
    public final void onInputStart() {}

    @Override
    public final void onInputEnd() {}

    @Override
    public final void onShutterInput() {
        CaptureStateController.stopCapture(controller, AnalyticsEvent7.SHUTTER_INPUT_EVENT, CaptureAction.SHUTTER_PRESS);
    }

    @Override
    public final void onSecondaryInput() {
        CaptureStateController.stopCapture(controller, AnalyticsEvent7.SECONDARY_INPUT_EVENT, CaptureAction.SECONDARY_INPUT);
    }
}
