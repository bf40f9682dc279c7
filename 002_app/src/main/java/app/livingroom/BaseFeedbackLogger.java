package app.livingroom;

public class BaseFeedbackLogger {
    public PerformanceMarker marker;
    public boolean disabled;
    public boolean waitForKeyboard;

}
