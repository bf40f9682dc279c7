/*
 * Gives a raw cache key and builds the value stored under it on a miss.
 */
package app.livingroom;

public interface ResultCacheKey {
    Object createValue();

    Object key();
}
