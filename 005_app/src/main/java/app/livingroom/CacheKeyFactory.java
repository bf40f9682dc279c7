package app.livingroom;

/**
 * Makes the key a query's result is cached under; a query may carry its own way of making it.
 */
public interface CacheKeyFactory {
    /** Keys a query by what the generator reads from it. */
    CacheKeyFactory DEFAULT = (request, generator) -> generator.keyFor(request);

    String computeCacheKey(QueryRequest request, CacheKeyGenerator generator);
}
