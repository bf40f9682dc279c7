/*
 * A LayoutHandler that runs layout tasks on pool threads rather than the main thread. It offers a
 * lazily built shared instance that uses DEFAULT_CONFIG: two threads at priority 5.
 */
package app.livingroom;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public final class ThreadPoolLayoutHandler implements LayoutHandler {
    private static ThreadPoolLayoutHandler instance;
    public static final ThreadPoolConfig DEFAULT_CONFIG = new ThreadPoolConfig(2, 2, 5);
    private final ThreadPoolExecutor executor;

    public ThreadPoolLayoutHandler(ThreadPoolConfig threadPoolConfig) {
        this.executor = new LayoutThreadPoolExecutor(threadPoolConfig.corePoolSize, threadPoolConfig.maxPoolSize, threadPoolConfig.threadPriority);
    }

    public static ThreadPoolLayoutHandler getInstance() {
        // The lock is taken only while no instance exists, and the second check stops two racing
        // callers from both building one.
        if (instance == null) {
            synchronized (ThreadPoolLayoutHandler.class) {
                if (instance == null) {
                    instance = new ThreadPoolLayoutHandler(DEFAULT_CONFIG);
                }
            }
        }
        return instance;
    }

    public final boolean isMainThreadOnly() {
        return false;
    }

    /**
     * The tag string is unused. A rejected task surfaces as a RuntimeException carrying the
     * cause's text.
     */
    public final void execute(Runnable runnable, String str) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            throw new RuntimeException("Cannot execute layout calculation task; " + e);
        }
    }

    public final void postAtFront(Runnable runnable, String str) {
        // This always throws, so callers cannot post to the front with this handler.
        throw new IllegalStateException("postAtFront is not supported for ThreadPoolLayoutHandler");
    }

    public final void cancel(Runnable runnable) {
        // The task is removed only if it is still waiting in the queue; a task that has started
        // keeps running.
        this.executor.remove(runnable);
    }
}
