package app.livingroom;

import com.facebook.fbservice.service.OperationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Ends a stopped queue on its own executor: the operations still waiting complete as CANCELLED, the
 * queue leaves the lame-duck monitor's active queues (waiters are woken) and its executor shuts down.
 */
public final class QueueDrainTask implements Runnable {
    private final ServiceQueue queue;

    public QueueDrainTask(ServiceQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        List<QueuedOperation> waiting = new ArrayList<>();
        synchronized (this.queue) {
            for (OperationRequest request : this.queue.pendingOperations) {
                QueuedOperation operation = this.queue.operationsById.get(request.id);
                if (operation != null) {
                    waiting.add(operation);
                }
            }
            this.queue.pendingOperations.clear();
        }
        for (QueuedOperation operation : waiting) {
            operation.cancelled = true;
            ServiceQueue.completeOperation(this.queue, operation, OperationResult.forError(ServiceErrorCode.CANCELLED));
        }
        LameDuckMonitor monitor = this.queue.lameDuckMonitor;
        synchronized (monitor) {
            if (monitor.activeQueues.remove(this.queue)) {
                monitor.notifyAll();
            }
        }
        // Also drops the delayed clean-ups of finished results: the queue is out of the map already.
        this.queue.executor.shutdownNow();
    }
}
