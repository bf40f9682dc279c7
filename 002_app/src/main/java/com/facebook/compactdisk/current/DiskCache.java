package com.facebook.compactdisk.current;

import java.io.OutputStream;
import java.util.Map;

/**
 * A store of byte entries by key on disk, with a size limit past which old entries go.
 */
public interface DiskCache {
    /**
     * Hands an entry being inserted to its callback: the callback may give it extra bytes, or
     * abort it.
     */
    interface Inserter {
        void abort();

        void setExtra(byte[] extra);
    }

    /**
     * Implementations write the entry's content to os. DiskCacheImpl may wrap a callback to track
     * disk access.
     */
    interface InsertCallback {
        void insert(OutputStream os, Inserter inserter);
    }

    void clear();

    Map.Entry[] getAllMetas();

    BinaryResource getResource(String key);

    BinaryResource getResourceWithoutPromotion(String key);

    long getSize();

    void setMaxSize(long maxBytes);

    boolean hasResource(String key);

    BinaryResource insert(String key, InsertCallback insertCallback);

    boolean remove(String key);
}
