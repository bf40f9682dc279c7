package app.livingroom;

/** Sent to a component's error handler when one of its children throws while being built. */
public class ComponentErrorEvent {
    public final Exception exception;

    public ComponentErrorEvent(Exception exception) {
        this.exception = exception;
    }
}
