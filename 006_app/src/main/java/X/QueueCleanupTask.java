package X;

/** Empties an upload persistence queue off the main thread. */
public final class QueueCleanupTask implements Runnable {
    public final UploadPersistenceQueue queue;

    public QueueCleanupTask(UploadPersistenceQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        queue.clear();
    }
}
