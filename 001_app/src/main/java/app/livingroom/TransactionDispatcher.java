/*
 * Processes at most one queued CameraTransaction per run.
 */
package app.livingroom;

// Transaction Dispatcher Runnable
public final class TransactionDispatcher implements Runnable {
    public final TransactionManager manager;

    public TransactionDispatcher(TransactionManager manager2) {
        this.manager = manager2;
    }

    public void run() {
        CameraTransaction transaction;
        // The head is removed under the queue's lock, but processing happens after the lock is
        // released. An empty queue makes the run a no-op.
        synchronized (this.manager.queue) {
            if (this.manager.queue.isEmpty()) {
                transaction = null;
            } else {
                transaction = (CameraTransaction) this.manager.queue.remove(0);
            }
        }
        if (transaction != null) {
            TransactionManager.process(this.manager, transaction);
        }
    }
}
