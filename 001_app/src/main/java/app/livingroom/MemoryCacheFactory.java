package app.livingroom;

/** Makes the image pipeline's memory caches from their params. */
public final class MemoryCacheFactory {
    public ImageMemoryCache create(CacheParams params) {
        return new ImageMemoryCache(params);
    }
}
