/*
 * Three factory names that each return a new, empty ConcurrentHashMap with default settings.
 */
package app.livingroom;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the maps that caches share between threads.
 */
public final class ConcurrentMaps {
    private ConcurrentMaps() {
    }

    public static <K, V> ConcurrentHashMap<K, V> newConcurrentMap() {
        return new ConcurrentHashMap<>();
    }

    /**
     * newMap and create only delegate to newConcurrentMap, so all three behave the same.
     */
    public static <K, V> ConcurrentHashMap<K, V> newMap() {
        return newConcurrentMap();
    }

    public static <K, V> ConcurrentHashMap<K, V> create() {
        return newConcurrentMap();
    }
}
