package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * A model known by its ids. Models that don't read their ids themselves have them read from their
 * tree, by the hash of the field's name.
 */
public interface ModelKey {
    int ID_KEY = 3355;
    int CACHE_ID_KEY = -433489160;

    default String getId() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getStringValue(ID_KEY) : null;
    }

    default String getCacheId() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getStringValue(CACHE_ID_KEY) : null;
    }

    /** The id the server knows the model by: its id. */
    default String getServerId() {
        return getId();
    }

    /** The key a cache keeps the model under: the same as its order key. */
    default String getKey() {
        return getOrderKey();
    }

    /** The key the model is kept in order by: its cache id, else its id. */
    default String getOrderKey() {
        String cacheId = getCacheId();
        return cacheId != null ? cacheId : getId();
    }
}
