package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

// Wraps an in-flight future so it can be handed to a task runner; the task simply returns the future
public final class FutureCallable implements Callable {
    public final ListenableFuture future;

    public FutureCallable(ListenableFuture future) {
        this.future = future;
    }

    /**
     * Returns the same future without waiting for it. The result arrives through the future.
     */
    @Override
    public Object call() {
        return future;
    }
}
