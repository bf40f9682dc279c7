/*
 * Returns one shared factory whose create calls each build a new pool instead of reusing one, so
 * two calls with the same name give two pools, each numbering its threads from 1. A thread's
 * priority is resolved from the level given, and every pool lets idle threads, core ones included,
 * end after the keep-alive.
 */
package app.livingroom;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the app's named thread pools: each thread is called after its pool and runs at the
 * Android thread priority of the pool's level. Idle pool threads end after a minute.
 */
public final class ExecutorProvider2 {
    /**
     * Applies to core threads too, because each pool turns on allowCoreThreadTimeOut.
     */
    private static final long KEEP_ALIVE_SECONDS = 60L;
    private static volatile ExecutorProvider2 sInstance;

    public static ExecutorProvider2 getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ExecutorProvider2.class) {
                if (sInstance == null) {
                    sInstance = new ExecutorProvider2();
                }
            }
        }
        return sInstance;
    }

    public static ExecutorProvider2 get(InjectorLike injector) {
        return getInstance(injector);
    }

    public ScheduledExecutorService createScheduledExecutor(ThreadPriorityLevel level, String name) {
        // One core thread, and a ScheduledThreadPoolExecutor never grows past its core size, so
        // tasks run one at a time.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, threadFactory(level, name));
        executor.setKeepAliveTime(KEEP_ALIVE_SECONDS, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public ScheduledExecutorService newScheduledExecutor(ThreadPriorityLevel level, String name) {
        return createScheduledExecutor(level, name);
    }

    /** Runs up to maxThreads tasks at once; the rest wait in order. */
    public ExecutorService createExecutor(int maxThreads, ThreadPriorityLevel level, String name) {
        // Core size equals maxThreads, so new threads start until that count is reached before
        // anything waits; the queue is unbounded, so submissions are not rejected. With maxThreads
        // 3, a fourth task waits for a free thread.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(maxThreads, maxThreads, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory(level, name));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public ExecutorService newExecutor(int maxThreads, ThreadPriorityLevel level, String name) {
        return createExecutor(maxThreads, level, name);
    }

    /** A serial pool: one task at a time, in the order given. */
    public ExecutorService newExecutor(ThreadPriorityLevel level, String name) {
        return createExecutor(1, level, name);
    }

    private static ThreadFactory threadFactory(ThreadPriorityLevel level, String name) {
        // Integer.MIN_VALUE marks a level with no Android priority of its own, in which case the
        // value of its mThreadPriority is used.
        final int androidPriority = level.mAndroidThreadPriority != Integer.MIN_VALUE
                ? level.mAndroidThreadPriority
                : level.mThreadPriority.mAndroidThreadPriority;
        final AtomicInteger count = new AtomicInteger();
        // Each thread sets its own priority before running the task, since
        // Process.setThreadPriority(int) changes only the calling thread.
        return runnable -> new Thread(() -> {
            Process.setThreadPriority(androidPriority);
            runnable.run();
        }, name + "-" + count.incrementAndGet());
    }
}
