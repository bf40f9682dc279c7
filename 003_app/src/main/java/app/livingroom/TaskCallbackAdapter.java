package app.livingroom;

/**
 * Hands a finished task to a continuation; when a failure callback is given, a failed task runs
 * that instead.
 */
public final class TaskCallbackAdapter {
    public final Runnable failureCallback;
    public final TaskContinuation continuation;

    public TaskCallbackAdapter(Runnable failureCallback, TaskContinuation continuation) {
        this.failureCallback = failureCallback;
        this.continuation = continuation;
    }

    public Object then(ActionExecutor task) {
        if (task.getError() != null && this.failureCallback != null) {
            this.failureCallback.run();
            return null;
        }
        return this.continuation.onBitmapTaskDone(task);
    }
}
