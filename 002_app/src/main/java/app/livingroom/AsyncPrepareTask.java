/*
 * Caches the value of one ResultSupplier computation, which runs either on an executor thread
 * through run or on the caller's thread through awaitResult. An exclusive lock decides which
 * thread computes. run computes only if it wins tryLock. awaitResult either computes inline or
 * blocks until the lock holder releases it, lending its own thread priority to the worker
 * meanwhile. run records runnerThread and threadId first, and the priority boost in awaitResult
 * depends on them.
 */
package app.livingroom;

import android.os.Process;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AsyncPrepareTask implements Runnable, ResultSupplier {
    private final ResultSupplier delegate;
    public final AtomicBoolean computed;
    private final Lock lock;
    private Object result;
    public Integer previousPriority = null;
    public Thread runnerThread = null;
    public Integer threadId = null;

    /**
     * The computed flag, not a null check, stops a second delegate call here, so a null result or
     * a null delegate still counts as done.
     */
    @Override
    public final Object compute() {
        if (!this.computed.get()) {
            if (this.delegate != null) {
                this.result = this.delegate.compute();
            }
            this.computed.set(true);
        }
        return this.result;
    }

    public final Object awaitResult() {
        Object obj = this.result;
        if (obj != null) {
            return obj;
        }
        // Failing tryLock means another thread holds the lock, normally the worker inside run
        // while it computes.
        if (!this.lock.tryLock()) {
            // Lend the caller's higher priority to the running worker while waiting for it.
            if (this.threadId != null) {
                Thread thread = this.runnerThread;
                if (thread != null && thread.getState() != Thread.State.TERMINATED) {
                    int myPrio = Process.getThreadPriority(Process.myTid());
                    int threadPriority = Process.getThreadPriority(this.threadId);
                    // Android priority values work like niceness, where lower means more urgent.
                    // The worker is raised only when the caller's value is lower; for example,
                    // caller -4 and worker 10 sets the worker to -4 and saves 10.
                    if (myPrio < threadPriority) {
                        Process.setThreadPriority(this.threadId.intValue(), myPrio);
                        this.previousPriority = Integer.valueOf(threadPriority);
                    }
                }
            }
            this.lock.lock();
            try {
                // Rechecked after the lock is freed: a non-null result from the worker is reused,
                // otherwise the delegate runs here.
                if (this.result == null) {
                    this.result = this.delegate.compute();
                }
            } finally {
                this.lock.unlock();
            }
            // Gives the worker back the priority saved before the boost, now that the wait is
            // over.
            Integer num = this.previousPriority;
            if (num != null) {
                Integer tid = this.threadId;
                if (tid != null) {
                    Process.setThreadPriority(tid.intValue(), num.intValue());
                }
            }
            this.runnerThread = null;
            return this.result;
        }
        // Lock won at once, so no one else is computing and the delegate runs inline on the
        // caller's thread.
        try {
            if (this.result == null) {
                this.result = this.delegate.compute();
                this.computed.set(true);
            }
        } finally {
            this.lock.unlock();
        }
        this.runnerThread = null;
        return this.result;
    }

    @Override
    public final void run() {
        this.runnerThread = Thread.currentThread();
        this.threadId = Integer.valueOf(Process.myTid());
        // If awaitResult already holds the lock, this run skips computing and leaves the result to
        // that caller.
        if (this.lock.tryLock()) {
            Process.myTid();
            try {
                compute();
            } finally {
                this.lock.unlock();
            }
        }
    }

    public AsyncPrepareTask(ResultSupplier delegate) {
        // Only the write lock is used, which gives plain mutual exclusion between run and
        // awaitResult.
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        this.lock = lock.writeLock();
        this.result = null;
        this.computed = new AtomicBoolean(false);
        this.delegate = delegate;
    }
}
