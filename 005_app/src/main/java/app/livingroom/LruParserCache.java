package app.livingroom;

import android.util.LruCache;

/**
 * The compiled XML resources kept for reuse, least recently used dropped first.
 */
public final class LruParserCache extends LruCache<BlockTypeKey, CachedParser> {
    public LruParserCache(int maxSize) {
        super(maxSize);
    }
}
