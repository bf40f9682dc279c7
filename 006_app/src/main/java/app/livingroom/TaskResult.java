package app.livingroom;

/**
 * The end of a session's task: whether it succeeded, and the value it gave.
 */
public final class TaskResult {
    private final boolean success;
    private final Object result;

    public TaskResult(boolean success, Object result) {
        this.success = success;
        this.result = result;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final Object getResult() {
        return this.result;
    }
}
