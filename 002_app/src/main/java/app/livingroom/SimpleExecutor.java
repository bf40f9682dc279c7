/*
 * Runs background work and delivers each result on the thread that first used the executor. submit
 * runs a Callable inside a TaskRunnable on the injected ExecutorService; listen attaches a
 * TaskCallback to an existing future. Both paths post a SuccessNotifier or FailureNotifier to the
 * handler, which calls the user callback unless cancelAll has cleared it. Every later call must
 * come from that same Looper thread.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class SimpleExecutor {
    public static final Class TAG = SimpleExecutor.class;
    /**
     * Created on the first listen or submit with the calling thread's Looper; that thread then
     * becomes the only one allowed.
     */
    public Handler handler;
    // While non-null, result runnables queue themselves here instead of delivering
    public List pendingRunnables;
    /**
     * Weak keys let futures drop out once nothing else references them; the Boolean values are
     * unused.
     */
    private WeakHashMap<Future<?>, Boolean> futures;
    private final ExecutorService executorService;
    /**
     * Holds the holders whose results are not yet delivered; each notifier removes its holder
     * before calling back.
     */
    public final List<CallbackHolder> callbacks;

    /**
     * Passes while no handler exists, so cancelAll before any listen or submit works from any
     * thread.
     */
    public static void assertOnHandlerThread(SimpleExecutor simpleExecutor) {
        Handler handler = simpleExecutor.handler;
        if (handler != null && handler.getLooper() != Looper.myLooper()) {
            throw new IllegalStateException("SimpleExecutor is not thread-safe and should be called from a single Looper thread");
        }
    }

    public final void cancelAll() {
        assertOnHandlerThread(this);
        for (CallbackHolder callbackHolder : this.callbacks) {
            // Any notifier already posted then finds a null callback and delivers nothing.
            callbackHolder.callback = null;
        }
        this.callbacks.clear();
        this.pendingRunnables = null;
        for (Map.Entry<Future<?>, Boolean> entry : this.futures.entrySet()) {
            // cancel(true) lets running tasks be interrupted; futures that have already finished
            // ignore it.
            entry.getKey().cancel(true);
        }
    }

    public final void listen(ListenableFuture listenableFuture, ResultCallback6 resultCallback) {
        if (this.handler == null) {
            // new Handler() binds to the current thread's Looper and throws on a thread without
            // one.
            this.handler = new Handler();
        }
        assertOnHandlerThread(this);
        CallbackHolder callbackHolder = new CallbackHolder(resultCallback);
        this.callbacks.add(callbackHolder);
        FutureCallbacks.addCallback(listenableFuture, new TaskCallback(this, callbackHolder));
        this.futures.put(listenableFuture, true);
    }

    /**
     * Same as listen, for a callback that takes the result as any future callback does.
     */
    public final void submitFuture(ListenableFuture listenableFuture, final FutureCallback callback) {
        listen(listenableFuture, new ResultCallback6() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    public final void submit(Callable callable, ResultCallback6 resultCallback) {
        if (this.handler == null) {
            this.handler = new Handler();
        }
        assertOnHandlerThread(this);
        CallbackHolder callbackHolder = new CallbackHolder(resultCallback);
        this.callbacks.add(callbackHolder);
        Future submitted = this.executorService.submit(new TaskRunnable(this, callable, callbackHolder));
        this.futures.put(submitted, true);
    }

    private SimpleExecutor(ExecutorService executorService) {
        this.callbacks = Lists.newArrayList();
        this.pendingRunnables = null;
        this.futures = new WeakHashMap<>();
        this.executorService = executorService;
    }

    public static final SimpleExecutor create(InjectorLike injectorLike) {
        return new SimpleExecutor(ExecutorProvider.get(injectorLike));
    }

    /**
     * Same as create.
     */
    public static final SimpleExecutor newInstance(InjectorLike injectorLike) {
        return new SimpleExecutor(ExecutorProvider.get(injectorLike));
    }
}
