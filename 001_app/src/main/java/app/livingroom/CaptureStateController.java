package app.livingroom;

/**
 * Whether the camera is capturing, and which input stopped the last capture: the event logged
 * for it and the action it was.
 */
public final class CaptureStateController {
    public boolean isCapturing;
    public AnalyticsEvent7 stopEvent;
    public CaptureAction stopAction;

    /** Stops a running capture; a stop while nothing is captured changes nothing. */
    public static void stopCapture(CaptureStateController controller, AnalyticsEvent7 event, CaptureAction action) {
        if (!controller.isCapturing) {
            return;
        }
        controller.isCapturing = false;
        controller.stopEvent = event;
        controller.stopAction = action;
    }
}
