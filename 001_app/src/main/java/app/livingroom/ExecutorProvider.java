/*
 * Each pool is built lazily under the class lock with a double-checked read of its volatile field,
 * then the same instance goes to every later caller; the injector argument is never read, except
 * that getUiExecutor passes it on to getMainHandler. Pool threads come from one factory that names
 * them prefix-N, sets their Android priority and marks them daemon. The UI pool wraps a
 * MainThreadService, which runs work at once when already on the main looper and otherwise posts
 * it to a main handler, with its own timer thread for delays. The many alias methods each map to
 * one of these pools, mostly the background pool.
 */
package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out the app's shared executors. Callers ask through the injector they hold (any
 * injector, context or scope object: the executors are process-wide, so it only names the
 * caller). There are four pools: background work, scheduled work, disk/network I/O, and the
 * main (UI) thread. Every pool is a {@link SharedExecutor}, so it serves callers that want an
 * {@link Executor}, an {@code ExecutorService}, a {@code ScheduledExecutorService} or a
 * listening one.
 */
public final class ExecutorProvider {
    /**
     * At least two, so on a single-core device the background pool still gets 2 threads and the
     * I/O pool 4; on eight cores they get 8 and 16.
     */
    private static final int CPU_COUNT = Math.max(2, Runtime.getRuntime().availableProcessors());

    private static volatile SharedExecutor sBackground;
    private static volatile SharedExecutor sScheduled;
    private static volatile SharedExecutor sIo;
    private static volatile SharedExecutor sUi;
    /**
     * Built by getSerialExecutor with one thread; like the other pool fields it is written once
     * under the class lock and never reset.
     */
    private static volatile SharedExecutor sSerial;
    private static volatile Handler sMainHandler;
    /**
     * Set once by getHandler; its HandlerThread is never quit, so the handler stays usable for the
     * life of the process.
     */
    private static volatile Handler sPlaybackHandler;

    private ExecutorProvider() {
    }

    /** A shared pool: listening, schedulable, and usable wherever a callback executor is asked. */
    public static final class SharedExecutor extends ForwardingListeningExecutorService
            implements CallbackExecutor, BackgroundExecutor, ListeningScheduledExecutorService, TaskExecutor {
        /**
         * Kept with its scheduled type because delegate() returns only a ListeningExecutorService,
         * which has no schedule methods; the schedule overrides below call this field directly.
         */
        private final ListeningScheduledExecutorService delegate;
        /**
         * Used only by toString, e.g. SharedExecutor[Io].
         */
        private final String name;

        SharedExecutor(String name, ListeningScheduledExecutorService delegate) {
            this.name = name;
            this.delegate = delegate;
        }

        @Override
        protected ListeningExecutorService delegate() {
            return this.delegate;
        }

        /** Runs the task on a pool thread that carries the task's name while it runs. */
        @Override
        public void executeNamed(String taskName, Runnable task) {
            // Goes through execute, so the rename applies on whatever thread the delegate runs it;
            // for the UI pool that can be the main thread itself.
            execute(() -> {
                Thread thread = Thread.currentThread();
                // Restored in finally even if the task throws, so a pooled thread such as
                // Background-3 keeps its own name for the tasks that follow.
                String previous = thread.getName();
                thread.setName(taskName);
                try {
                    task.run();
                } finally {
                    thread.setName(previous);
                }
            });
        }

        @Override
        public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            // Scheduling skips the forwarding base class and goes straight to the delegate, whose
            // futures are already listenable.
            return this.delegate.schedule(command, delay, unit);
        }

