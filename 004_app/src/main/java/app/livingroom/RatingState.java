package app.livingroom;

/** The state of a translation line: the log context its events are tagged with. */
public class RatingState extends ComponentState {
    public LogContext logContext;
}
