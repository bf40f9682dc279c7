package app.livingroom;

/**
 * Settings of an object pool: the class it holds, how its objects are made, and how many free
 * objects it keeps.
 */
public final class CacheSpecBuilder {
    public final Object owner;
    public final Class type;
    public final Clock4 clock;
    public ObjectAllocator allocator;
    public int minSize = 0;
    public int maxSize = 16;
    public long idleTrimMs = 60000L;

    public CacheSpecBuilder(Object owner, Class type, Clock4 clock) {
        this.owner = owner;
        this.type = type;
        this.clock = clock;
    }

    public CacheSpec build() {
        if (allocator == null) {
            throw new IllegalStateException("No allocator for " + type);
        }
        if (minSize > maxSize) {
            throw new IllegalStateException("minSize " + minSize + " above maxSize " + maxSize);
        }
        return new CacheSpec(this);
    }
}
