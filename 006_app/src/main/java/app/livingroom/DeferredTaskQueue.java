/*
 * Holds runnables and submits them to a background executor one per runNextTask call: each call
 * removes the head of the list, wraps it in a QueuedTask and keeps the returned Future in
 * currentTask. An empty list makes the call do nothing.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class DeferredTaskQueue {
    private final List pendingTasks = new ArrayList();
    public Future currentTask = null;
    public ScopeSnapshot injector;

    public DeferredTaskQueue(InjectorContext injectorContext, ImmutableList immutableList) {
        this.injector = new ScopeSnapshot(3, injectorContext);
        // Queued ahead of the caller's tasks, so the warm-up is submitted first.
        this.pendingTasks.add(new WarmUpRunnable(this));
        this.pendingTasks.addAll(immutableList);
    }

    /** Starts running the queued tasks, one after another in the background. */
    public static void flush(DeferredTaskQueue queue) {
        runNextTask(queue);
    }

    public static void runNextTask(DeferredTaskQueue queue) {
        if (!queue.pendingTasks.isEmpty()) {
            Runnable runnable = (Runnable) queue.pendingTasks.remove(0);
            queue.currentTask = ((BackgroundExecutor) ServiceLocator
                    .get(0, 33583, queue.injector))
                    .submit(new QueuedTask(queue, runnable));
        }
    }
}
