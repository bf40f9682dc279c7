package app.livingroom;

public class ControllerCommentsTask {
    public Object commentsRef;
    public Object loggingParamsHolder;

    public void refresh() {
    }
}
