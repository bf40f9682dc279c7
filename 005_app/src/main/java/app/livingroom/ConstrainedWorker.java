/*
 * Runs one pending task of a ConstrainedExecutorService each time it is invoked. Under the
 * executor's lock it takes the next task from the pending queue and records it in runningTasks
 * with its start time, runs it outside the lock, then removes it again, decrements workerCount and
 * starts another worker if tasks remain.
 */
package app.livingroom;

import android.os.SystemClock;

/**
 * Takes the next task from the executor's pending queue and runs it, keeping the executor's
 * running-task map and worker count up to date.
 */
public final class ConstrainedWorker implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.common.executors.DefaultConstrainedListeningExecutorService$Worker";
    public final ConstrainedExecutorService executor;

    public ConstrainedWorker(ConstrainedExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final void run() {
        Runnable workToRun = null;

        try {
            synchronized (this.executor) {
                // Taking the task and dropping its name happen under one lock, so the queue and
                // pendingTaskNames stay in step.
                workToRun = (Runnable)this.executor.pendingTasks.poll();
                if (workToRun != null && workToRun instanceof NamedFutureTask) {
                    this.executor.pendingTaskNames.remove(((NamedFutureTask) workToRun).name);
                }
                if (workToRun != null) {
                    // Start time in uptime milliseconds, a clock that does not advance during deep
                    // sleep.
                    this.executor.runningTasks.put(workToRun, Long.valueOf(SystemClock.uptimeMillis()));
                }
            }

            if (workToRun != null) {
                workToRun.run();
            }
        } finally {
            if (workToRun != null) {
                synchronized (this.executor) {
                    this.executor.runningTasks.remove(workToRun);
                }
            }

            // Being in finally, the count drops even when the queue was empty or the task threw.
            this.executor.workerCount.decrementAndGet();
            // Start another worker while tasks are still waiting
            if (!this.executor.pendingTasks.isEmpty()) {
                ConstrainedExecutorService.startWorkerIfNeeded(this.executor);
            }
        }
    }
}
