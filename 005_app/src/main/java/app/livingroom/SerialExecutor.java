/*
 * Hands tasks to a Guava sequential executor wrapped around the given executor, so they run one at
 * a time in submission order. Shutdown only sets a flag that execute checks, and an owning service
 * that shuts down stops this executor too.
 */
package app.livingroom;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Runs its tasks one after another, in the order given, on the executor; it takes no more tasks
 * once it or the executor service it belongs to is shut down.
 */
public final class SerialExecutor extends AbstractExecutorService {
    private final Executor sequential;
    private final ExecutorService owner;
    /**
     * Volatile so a shutdown on one thread is seen by execute on another.
     */
    private volatile boolean shutdown;

    public SerialExecutor(Executor executor, ExecutorService owner) {
        this.sequential = MoreExecutors.newSequentialExecutor(executor);
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        if (isShutdown()) {
            throw new RejectedExecutionException("serial executor is shut down");
        }
        // Any task that passes the check is queued behind earlier ones, whatever thread submits
        // it.
        this.sequential.execute(command);
    }

    @Override
    public void shutdown() {
        this.shutdown = true;
    }

    @Override
    public List<Runnable> shutdownNow() {
        this.shutdown = true;
        // The flag only blocks new tasks, and no queued tasks are handed back.
        return Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        // A null owner means only this executor's own flag counts.
        return this.shutdown || (this.owner != null && this.owner.isShutdown());
    }

    @Override
    public boolean isTerminated() {
        return isShutdown();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        // Returns at once, ignoring the timeout.
        return isTerminated();
    }
}
