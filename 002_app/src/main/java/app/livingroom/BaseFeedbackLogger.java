package app.livingroom;

public class BaseFeedbackLogger {
    public PerformanceMarker marker;
    public boolean disabled;
    public boolean waitForKeyboard;
    /** Set once the trace has been stopped, finished or cancelled. */
    public boolean finished;

}
