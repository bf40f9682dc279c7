/*
 * Cleans up after a cancelled ChoreoFuture by removing it from its executor's pending queue and,
 * for a named task, from pendingTaskNames, both under the executor's lock just as the worker does.
 */
package app.livingroom;

/**
 * Removes a cancelled task from the executor's pending queue and from its set of pending task names.
 */
public final class TaskCancelledHandler implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.common.executors.DefaultConstrainedListeningExecutorService$TaskCancelledHandler";

    public final ConstrainedExecutorService executor;
    private final ChoreoFuture task;

    public TaskCancelledHandler(ConstrainedExecutorService executor, ChoreoFuture future) {
        this.executor = executor;
        this.task = future;
    }

    @Override
    public final void run() {
        // A task that finished normally or failed is left alone.
        if (task.isCancelled()) {
            synchronized(executor) {
                executor.pendingTasks.remove(task);

                if (task instanceof NamedFutureTask) {
                    executor.pendingTaskNames.remove(((NamedFutureTask)task).name);
                }
            }
        }
    }

}
