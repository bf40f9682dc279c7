package app.livingroom;

import android.util.LruCache;

import com.facebook.common.callercontext.CallerContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * People-you-may-know suggestions fetched ahead of their unit, by cache key, and the keys whose
 * pictures have been fetched already.
 */
public final class PymkSuggestionCache {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("PymkSuggestionCache");
    public static final LruCache<String, CachedSuggestion> sSuggestionCache = new LruCache<>(100);
    public static final Map<String, Boolean> sPrefetchedKeys = new ConcurrentHashMap<>();

    private PymkSuggestionCache() {
    }
}
