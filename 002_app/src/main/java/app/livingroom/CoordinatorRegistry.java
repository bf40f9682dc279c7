package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The queries that screens keep open, by key. Each runs its request and hands the result to its
 * callback on the given executor; a key stays registered until it is unregistered, and a new
 * request under a key replaces the one before.
 */
public class CoordinatorRegistry {
    private static volatile CoordinatorRegistry sInstance;

    private final GraphServiceClient client;
    private final Map<String, ListenableFuture> queries = new ConcurrentHashMap<>();

    public CoordinatorRegistry(InjectorLike injector) {
        this.client = GraphServiceClient.getInstance(injector);
    }

    public static CoordinatorRegistry getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CoordinatorRegistry.class) {
                if (sInstance == null) {
                    sInstance = new CoordinatorRegistry(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    public void subscribe(String key, GraphQLRequest request, FutureCallback callback, Executor executor) {
        ListenableFuture query = this.client.execute(request);
        ListenableFuture previous = this.queries.put(key, query);
        if (previous != null) {
            previous.cancel(false);
        }
        Futures.addCallback(query, callback, executor);
    }

    public void submit(String key, GraphQLRequest request, FutureCallback callback, Executor executor) {
        subscribe(key, request, callback, executor);
    }

    /** As subscribe; the priority only orders requests on a server that queues them. */
    public void schedule(String key, int priority, GraphQLRequest request, FutureCallback callback, Executor executor) {
        subscribe(key, request, callback, executor);
    }

    public boolean contains(String key) {
        return this.queries.containsKey(key);
    }

    public boolean isSubscribed(String key) {
        return contains(key);
    }

    public void unregister(String key) {
        ListenableFuture query = this.queries.remove(key);
        if (query != null) {
            query.cancel(false);
        }
    }

    public void unsubscribe(String key) {
        unregister(key);
    }

    public void clear() {
        for (String key : this.queries.keySet()) {
            unregister(key);
        }
    }

    public void cancelPending() {
        for (Map.Entry<String, ListenableFuture> entry : this.queries.entrySet()) {
            if (!entry.getValue().isDone()) {
                unregister(entry.getKey());
            }
        }
    }
}
