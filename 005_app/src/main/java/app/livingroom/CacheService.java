package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/** Clears and trims the browser prefetch cache off the calling thread. */
public interface CacheService {
    ListenableFuture<?> clear();

    ListenableFuture<?> deleteMetadata(String initialUrlKey, String finalUrlKey);
}
