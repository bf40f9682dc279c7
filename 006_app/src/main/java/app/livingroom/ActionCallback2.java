package app.livingroom;

/**
 * Hears how a module session's task ended.
 */
public interface ActionCallback2 {
    void onTaskResult(TaskResult result);
}
