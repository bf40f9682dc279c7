package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

/** The hash of an edge's cache id that traces carry in place of the id itself. */
public final class CacheIdHasher {
    private CacheIdHasher() {
    }

    /** Null for an edge without a cache id. */
    public static String hash(ClientFeedUnitEdge edge) {
        String cacheId = edge == null ? null : edge.getCacheId();
        return cacheId == null ? null : Integer.toHexString(cacheId.hashCode());
    }
}
