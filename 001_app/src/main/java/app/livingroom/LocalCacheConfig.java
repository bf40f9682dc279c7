package app.livingroom;

import java.io.Serializable;

/** Whether the player may use the network for its cache, and whether it uses the local cache. */
public final class LocalCacheConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    public final boolean networkEnabled;
    public final boolean useLocalCache;

    public LocalCacheConfig(boolean networkEnabled, boolean useLocalCache) {
        this.networkEnabled = networkEnabled;
        this.useLocalCache = useLocalCache;
    }
}
