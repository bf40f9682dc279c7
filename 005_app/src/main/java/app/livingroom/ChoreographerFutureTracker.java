package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Told of the futures the UI waits on while it loads; the choreographer holds back background
 * work until they finish.
 */
public interface ChoreographerFutureTracker {
    void registerFuture(ListenableFuture future);
}
