package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on a base executor with at most maxConcurrency of them at once; the rest wait in
 * order in pendingTasks. A named task is queued only once while one of that name is pending.
 */
public final class ConstrainedExecutorService implements Executor {
    public final String name;
    public final int maxConcurrency;
    private final Executor baseExecutor;
    public final Queue pendingTasks = new ConcurrentLinkedQueue();
    public final Set pendingTaskNames = new HashSet();
    public final Map runningTasks = new WeakHashMap();
    public final AtomicInteger workerCount = new AtomicInteger(0);

    public ConstrainedExecutorService(String name, int maxConcurrency, Executor baseExecutor) {
        if (maxConcurrency <= 0) {
            throw new IllegalArgumentException("max concurrency must be > 0");
        }
        this.name = name;
        this.maxConcurrency = maxConcurrency;
        this.baseExecutor = baseExecutor;
    }

    /**
     * Starts one more worker unless maxConcurrency workers already run.
     */
    public static void startWorkerIfNeeded(ConstrainedExecutorService executor) {
        int count = executor.workerCount.get();
        while (count < executor.maxConcurrency) {
            if (executor.workerCount.compareAndSet(count, count + 1)) {
                executor.baseExecutor.execute(new ConstrainedWorker(executor));
                return;
            }
            count = executor.workerCount.get();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("runnable parameter is null");
        }
        synchronized (this) {
            this.pendingTasks.offer(runnable);
        }
        startWorkerIfNeeded(this);
    }

    /**
     * Queues the named task, or returns the pending task of that name when there is one.
     */
    public final ListenableFuture submit(String taskName, Callable callable) {
        NamedFutureTask task = new NamedFutureTask(taskName, callable);
        synchronized (this) {
            if (!this.pendingTaskNames.add(taskName)) {
                for (Object pending : this.pendingTasks) {
                    if (task.equals(pending)) {
                        return (ListenableFuture) pending;
                    }
                }
            }
            this.pendingTasks.offer(task);
        }
        task.addListener(new TaskCancelledHandler(this, task), MoreExecutors.directExecutor());
        startWorkerIfNeeded(this);
        return task;
    }
}
