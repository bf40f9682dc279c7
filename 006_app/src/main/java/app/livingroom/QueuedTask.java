package app.livingroom;

/** Runs one task of a DeferredTaskQueue, then submits the next one, so the tasks run one by one. */
public final class QueuedTask implements Runnable {
    public final DeferredTaskQueue queue;
    public final Runnable task;

    public QueuedTask(DeferredTaskQueue queue, Runnable task) {
        this.queue = queue;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            DeferredTaskQueue.runNextTask(this.queue);
        }
    }
}
