package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Runs GraphQL fetches and model subscriptions under string keys. A new fetch under a key replaces
 * the one running there; while the owner is paused or stopped, results are held and handed over on
 * resume or flush.
 */
public class CrfDataStore {
    private final Map<String, ListenableFuture> fetches = new ConcurrentHashMap<>();
    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();
    private final List<Runnable> held = new ArrayList<>();
    private final InjectorLike injector;
    private boolean holding;
    private boolean destroyed;

    public CrfDataStore(InjectorLike injector) {
        this.injector = injector;
    }

    public static CrfDataStore getInstance(InjectorLike injector) {
        return new CrfDataStore(injector);
    }

    public static CrfDataStore create(InjectorLike injector) {
        return new CrfDataStore(injector);
    }

    /** The model a subscription watches, with who hears of its changes and where. */
    public static final class Subscription {
        public final Object data;
        public final FutureCallback callback;
        public final Executor executor;
        public final boolean fromFetch;

        Subscription(Object data, FutureCallback callback, Executor executor, boolean fromFetch) {
            this.data = data;
            this.callback = callback;
            this.executor = executor;
            this.fromFetch = fromFetch;
        }
    }

    /** Starts request under key; its result or failure goes to callback on executor. */
    public boolean fetch(String key, Object request, FutureCallback callback, Executor executor) {
        if (this.destroyed) {
            return false;
        }
        ListenableFuture future = request instanceof ListenableFuture
                ? (ListenableFuture) request
                : GraphServiceClient.getInstance(this.injector).execute((GraphQLRequest) request);
        ListenableFuture previous = this.fetches.put(key, future);
        if (previous != null && previous != future) {
            previous.cancel(false);
        }
        future.addListener(() -> this.fetches.remove(key, future), MoreExecutors.directExecutor());
        Executor target = executor != null ? executor : MoreExecutors.directExecutor();
        Futures.addCallback(future, callback, runnable -> target.execute(() -> deliver(future, runnable, target)));
        return true;
    }

    public boolean start(String key, Object request, FutureCallback callback, Executor executor) {
        return fetch(key, request, callback, executor);
    }

    public void subscribe(String key, Object data, FutureCallback callback, Executor executor) {
        subscribe(key, data, callback, executor, false);
    }

    /** Watches data under key; a later subscription under the key replaces this one. */
    public void subscribe(String key, Object data, FutureCallback callback, Executor executor, boolean fromFetch) {
        if (data == null) {
            throw new IllegalArgumentException("Can't subscribe with null data");
        }
        if (!this.destroyed) {
            this.subscriptions.put(key, new Subscription(data, callback, executor, fromFetch));
        }
    }

    /** Watches data under key, as subscribe does. */
    public void submit(String key, Object data, FutureCallback callback, Executor executor) {
        subscribe(key, data, callback, executor);
    }

    /** True while a subscription under key is held. */
    public boolean isSubscribed(String key) {
        return this.subscriptions.containsKey(key);
    }

    public void unsubscribe(String key) {
        this.subscriptions.remove(key);
    }

    /** True while a fetch under key has started and not finished. */
    public boolean hasPending(String key) {
        ListenableFuture future = this.fetches.get(key);
        return future != null && !future.isDone();
    }

    /** Cancels the fetch and the subscription under key. */
    public void cancel(String key) {
        ListenableFuture future = this.fetches.remove(key);
        if (future != null) {
            future.cancel(false);
        }
        this.subscriptions.remove(key);
    }

    private void deliver(ListenableFuture future, Runnable callback, Executor target) {
        synchronized (this.held) {
            if (this.destroyed || future.isCancelled()) {
                return;
            }
            if (this.holding) {
                this.held.add(() -> target.execute(callback));
                return;
            }
        }
        callback.run();
    }

    /** Holds back results from now on, until resume. */
    public void pause() {
        synchronized (this.held) {
            this.holding = true;
        }
    }

    public void stop() {
        pause();
    }

    /** Lets results through again and hands over those held. */
    public void resume() {
        synchronized (this.held) {
            this.holding = false;
        }
        flush();
    }

    public void load() {
        resume();
    }

    /** Hands over the results held so far. */
    public void flush() {
        List<Runnable> ready;
        synchronized (this.held) {
            ready = new ArrayList<>(this.held);
            this.held.clear();
        }
        for (Runnable callback : ready) {
            callback.run();
        }
    }

    /** Starts the store over: the same as clear. */
    public void reset() {
        clear();
    }

    /** Cancels every fetch and subscription and drops held results. */
    public void clear() {
        for (String key : new ArrayList<>(this.fetches.keySet())) {
            cancel(key);
        }
        this.subscriptions.clear();
        synchronized (this.held) {
            this.held.clear();
        }
    }

    /** Drops what the store holds so none of it reaches a list built after: the same as clear. */
    public void invalidate() {
        clear();
    }

    public void destroy() {
        clear();
        synchronized (this.held) {
            this.destroyed = true;
        }
    }
}
