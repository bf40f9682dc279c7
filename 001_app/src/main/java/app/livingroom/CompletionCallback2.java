package app.livingroom;

import java.util.concurrent.CompletableFuture;

/**
 * Completes the future with null on both paths, so the outcome is not passed on.
 */
public final class CompletionCallback2 implements ResultCallback6 {
    public final CompletableFuture future;

    public CompletionCallback2(CompletableFuture future) {
        this.future = future;
    }

    public final void onSuccess(Object obj) {
        this.future.complete(null);
    }

    public final void onFailure(Throwable th) {
        this.future.complete(null);
    }
}
