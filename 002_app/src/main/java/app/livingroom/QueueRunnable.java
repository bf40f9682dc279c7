/*
 * Drains a service queue one operation at a time. Under the queue's monitor it takes the next
 * pending request, marks it as current, runs its handler outside the lock, clears the current slot
 * and runner, then completes the operation and loops. It stops when the queue is stopped, when
 * another operation is current, or when nothing is pending. runOperation turns a provider failure,
 * a missing runner, a cancellation or a handler error into an OperationResult, which is handed to
 * completeOperation.
 */
package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Runs a queue's pending operations one after another on the queue's executor. Each handler runs
 * through a future the caller can cancel. An operation whose handler is not here (the handlers
 * reach the app's servers) fails with an IOException, as GraphServiceClient's requests do.
 */
public final class QueueRunnable implements Runnable {
    private final ServiceQueue queue;

    public QueueRunnable(ServiceQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        while (true) {
            QueuedOperation operation;
            synchronized (this.queue) {
                // A queue runs one operation at a time, so if another runner holds
                // currentOperation, this one returns and leaves the rest to it.
                if (this.queue.stopped.get() || this.queue.currentOperation != null) {
                    return;
                }
                OperationRequest request = this.queue.pendingOperations.poll();
                if (request == null) {
                    return;
                }
                operation = this.queue.operationsById.get(request.id);
                // A request with no entry in operationsById is skipped, and the next one is
                // polled.
                if (operation == null) {
                    continue;
                }
                this.queue.currentOperation = operation;
            }
            OperationResult result;
            try {
                result = runOperation(operation);
            } finally {
                this.queue.currentRunner.set(null);
                synchronized (this.queue) {
                    this.queue.currentOperation = null;
                }
            }
            // Completion happens outside the monitor, after currentOperation is cleared, so the
            // next loop can take the next request.
            ServiceQueue.completeOperation(this.queue, operation, result);
        }
    }

    private OperationResult runOperation(QueuedOperation operation) {
        OperationRequest request = operation.request;
        Object handler;
        try {
            handler = this.queue.handlerProvider.get();
        } catch (RuntimeException e) {
            return ServiceException.fromThrowable(e).result;
        }
        if (!(handler instanceof OperationRunner)) {
            return OperationResult.forError(ServiceErrorCode.CONNECTION_FAILURE,
                    new IOException("No server is reachable for " + request.operationType));
        }
        OperationRunner runner = (OperationRunner) handler;
        this.queue.currentRunner.set(runner);
        ListenableFutureTask<OperationResult> task =
                this.queue.executorFactory.newTask(runner, new OperationParams(request.operationType, request.params));
        // The check is made under the monitor, so an operation cancelled before its future is set
        // never runs its handler.
        synchronized (this.queue) {
            if (operation.cancelled) {
                return OperationResult.forError(ServiceErrorCode.CANCELLED);
            }
            operation.future = task;
        }
        // With directExecutor, the canceller runs inline on whichever thread finishes or cancels
        // the task.
        task.addListener(operation.canceller, MoreExecutors.directExecutor());
        // The handler runs synchronously on this thread, and get() below then reads its outcome.
        task.run();
        // A cancel(true) interrupts this thread; the flag must not reach the next operation.
        Thread.interrupted();
        try {
            OperationResult result = task.get();
            // A handler that returns null counts as success.
            return result != null ? result : OperationResult.SUCCESS;
        } catch (CancellationException | InterruptedException e) {
            return OperationResult.forError(ServiceErrorCode.CANCELLED);
        } catch (ExecutionException e) {
            // The handler's own exception is unwrapped from the ExecutionException before it is
            // turned into a result.
            return ServiceException.fromThrowable(e.getCause()).result;
        }
    }
}
