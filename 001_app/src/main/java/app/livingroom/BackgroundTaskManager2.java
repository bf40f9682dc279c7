/*
 * Runs camera work on two single-thread executors. A task runs on executor, while a
 * FutureResultRunnable on sequentialExecutor blocks on that task's result and then reports it.
 * Each executor has one thread and an unbounded queue, so tasks run one at a time in submission
 * order, and their results are delivered in the same order. pendingRunnables and runningTasks
 * record queued work so stopBackgroundTasks can cancel it; outside the static initializer, the
 * shown accesses hold the class lock.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTaskManager2 {
    /**
     * Not final: stopBackgroundTasks shuts this executor down and puts a new one here, so callers
     * must read the field each time rather than keep a reference.
     */
    public static ThreadPoolExecutor executor;
    public static final HashSet<Runnable> pendingRunnables;
    public static final HashSet<FutureTask> runningTasks;
    public static final ThreadPoolExecutor sequentialExecutor;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        executor = createExecutor();
        sequentialExecutor = createExecutor();
        runningTasks = new HashSet<>();
        pendingRunnables = new HashSet<>();
    }

    /**
     * One core thread, one maximum thread and an unbounded LinkedBlockingQueue mean at most one
     * task runs at a time, and the others wait in FIFO order.
     */
    public static synchronized ThreadPoolExecutor createExecutor() {
        return new TaskThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }

    public static synchronized void submitSequential(final FutureTask task, final ResultCallback5 callback) {
        final FutureResultRunnable runnable = new FutureResultRunnable(task, callback);
        BackgroundTaskManager2.pendingRunnables.add(runnable);
        BackgroundTaskManager2.sequentialExecutor.execute(runnable);
    }

    /**
     * The watcher is queued before the task starts. Its task.get() holds the sequential thread
     * until the task finishes or is cancelled, so a later submit's callback cannot fire before
     * this one's.
     */
    public static synchronized void submit(final FutureTask task, final ResultCallback5 callback) {
        submitSequential(task, callback);
        BackgroundTaskManager2.runningTasks.add(task);
        BackgroundTaskManager2.executor.execute(task);
    }
}
