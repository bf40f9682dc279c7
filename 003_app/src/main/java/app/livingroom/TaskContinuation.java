package app.livingroom;

/**
 * Runs once a background task is done, with the task to read its result from.
 */
public interface TaskContinuation {
    Object onBitmapTaskDone(ActionExecutor task);
}
