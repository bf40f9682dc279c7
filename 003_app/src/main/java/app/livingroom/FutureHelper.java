package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureHelper {
    /**
     * True while a future is set and has not completed or been cancelled yet.
     */
    public static boolean isPending(ListenableFuture future) {
        return future != null && !future.isDone();
    }
}
