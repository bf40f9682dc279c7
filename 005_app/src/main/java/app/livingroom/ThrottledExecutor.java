/*
 * Queues each task under this object's lock, then drain hands queued tasks to an executor outside
 * the lock, keeping at most two running. Each handed-off task is wrapped so that when it finishes,
 * by return or by throwing, it frees its slot, wakes threads in awaitTermination and calls drain
 * again to start the next queued task. The inFlight count, the queue and the shutdown flag are all
 * guarded by this object's monitor, which awaitTermination also waits on.
 */
package app.livingroom;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Runs prefetch tasks on the primary executor, at most MAX_IN_FLIGHT at a time; the rest wait in
 * order. A task the primary executor refuses runs on the fallback executor instead. Shutting
 * this executor down stops it taking tasks; the shared executors under it keep running.
 */
public final class ThrottledExecutor extends AbstractExecutorService {
    private static final int MAX_IN_FLIGHT = 2;

    private final ExecutorService primary;
    private final ExecutorService fallback;
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    /**
     * Tasks handed to primary or fallback that have not yet finished; guarded by this.
     */
    private int inFlight;
    private boolean shutdown;

    public ThrottledExecutor(ExecutorService primary, ExecutorService fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this) {
            if (shutdown) {
                throw new RejectedExecutionException("ThrottledExecutor is shut down");
            }
            // Adding to the tail and polling from the head keeps tasks in submission order.
            pending.add(command);
        }
        // Drain holds the lock only for the queue bookkeeping, so handing tasks to the executors
        // happens without this object's monitor held.
        drain();
    }

    private void drain() {
        while (true) {
            final Runnable next;
            synchronized (this) {
                // With two tasks in flight a third stays queued until a finishing task's finally
                // block calls drain; an empty queue also ends the loop.
                if (inFlight >= MAX_IN_FLIGHT || pending.isEmpty()) {
                    return;
                }
                next = pending.poll();
                inFlight++;
            }
            Runnable wrapped = new Runnable() {
                @Override
                public void run() {
                    try {
                        next.run();
                    } finally {
                        synchronized (ThrottledExecutor.this) {
                            inFlight--;
                            ThrottledExecutor.this.notifyAll();
                        }
                        drain();
                    }
                }
            };
            try {
                primary.execute(wrapped);
            } catch (RejectedExecutionException e) {
                // A task refused by the primary executor goes to the fallback with its slot
                // already counted.
                fallback.execute(wrapped);
            }
        }
    }

    @Override
    public synchronized void shutdown() {
        // Queued tasks are kept, and drain does not check this flag, so they still run as slots
        // free up.
        shutdown = true;
        notifyAll();
    }

    @Override
    public List<Runnable> shutdownNow() {
        synchronized (this) {
            shutdown = true;
            // Only tasks not yet started are returned; tasks in flight are left running and are
            // not interrupted.
            List<Runnable> dropped = new ArrayList<>(pending);
            pending.clear();
            notifyAll();
            return dropped;
        }
    }

    @Override
    public synchronized boolean isShutdown() {
        return shutdown;
    }

    @Override
    public synchronized boolean isTerminated() {
        // Terminated needs all three: shut down, nothing running and nothing queued.
        return shutdown && inFlight == 0 && pending.isEmpty();
    }

    @Override
    public synchronized boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!isTerminated()) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                return false;
            }
            // timedWait releases the monitor while waiting; a finishing task or a shutdown wakes
            // it, and the loop checks again against the same deadline.
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return true;
    }
}
