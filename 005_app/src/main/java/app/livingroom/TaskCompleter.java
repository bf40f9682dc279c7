package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * The completing side of a split-install or app-update request: the service's answer, or the
 * failure that kept the request from reaching it, settles the request's future once.
 */
public final class TaskCompleter {
    private final SettableFuture<Object> future = SettableFuture.create();

    public ListenableFuture<Object> getFuture() {
        return this.future;
    }

    public boolean setResult(Object result) {
        return this.future.set(result);
    }

    public boolean setException(Exception e) {
        return this.future.setException(e);
    }
}
