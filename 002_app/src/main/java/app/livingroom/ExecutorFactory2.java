/*
 * Makes executors from others through Guava's MoreExecutors. The no-argument create, get and
 * getExecutor all return the direct executor, which runs each task on the calling thread inside
 * execute. wrap gives a listening view of a pool, so shutting it down shuts down that pool.
 * create(pool) gives a serial executor with its own shutdown flag and count of unfinished tasks,
 * so awaiting it waits only for its own tasks.
 */
package app.livingroom;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Executors made over others: the direct executor that runs callbacks on the calling thread, a
 * listening view of a pool, and a serial executor that runs its tasks one at a time on a pool.
 */
public final class ExecutorFactory2 {
    private ExecutorFactory2() {
    }

    public static Executor create() {
        return MoreExecutors.directExecutor();
    }

    public static Executor get() {
        return create();
    }

    public static Executor getExecutor() {
        return create();
    }

    public static BackgroundExecutor2 wrap(ExecutorService executorService) {
        return new ListeningPool(MoreExecutors.listeningDecorator(executorService));
    }

    /** Tasks run in the order given, one at a time, on threads of the pool. */
    public static BackgroundExecutor2 create(ExecutorService pool) {
        return new SerialExecutor(pool);
    }

    /**
     * Every call is forwarded to the decorated pool, so submit returns ListenableFutures.
     */
    private static final class ListeningPool extends ForwardingListeningExecutorService implements BackgroundExecutor2 {
        private final ListeningExecutorService delegate;

        ListeningPool(ListeningExecutorService delegate) {
            this.delegate = delegate;
        }

        @Override
        protected ListeningExecutorService delegate() {
            return delegate;
        }
    }

    /** Shutting it down stops taking tasks; the shared pool under it keeps running. */
    private static final class SerialExecutor extends com.google.common.util.concurrent.AbstractListeningExecutorService
            implements BackgroundExecutor2 {
        private final Executor sequential;
        /**
         * Tasks accepted but not yet finished, guarded by this object's monitor; isTerminated
         * needs it to reach zero.
         */
        private int running;
        private boolean shutdown;

        SerialExecutor(Executor pool) {
            this.sequential = MoreExecutors.newSequentialExecutor(pool);
        }

        @Override
        public void execute(final Runnable command) {
            // The check and the increment share one lock, so each task is either refused or
            // counted before isTerminated can see zero.
            synchronized (this) {
                if (shutdown) {
                    throw new RejectedExecutionException("serial executor is shut down");
                }
                running++;
            }
            try {
                // The sequential executor runs wrapped tasks one after another, in the order they
                // were submitted, on the pool's threads.
                sequential.execute(() -> {
                    try {
                        command.run();
                    } finally {
                        // In finally, so a task that throws still lowers the count and wakes
                        // waiters.
                        finished();
                    }
                });
            } catch (RuntimeException e) {
                // The pool rejected the task, so it will never run; undo its count before
                // rethrowing.
                finished();
                throw e;
            }
        }

        private synchronized void finished() {
            running--;
            // Wakes awaitTermination, which waits on this same monitor.
            notifyAll();
        }

        @Override
        public synchronized void shutdown() {
            shutdown = true;
        }

        @Override
        public synchronized List<Runnable> shutdownNow() {
            shutdown = true;
            // Queued tasks are not returned or cancelled; they still run, and only new submissions
            // are refused.
            return Collections.emptyList();
        }

        @Override
        public synchronized boolean isShutdown() {
            return shutdown;
        }

        @Override
        public synchronized boolean isTerminated() {
            return shutdown && running == 0;
        }

        @Override
        public synchronized boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            long deadline = System.nanoTime() + unit.toNanos(timeout);
            while (!isTerminated()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    return false;
                }
                // timedWait releases the monitor while waiting so finished can run. Early wakeups
                // loop and recompute the time left: a 2-second timeout sets the deadline
                // 2,000,000,000 ns ahead.
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
            return true;
        }
    }
}
