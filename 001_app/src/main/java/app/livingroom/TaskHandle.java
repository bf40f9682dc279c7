package app.livingroom;

import com.google.common.util.concurrent.SettableFuture;

/**
 * A task that finishes once, with a result code; its future tells the parties waiting for it.
 */
public final class TaskHandle {
    public final SettableFuture<Integer> future = SettableFuture.create();

    /** Only the first call sets the result; later ones are ignored. */
    public final void complete(int result) {
        this.future.set(result);
    }
}
