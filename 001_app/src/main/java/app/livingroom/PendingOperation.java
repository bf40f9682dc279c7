package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One running operation of a PendingOperationStore; future is null until the operation starts.
 */
public final class PendingOperation {
    public ListenableFuture future;
}
