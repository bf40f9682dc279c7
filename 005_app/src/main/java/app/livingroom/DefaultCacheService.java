/*
 * Sends each prefetch cache store call to the executor and returns its future at once, so the
 * caller's thread never does the store's work; the call runs later on an executor thread, and any
 * exception it throws comes out through the returned future.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/** Runs the prefetch cache store's work on the given executor. */
public final class DefaultCacheService implements CacheService {
    private final PrefetchCacheStore storage;
    private final ListeningExecutorService executor;

    public DefaultCacheService(PrefetchCacheStore storage, ListeningExecutorService executor) {
        this.storage = storage;
        this.executor = executor;
    }

    @Override
    public ListenableFuture<?> clear() {
        return executor.submit(storage::clear);
    }

    @Override
    public ListenableFuture<?> deleteMetadata(String initialUrlKey, String finalUrlKey) {
        return executor.submit(() -> storage.deleteMetadata(initialUrlKey, finalUrlKey));
    }
}
