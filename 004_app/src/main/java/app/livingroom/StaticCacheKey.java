package app.livingroom;

/**
 * A fetch cache key that is the same fixed name for every request of its query.
 */
public final class StaticCacheKey {
    public final String key;

    public StaticCacheKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StaticCacheKey && this.key.equals(((StaticCacheKey) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
