package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The tile textures on the GL thread: the six base (level 0) tiles stay for good, the others are
 * kept up to maxEntries, the least recently used going first.
 */
public final class TextureCache {
    public final Map staticEntries = new HashMap();
    public final Map timedEntries = new HashMap();
    public final int maxEntries;

    public TextureCache(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    public static boolean isCached(TextureCache cache, TileKey key) {
        return cache.staticEntries.containsKey(key) || cache.timedEntries.containsKey(key);
    }

    public final TileTexture get(TileKey key) {
        TileTexture texture = (TileTexture) this.staticEntries.get(key);
        return texture != null ? texture : (TileTexture) this.timedEntries.get(key);
    }
}
