/*
 * Runs work as a small task object: submit hands a Callable to an executor and records its return
 * value or thrown exception, and continueWith chains a follow-up that runs once an earlier task
 * completes. Completion state, result, error and the list of waiting continuations all share one
 * lock. Every result is stored before any continuation runs, so a continuation reading the task it
 * follows sees it finished.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A task that runs a Callable on an executor and holds its result or error once done;
 * continuations added with continueWith run after it on their own executor.
 */
public final class ActionExecutor {
    public static final Executor BACKGROUND_EXECUTOR = Executors.newCachedThreadPool();
    public static final Executor DEFAULT_EXECUTOR = BACKGROUND_EXECUTOR;
    public static final Executor UPLOAD_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Runs each runnable at once on the calling thread.
     */
    public static final Executor IMMEDIATE_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            runnable.run();
        }
    };
    /**
     * Posts each runnable to the main looper, so it runs later on the UI thread and never on the
     * caller's stack.
     */
    public static final Executor UI_THREAD_EXECUTOR = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    };

    private final Object lock = new Object();
    private boolean completed;
    private Object result;
    private Exception error;
    private List<Runnable> continuations = new ArrayList<>();

    public Object getResult() {
        synchronized (this.lock) {
            return this.result;
        }
    }

    public Exception getError() {
        synchronized (this.lock) {
            return this.error;
        }
    }

    public boolean isCompleted() {
        synchronized (this.lock) {
            return this.completed;
        }
    }

    /**
     * The waiting list is taken and nulled under the lock, then run outside it, so continuations
     * may read this task's state through the same lock without blocking.
     */
    private void complete(Object result, Exception error) {
        List<Runnable> pending;
        synchronized (this.lock) {
            this.result = result;
            this.error = error;
            this.completed = true;
            pending = this.continuations;
            this.continuations = null;
        }
        for (Runnable continuation : pending) {
            continuation.run();
        }
    }

    /** Runs callable on executor; the cancellation token, when given, is not consulted. */
    public static ActionExecutor submit(final Callable callable, Executor executor, Object cancellationToken) {
        // A Callable that throws leaves a null result and the exception as the error; either way
        // the task completes.
        final ActionExecutor task = new ActionExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.complete(callable.call(), null);
                } catch (Exception e) {
                    task.complete(null, e);
                }
            }
        });
        return task;
    }

    /** A task that, once task is done, runs continuation on executor with it and holds its result. */
    public static ActionExecutor continueWith(final ActionExecutor task, final TaskCallbackAdapter continuation, final Executor executor, Object cancellationToken) {
        // The continuation is handed the earlier task itself, not its result, so it must check
        // getError itself; an exception it throws becomes the error of the returned task.
        final ActionExecutor next = new ActionExecutor();
        final Runnable runContinuation = new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            next.complete(continuation.then(task), null);
                        } catch (Exception e) {
                            next.complete(null, e);
                        }
                    }
                });
            }
        };
        boolean done;
        // Checking completion and queuing happen under one lock, so a completion in between cannot
        // drop the continuation.
        synchronized (task.lock) {
            done = task.completed;
            if (!done) {
                task.continuations.add(runContinuation);
            }
        }
        // If the task had already finished, the continuation is scheduled right away on its
        // executor.
        if (done) {
            runContinuation.run();
        }
        return next;
    }
}
