/*
 * executeQuery starts each request through the GraphQL executor and keeps its future under a key
 * in running; the callback, run on the given executor, hands the outcome to deliver, which posts
 * to the main looper and checks under the object's lock that the future is still current for its
 * key. onPause and onResume gate delivery through the pending list, and destroy ends everything;
 * the mutable fields are touched only under the object's monitor.
 */
package X;

import app.livingroom.GraphQLQueryExecutor;
import app.livingroom.GraphQLRequest;
import app.livingroom.InjectorLike;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs a screen's GraphQL queries by key and delivers their results on the main thread. While the
 * screen is paused, finished results wait and are delivered on resume; destroying it cancels what
 * still runs and drops what waits.
 */
public final class QueryExecutor {
    private final GraphQLQueryExecutor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, ListenableFuture> running = new HashMap<>();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean paused;
    private boolean destroyed;

    public QueryExecutor(GraphQLQueryExecutor executor) {
        this.executor = executor;
    }

    public static QueryExecutor getInstance(InjectorLike injector) {
        return new QueryExecutor(GraphQLQueryExecutor.getInstance(injector));
    }

    public final synchronized void executeQuery(String key, GraphQLRequest request, FutureCallback callback, Executor callbackExecutor) {
        if (this.destroyed) {
            return;
        }
        // A new query under a key replaces the old one: the old future is cancelled and dropped
        // from running, so a late result of it fails the identity check in deliver.
        ListenableFuture previous = this.running.remove(key);
        if (previous != null) {
            previous.cancel(false);
        }
        ListenableFuture future = GraphQLQueryExecutor.toResultFuture(this.executor.start(request));
        this.running.put(key, future);
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                deliver(key, future, () -> callback.onSuccess(result));
            }

            @Override
            public void onFailure(Throwable t) {
                deliver(key, future, () -> callback.onFailure(t));
            }
        }, callbackExecutor);
    }

    private void deliver(String key, ListenableFuture future, Runnable delivery) {
        this.mainHandler.post(() -> {
            synchronized (this) {
                // Reference comparison drops any result whose key was reused, cancelled or already
                // delivered.
                if (this.destroyed || this.running.get(key) != future) {
                    return;
                }
                this.running.remove(key);
                if (this.paused) {
                    this.pending.add(delivery);
                    return;
                }
            }
            // Running outside the synchronized block lets the callback call executeQuery or other
            // locked methods without caller code running under this lock.
            delivery.run();
        });
    }

    public final void onPause() {
        synchronized (this) {
            this.paused = true;
        }
    }

    public final void onResume() {
        List<Runnable> waiting;
        synchronized (this) {
            this.paused = false;
            // The queue is copied and cleared under the lock and run after it, so callbacks run
            // without the monitor held and the list is never changed while iterated.
            waiting = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (Runnable delivery : waiting) {
            delivery.run();
        }
    }

    public final synchronized void destroy() {
        // After this flag executeQuery returns at once, and any delivery already posted to the
        // handler is discarded by its check.
        this.destroyed = true;
        for (ListenableFuture future : this.running.values()) {
            future.cancel(false);
        }
        this.running.clear();
        this.pending.clear();
    }
}
