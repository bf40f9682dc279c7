package app.livingroom;

/**
 * What a finished session reports: whether its modules were handled, that is, are installed.
 */
public final class TaskResultValue {
    public final boolean handled;

    public TaskResultValue(boolean handled) {
        this.handled = handled;
    }
}
