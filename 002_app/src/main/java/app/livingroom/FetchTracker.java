/*
 * Keeps in-flight futures grouped by key, under the object's lock. track registers a future with a
 * wrapper callback that first removes the future from its key's list and then forwards the
 * outcome. A key disappears when its list empties, so isInFlight turns false once every future
 * under it has finished. clear empties the map inside the lock and cancels the futures outside it.
 */
package app.livingroom;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The fetches in flight, by key: each is dropped once done, and clear cancels them all. */
public final class FetchTracker {
    private final HashMap<String, List<ListenableFuture>> inFlight = new HashMap<>();

    /** Tracks future under key and hands its outcome to callback once it is no longer tracked. */
    public final synchronized void track(final String key, final ListenableFuture future, final FutureCallback callback) {
        List<ListenableFuture> futures = this.inFlight.get(key);
        if (futures == null) {
            futures = new ArrayList<>();
            this.inFlight.put(key, futures);
        }
        futures.add(future);
        // The direct executor runs this on the thread that completes the future, or at once if the
        // future is already done; the lock is reentrant, so untrack can run inside track.
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                untrack(key, future);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable failure) {
                untrack(key, future);
                callback.onFailure(failure);
            }
        }, MoreExecutors.directExecutor());
    }

    private synchronized void untrack(String key, ListenableFuture future) {
        List<ListenableFuture> futures = this.inFlight.get(key);
        if (futures != null) {
            futures.remove(future);
            if (futures.isEmpty()) {
                this.inFlight.remove(key);
            }
        }
    }

    public final synchronized boolean isInFlight(String key) {
        return this.inFlight.containsKey(key);
    }

    public final void clear() {
        List<ListenableFuture> futures = new ArrayList<>();
        synchronized (this) {
            for (List<ListenableFuture> keyFutures : this.inFlight.values()) {
                futures.addAll(keyFutures);
            }
            this.inFlight.clear();
        }
        // Cancelling with false does not interrupt running work; each cancelled future still calls
        // its wrapper's onFailure, whose untrack finds no list, so the caller's callback hears of
        // the cancellation.
        for (ListenableFuture future : futures) {
            future.cancel(false);
        }
    }
}
