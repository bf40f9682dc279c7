/*
 * Completion handler that stores a successful result in the cache's map under the given key, then
 * forwards it to the callback if one is set. Failures only reach the callback and leave the map
 * untouched.
 */
package app.livingroom;

public final class MapPutCallback extends FailureHandler {
    public final ImageCache cache;
    public final String key;
    public final ResultCallback callback;

    public MapPutCallback(
            ImageCache cache,
            String key,
            ResultCallback callback) {
        this.cache = cache;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result of any other type throws ClassCastException before the map changes.
        final CacheEntry value = (CacheEntry) result;
        cache.map.put(key, value);
        if (callback != null)
            callback.onSuccess(value);
    }

    @Override
    public final void handleFailure(Throwable t) {
        if (callback != null)
            callback.onFailure(t);
    }
}
