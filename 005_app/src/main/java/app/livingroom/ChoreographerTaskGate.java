package app.livingroom;

import java.util.concurrent.Callable;

/**
 * The gate and task factory the lightweight choreographer asks for as one object (binding 33664):
 * it is open, and wraps each task as the default factory does.
 */
public final class ChoreographerTaskGate implements ThreadGate, TaskFactory {
    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public Callable wrapTask(Runnable runnable, Callable callable, int id, String description, Integer priority, String format) {
        return ChoreographerTask.DEFAULT_PRIORITY_PROVIDER.wrapTask(runnable, callable, id, description, priority, format);
    }
}
