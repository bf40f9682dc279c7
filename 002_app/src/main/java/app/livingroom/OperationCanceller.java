package app.livingroom;

import com.facebook.fbservice.service.OperationResult;

import java.util.concurrent.Future;

/**
 * Listens on an operation's future: when the future was cancelled, the operation is completed
 * with CANCELLED so that its waiting handlers hear of it.
 */
public final class OperationCanceller implements Runnable {
    private final ServiceQueue queue;
    private final QueuedOperation operation;

    public OperationCanceller(ServiceQueue queue, QueuedOperation operation) {
        this.queue = queue;
        this.operation = operation;
    }

    @Override
    public final void run() {
        Future future;
        synchronized (this.queue) {
            future = this.operation.future;
        }
        if (future != null && future.isCancelled()) {
            ServiceQueue.completeOperation(this.queue, this.operation, OperationResult.forError(ServiceErrorCode.CANCELLED));
        }
    }
}
