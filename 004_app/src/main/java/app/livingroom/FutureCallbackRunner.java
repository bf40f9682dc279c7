package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Runs a future's callback on one executor, the screen's main thread. */
public final class FutureCallbackRunner {
    public final Executor executor;

    public FutureCallbackRunner(Executor executor) {
        this.executor = executor;
    }

    public final void registerFuture(ListenableFuture future, FutureCallback callback) {
        FutureCallbacks.addCallback(future, callback, this.executor);
    }
}
