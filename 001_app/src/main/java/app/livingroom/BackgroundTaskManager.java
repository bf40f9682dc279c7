package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs named background tasks: the work (a future, or a callable run on a background thread)
 * reports to its callback on the main thread. A new task under a running task's name replaces
 * it, and tasks can be cancelled by name or all at once.
 */
public class BackgroundTaskManager {
    public MainThreadExecutor2 mainThread2;
    public ListeningScheduledExecutorService scheduler;

    private static volatile BackgroundTaskManager sInstance;
    private static final ListeningExecutorService BACKGROUND = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
    private final Map<Object, ListenableFuture> tasks = new ConcurrentHashMap<>();
    /** The tasks that were running when their screen paused; their callbacks wait for resume. */
    private final java.util.Set<ListenableFuture> pausedTasks = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** Callbacks of paused tasks, delivered in order on resume. */
    private final java.util.List<Runnable> heldCallbacks = new java.util.ArrayList<>();
    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    };

    private void deliver(ListenableFuture task, Runnable callback) {
        synchronized (this.heldCallbacks) {
            if (this.pausedTasks.contains(task)) {
                this.heldCallbacks.add(callback);
                return;
            }
        }
        callback.run();
    }

    /**
     * Holds back the callbacks of the tasks running now, as while their screen is not in front.
     * Tasks started later report as usual.
     */
    public void pause() {
        synchronized (this.heldCallbacks) {
            this.pausedTasks.addAll(this.tasks.values());
        }
    }

    /** Delivers the callbacks held while paused, and lets the paused tasks report again. */
    public void resume() {
        java.util.List<Runnable> held;
        synchronized (this.heldCallbacks) {
            this.pausedTasks.clear();
            held = new java.util.ArrayList<>(this.heldCallbacks);
            this.heldCallbacks.clear();
        }
        for (Runnable callback : held) {
            this.mainThread.execute(callback);
        }
    }

    public static BackgroundTaskManager getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (BackgroundTaskManager.class) {
                if (sInstance == null) {
                    sInstance = new BackgroundTaskManager();
                }
            }
        }
        return sInstance;
    }

    public static BackgroundTaskManager get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static BackgroundTaskManager create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Starts work under key; true once it runs. */
    public boolean submit(Object key, Object work, Object callback) {
        ListenableFuture future;
        if (work instanceof ListenableFuture) {
            future = (ListenableFuture) work;
        } else if (work instanceof Callable) {
            // Work that makes its own future (a Callable returning a ListenableFuture) finishes with it.
            future = Futures.transformAsync(BACKGROUND.submit((Callable) work),
                    result -> result instanceof ListenableFuture ? (ListenableFuture) result : Futures.immediateFuture(result),
                    MoreExecutors.directExecutor());
        } else if (work instanceof Runnable) {
            future = BACKGROUND.submit((Runnable) work);
        } else {
            future = Futures.immediateFuture(work);
        }
        ListenableFuture previous = this.tasks.put(key, future);
        if (previous != null && previous != future) {
            previous.cancel(false);
        }
        future.addListener(() -> this.tasks.remove(key, future), MoreExecutors.directExecutor());
        if (callback instanceof FutureCallback) {
            ListenableFuture task = future;
            Futures.addCallback(future, (FutureCallback) callback, runnable -> this.mainThread.execute(() -> deliver(task, runnable)));
        }
        return true;
    }

    public boolean scheduleTask(Object key, Object work, Object callback) {
        return submit(key, work, callback);
    }

    public boolean submitWithCallback(Object key, Object work, Object callback) {
        return submit(key, work, callback);
    }

    public boolean runAsync(Object key, Object work, Object callback) {
        return submit(key, work, callback);
    }

    public boolean submitTask(Object key, Object work, Object callback) {
        return submit(key, work, callback);
    }

    public boolean runTask(Object key, Object work, Object callback) {
        return submit(key, work, callback);
    }

    public boolean run(Object key, Object work, Object callback) {
        return submit(key, work, callback);
    }

    public boolean fetchAsync(Object key, Object work, Object callback) {
        return submit(key, work, callback);
    }

    public boolean addTask(Object key, Object work, Object callback) {
        return submit(key, work, callback);
    }

    public boolean startTask(Object key, Object work, Object callback) {
        return submit(key, work, callback);
    }

    public boolean start(Object key, Object work, Object callback) {
        return submit(key, work, callback);
    }

    public boolean execute(Object key, Object work, Object callback) {
        return submit(key, work, callback);
    }

    /** Starts work under key and hands its value or failure to an observer that is not disposed. */
    public boolean fetch(Object key, Object work, FetchCallback6 observer) {
        return submit(key, work, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                if (!observer.isDisposed()) {
                    observer.onNext(result);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (!observer.isDisposed()) {
                    observer.onFailure(t);
                }
            }
        });
    }

    public boolean track(Object key, Object work, FetchCallback6 observer) {
        return fetch(key, work, observer);
    }

    /** Starts work under key and hands its value or failure to the handler. */
    public boolean fetch(Object key, Object work, FailureHandler handler) {
        return submit(key, work, handler);
    }

    /** True while a task under the key has been submitted and not yet finished. */
    public boolean isRunning(Object key) {
        ListenableFuture future = this.tasks.get(key);
        return future != null && !future.isDone();
    }

    public boolean isPending(Object key) {
        return isRunning(key);
    }

    public boolean hasTask(Object key) {
        return isRunning(key);
    }

    public boolean isTaskRunning(Object key) {
        return isRunning(key);
    }

    /** True while any submitted task has not yet finished. */
    public boolean isFetching() {
        for (ListenableFuture future : this.tasks.values()) {
            if (!future.isDone()) {
                return true;
            }
        }
        return false;
    }

    public void cancel(Object key) {
        ListenableFuture future = this.tasks.remove(key);
        if (future != null) {
            future.cancel(false);
        }
    }

    public void cancelTask(Object key) {
        cancel(key);
    }

    public void cancelAll() {
        for (Object key : this.tasks.keySet()) {
            cancel(key);
        }
    }

    public void cancelPending() {
        cancelAll();
    }

    /** Cancels every running task: there is one manager for the app, so other screens' tasks too. */
    public void stop() {
        cancelAll();
    }

    public BackgroundTaskManager() {
    }

    public BackgroundTaskManager(MainThreadExecutor2 mainThread2, ListeningScheduledExecutorService scheduler) {
        this.mainThread2 = mainThread2;
        this.scheduler = scheduler;
    }
}
