package app.livingroom;

/**
 * The GL texture a tile was uploaded to, and when it was last used (for eviction).
 */
public final class TileTexture {
    public final TileKey key;
    public final int textureId;
    public long lastUsed;

    public TileTexture(TileKey key, int textureId) {
        this(key, textureId, 0);
    }

    public TileTexture(TileKey key, int textureId, long lastUsed) {
        this.key = key;
        this.textureId = textureId;
        this.lastUsed = lastUsed;
    }
}
