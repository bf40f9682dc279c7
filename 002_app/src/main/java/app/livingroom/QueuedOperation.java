package app.livingroom;

import com.facebook.fbservice.service.ICompletionHandler;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A request on a service queue with its state: the handlers waiting for its result, the future
 * while its handler runs, and the result once it is done. Guarded by its queue's monitor.
 */
public final class QueuedOperation {
    public final OperationRequest request;
    public final OperationPriority priorityHolder;
    public final long enqueueTime;
    /** The queue's pending list this operation waits in until the queue takes it. */
    public final Collection<OperationRequest> pendingOperations;
    public final List<ICompletionHandler> completionHandlers = new ArrayList<>();
    public OperationCanceller canceller;
    public ListenableFuture<OperationResult> future;
    public OperationResult result;
    public boolean cancelled;

    public QueuedOperation(OperationRequest request, OperationPriority priorityHolder, long enqueueTime,
            Collection<OperationRequest> pendingOperations) {
        this.request = request;
        this.priorityHolder = priorityHolder;
        this.enqueueTime = enqueueTime;
        this.pendingOperations = pendingOperations;
    }
}
