package app.livingroom;

/**
 * Hears how a module session's task ended.
 */
public interface TaskResultCallback {
    void onTaskResult(TaskResult result);
}