        @Override
        public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
            return this.delegate.schedule(callable, delay, unit);
        }

        @Override
        public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
            return this.delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
        }

        @Override
        public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
            return this.delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
        }

        @Override
        public String toString() {
            return "SharedExecutor[" + this.name + "]";
        }
    }

    /** Runs work on the main thread; scheduling goes through the main looper. */
    private static final class MainThreadService extends java.util.concurrent.AbstractExecutorService
            implements java.util.concurrent.ScheduledExecutorService {
        private final Handler handler;
        private final java.util.concurrent.ScheduledExecutorService timer;

        MainThreadService(Handler handler, java.util.concurrent.ScheduledExecutorService timer) {
            this.handler = handler;
            this.timer = timer;
        }

        @Override
        public void execute(Runnable command) {
            // On the main thread the command runs synchronously inside the caller's own call; from
            // any other thread it is queued on the handler and runs later, in posting order.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run();
            } else {
                this.handler.post(command);
            }
        }

        @Override
        public void shutdown() {
            // The main thread outlives every caller; it is never shut down.
        }

        @Override
        public java.util.List<Runnable> shutdownNow() {
            // Work already posted lives in the handler's queue, which this class does not track,
            // so there is nothing to hand back.
            return java.util.Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            // Returns false at once without waiting, in line with isTerminated never becoming
            // true.
            return false;
        }

        // Delayed work waits on the timer thread, then hops to the main thread to run.
        @Override
        public java.util.concurrent.ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            // The returned future completes when the timer has posted the command, not when the
            // command has run on the main thread.
            return this.timer.schedule(() -> this.handler.post(command), delay, unit);
        }

        @Override
        public <V> java.util.concurrent.ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
            // The timer thread waits in task.get until the main thread has run the callable, so
            // the returned future yields its result; if the callable throws, the
            // ExecutionException from task.get fails the outer future.
            return this.timer.schedule(() -> {
                java.util.concurrent.FutureTask<V> task = new java.util.concurrent.FutureTask<>(callable);
                this.handler.post(task);
                return task.get();
            }, delay, unit);
        }

        @Override
        public java.util.concurrent.ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
            // Each period posts a fresh run of the command without waiting for the last one, so a
            // busy main thread can have several runs queued at once.
            return this.timer.scheduleAtFixedRate(() -> this.handler.post(command), initialDelay, period, unit);
        }

        @Override
        public java.util.concurrent.ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
            return this.timer.scheduleWithFixedDelay(() -> this.handler.post(command), initialDelay, delay, unit);
        }
    }

    /**
     * A new counter per factory, so each pool numbers its threads from 1: Io-1, Io-2 and so on.
     */
    private static ThreadFactory threads(String prefix, int priority) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(() -> {
                // Set from inside the new thread because Process.setThreadPriority(int) changes
                // the priority of the calling thread.
                android.os.Process.setThreadPriority(priority);
                runnable.run();
            }, prefix + "-" + count.incrementAndGet());
            // Daemon threads do not keep the process's JVM running on their own.
            thread.setDaemon(true);
            return thread;
        };
    }

    private static SharedExecutor pool(String name, int size, int priority) {
        // ScheduledThreadPoolExecutor never grows past its core size, so size is the most tasks
        // that run at once.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(size, threads(name, priority));
        executor.setKeepAliveTime(30, TimeUnit.SECONDS);
        // With the 30-second keep-alive, even core threads end after 30 idle seconds, so an unused
        // pool holds no threads until its next task.
        executor.allowCoreThreadTimeOut(true);
        // The listening decorator is what makes schedule return ListenableScheduledFuture values
        // for SharedExecutor to pass back.
        return new SharedExecutor(name, MoreExecutors.listeningDecorator(executor));
    }

    // ---- the pools ----

    /** One background thread: the tasks given it run one at a time, in order. */
    public static SharedExecutor getSerialExecutor(Object injector) {
        // The volatile field is read once into a local on the fast path; the re-check under the
        // lock stops two racing first callers from each building a pool.
        SharedExecutor executor = sSerial;
        if (executor == null) {
            synchronized (ExecutorProvider.class) {
                if (sSerial == null) {
                    // A single thread in a ScheduledThreadPoolExecutor runs tasks one after
                    // another in submission order, which gives the serial guarantee.
                    sSerial = pool("Serial", 1, android.os.Process.THREAD_PRIORITY_BACKGROUND);
                }
                executor = sSerial;
            }
        }
        return executor;
    }

    /** The background pool: CPU-bound work off the main thread. */
    public static SharedExecutor getBackgroundExecutor(Object injector) {
        SharedExecutor executor = sBackground;
        if (executor == null) {
            synchronized (ExecutorProvider.class) {
                if (sBackground == null) {
                    sBackground = pool("Background", CPU_COUNT, android.os.Process.THREAD_PRIORITY_BACKGROUND);
                }
                executor = sBackground;
            }
        }
        return executor;
    }

    /** The scheduled pool: delayed and repeating work. */
    public static SharedExecutor getScheduledExecutor(Object injector) {
        SharedExecutor executor = sScheduled;
        if (executor == null) {
            synchronized (ExecutorProvider.class) {
                if (sScheduled == null) {
                    // Two threads, so one long-running delayed task still leaves a thread for the
                    // rest.
                    sScheduled = pool("Scheduled", 2, android.os.Process.THREAD_PRIORITY_BACKGROUND);
                }
                executor = sScheduled;
            }
        }
        return executor;
    }

    /** The I/O pool: disk and network work, which blocks more than it computes. */
    public static SharedExecutor getIoExecutor(Object injector) {
        SharedExecutor executor = sIo;
        if (executor == null) {
            synchronized (ExecutorProvider.class) {
                if (sIo == null) {
                    // Twice CPU_COUNT: 4 threads on a two-core device, 16 on eight cores.
                    sIo = pool("Io", CPU_COUNT * 2, android.os.Process.THREAD_PRIORITY_BACKGROUND);
                }
                executor = sIo;
            }
        }
        return executor;
    }

    /** The main thread, as an executor. */
    public static SharedExecutor getUiExecutor(Object injector) {
        SharedExecutor executor = sUi;
        if (executor == null) {
            synchronized (ExecutorProvider.class) {
                if (sUi == null) {
                    // The timer gets its own thread at default priority; it only waits out delays
                    // and then posts to the main handler.
                    java.util.concurrent.ScheduledExecutorService timer =
                            new ScheduledThreadPoolExecutor(1, threads("UiTimer", android.os.Process.THREAD_PRIORITY_DEFAULT));
                    // getMainHandler takes the class lock again on this same thread, which Java's
                    // reentrant monitors allow.
                    sUi = new SharedExecutor("Ui", MoreExecutors.listeningDecorator(
                            new MainThreadService(getMainHandler(injector), timer)));
                }
                executor = sUi;
            }
        }
        return executor;
    }

    /** A handler on the background thread the video players do their work on. */
    public static Handler getHandler(Object injector) {
        // The HandlerThread is started before getLooper, which blocks until that thread's looper
        // exists, so the handler is never built on a null looper.
        if (sPlaybackHandler == null) {
            synchronized (ExecutorProvider.class) {
                if (sPlaybackHandler == null) {
                    HandlerThread thread = new HandlerThread("VideoPlayerHandlerThread");
                    thread.start();
                    sPlaybackHandler = new Handler(thread.getLooper());
                }
            }
        }
        return sPlaybackHandler;
    }

    /** A handler on the main looper. */
    public static Handler getMainHandler(Object injector) {
        Handler handler = sMainHandler;
        if (handler == null) {
            synchronized (ExecutorProvider.class) {
                if (sMainHandler == null) {
                    // Shared by getUiExecutor, so posted work and delayed work from the UI pool
                    // all go through this one handler.
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
                handler = sMainHandler;
            }
        }
        return handler;
    }

    // ---- the names callers use for the background pool ----

    public static SharedExecutor get(Object injector) {
        // Every alias returns the same instance, so get(a) and getExecutorService(b) give the same
        // pool whatever the arguments.
        return getBackgroundExecutor(injector);
    }

    public static SharedExecutor getInstance(Object injector) {
        return getBackgroundExecutor(injector);
    }

    public static SharedExecutor create(Object injector) {
        return getBackgroundExecutor(injector);
    }

    public static SharedExecutor getExecutor(Object injector) {
        return getBackgroundExecutor(injector);
    }

    public static SharedExecutor getExecutorService(Object injector) {
        return getBackgroundExecutor(injector);
    }

    public static SharedExecutor getBackgroundExecutorService(Object injector) {
        return getBackgroundExecutor(injector);
    }

    public static SharedExecutor provideBackgroundExecutor(Object injector) {
        return getBackgroundExecutor(injector);
    }

    public static SharedExecutor provideExecutor(Object injector) {
        return getBackgroundExecutor(injector);
    }

    public static SharedExecutor createExecutor(Object injector) {
        return getBackgroundExecutor(injector);
    }

    public static SharedExecutor createBackgroundExecutor(Object injector) {
        return getBackgroundExecutor(injector);
    }

    public static SharedExecutor getExecutorRegistry(Object injector) {
        return getBackgroundExecutor(injector);
    }

    public static SharedExecutor prepareExecutor(Object injector) {
        return getBackgroundExecutor(injector);
    }

    /** Callbacks of finished work run on the background pool too. */
    public static SharedExecutor getCallbackExecutor(Object injector) {
        return getBackgroundExecutor(injector);
    }

    public static SharedExecutor provideCallbackExecutor(Object injector) {
        return getBackgroundExecutor(injector);
    }

    // ---- the names callers use for the other pools ----

    public static SharedExecutor getScheduledExecutorService(Object injector) {
        // The same pool as getScheduledExecutor, with its two threads shared by every caller.
        return getScheduledExecutor(injector);
    }

    public static SharedExecutor createScheduledExecutor(Object injector) {
        return getScheduledExecutor(injector);
    }

    public static SharedExecutor createIoExecutor(Object injector) {
        return getIoExecutor(injector);
    }

    /**
     * Downloads share the I/O pool, so they wait behind disk and network work for its CPU_COUNT *
     * 2 threads.
     */
    public static SharedExecutor createDownloadExecutor(Object injector) {
        return getIoExecutor(injector);
    }
}
