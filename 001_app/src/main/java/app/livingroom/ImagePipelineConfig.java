package app.livingroom;

/**
 * The image pipeline's settings: the params of its two memory caches (the decoded images and the
 * encoded ones) and the factory that makes them.
 */
public final class ImagePipelineConfig {
    private static final int MAX_CACHE_BYTES = 32 * 1024 * 1024;
    private static final int MAX_ENCODED_CACHE_BYTES = 8 * 1024 * 1024;

    public final CacheParams primaryCacheParams = new CacheParams(MAX_CACHE_BYTES, 256, MAX_CACHE_BYTES, 256, MAX_CACHE_BYTES, 300000L);
    public final CacheParams secondaryCacheParams = new CacheParams(MAX_ENCODED_CACHE_BYTES, 256, MAX_ENCODED_CACHE_BYTES, 256, MAX_ENCODED_CACHE_BYTES, 300000L);
    public final MemoryCacheFactory cacheFactory = new MemoryCacheFactory();
}
