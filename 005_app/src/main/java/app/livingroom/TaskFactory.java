package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Wraps the runnable or callable of a choreographer task into the callable that runs it; the
 * format names its trace section from the priority and the description.
 */
public interface TaskFactory {
    Callable wrapTask(Runnable runnable, Callable callable, int id, String description, Integer priority, String format);
}
