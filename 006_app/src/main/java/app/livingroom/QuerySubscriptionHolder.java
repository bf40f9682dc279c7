package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The loads a screen's loader has running. While the screen is paused their results wait and are
 * handed on when it resumes; unsubscribing cancels the loads still running.
 */
public final class QuerySubscriptionHolder {
    private final List<ListenableFuture> futures = new CopyOnWriteArrayList<>();
    private final List<Runnable> held = new ArrayList<>();
    private boolean paused;

    /** Runs what a load hands on: at once, or on resume while paused. */
    public final Executor executor = runnable -> {
        synchronized (this) {
            if (this.paused) {
                this.held.add(runnable);
                return;
            }
        }
        runnable.run();
    };

    public static QuerySubscriptionHolder getInstance(InjectorLike injector) {
        return new QuerySubscriptionHolder();
    }

    public void add(ListenableFuture future) {
        this.futures.add(future);
        future.addListener(() -> this.futures.remove(future), com.google.common.util.concurrent.MoreExecutors.directExecutor());
    }

    public synchronized void pause() {
        this.paused = true;
    }

    public void resume() {
        List<Runnable> runnables;
        synchronized (this) {
            this.paused = false;
            runnables = new ArrayList<>(this.held);
            this.held.clear();
        }
        for (Runnable runnable : runnables) {
            runnable.run();
        }
    }

    public void unsubscribe() {
        synchronized (this) {
            this.held.clear();
        }
        for (ListenableFuture future : this.futures) {
            future.cancel(false);
        }
        this.futures.clear();
    }
}
