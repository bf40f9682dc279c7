/*
 * Limits how many tasks run at once on a shared base executor, without owning any threads of its
 * own. execute queues each accepted task first. It starts a worker on the base executor only while
 * fewer than maxConcurrency workers are running, and each worker keeps polling the queue until it
 * is empty. This object's monitor guards runningWorkers and shutdown, and a worker calls notifyAll
 * on it when it exits, which wakes awaitTermination.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a base executor, at most maxConcurrency at once; the others wait in order in the
 * work queue, and a task that finds the queue full is rejected. Shutting down stops new tasks;
 * those already queued still run.
 */
public final class NamedExecutor extends AbstractExecutorService {
    public final String name;
    public final int maxConcurrency;
    private final Executor baseExecutor;
    private final BlockingQueue<Runnable> workQueue;
    /**
     * Workers submitted to the base executor that have not yet exited. This count never goes above
     * maxConcurrency.
     */
    private int runningWorkers;
    private boolean shutdown;

    public NamedExecutor(String name, int maxConcurrency, Executor baseExecutor, BlockingQueue workQueue) {
        if (maxConcurrency <= 0) {
            throw new IllegalArgumentException("max concurrency must be > 0");
        }
        this.name = name;
        this.maxConcurrency = maxConcurrency;
        this.baseExecutor = baseExecutor;
        this.workQueue = workQueue;
    }

    @Override
    public void execute(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("runnable parameter is null");
        }
        synchronized (this) {
            if (this.shutdown) {
                throw new RejectedExecutionException(this.name + " is shut down");
            }
            // The task is queued before the worker count is checked, so when all slots are busy a
            // running worker's next poll still picks it up.
            if (!this.workQueue.offer(runnable)) {
                throw new RejectedExecutionException(this.name + " queue is full, size=" + this.workQueue.size());
            }
            if (this.runningWorkers >= this.maxConcurrency) {
                return;
            }
            // The slot is reserved inside the lock, but the worker is submitted after the lock is
            // released, so the base executor is never called while this monitor is held.
            this.runningWorkers++;
        }
        this.baseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                runQueuedTasks();
            }
        });
    }

    private void runQueuedTasks() {
        while (true) {
            Runnable task;
            synchronized (this) {
                // The empty poll and the decrement happen under the same lock as execute's offer
                // and count check. A task offered just before a worker exits therefore either gets
                // polled by that worker or sees a free slot and starts a new one.
                task = this.workQueue.poll();
                if (task == null) {
                    this.runningWorkers--;
                    notifyAll();
                    return;
                }
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                // Hand this worker's slot to a new worker so the queue keeps draining.
                this.baseExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        runQueuedTasks();
                    }
                });
                // The count is not decremented here because the replacement worker inherits the
                // slot, and the exception still propagates to the base executor's thread.
                throw e;
            }
        }
    }

    @Override
    public synchronized void shutdown() {
        this.shutdown = true;
    }

    @Override
    public synchronized List<Runnable> shutdownNow() {
        this.shutdown = true;
        List<Runnable> pending = new ArrayList<>();
        // Returns the queued tasks that have not started; the tasks already running keep running.
        this.workQueue.drainTo(pending);
        return pending;
    }

    @Override
    public synchronized boolean isShutdown() {
        return this.shutdown;
    }

    @Override
    public synchronized boolean isTerminated() {
        // True only when the executor is shut down, no worker is left and nothing is queued,
        // because a shut-down executor still drains the tasks it already accepted.
        return this.shutdown && this.runningWorkers == 0 && this.workQueue.isEmpty();
    }

    @Override
    public synchronized boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!isTerminated()) {
            long remaining = deadline - System.nanoTime();
            if (remaining <= 0) {
                return false;
            }
            // Waits on this monitor, releasing it, until a worker's notifyAll or the end of the
            // remaining time. The loop checks again after each wake-up, since a worker may exit
            // while others or queued tasks remain.
            TimeUnit.NANOSECONDS.timedWait(this, remaining);
        }
        return true;
    }
}
