/*
 * Pool allocator for ClockBackedCache: create makes an empty instance, and reset clears both
 * fields so a pooled instance keeps no references.
 */
package app.livingroom;

public final class ClockBackedCacheAllocator extends ObjectAllocator {

    public ClockBackedCacheAllocator(Class type) {
        super(type);
    }

    public final Object create() {
        return new ClockBackedCache();
    }

    public final void reset(Object o) {
        ClockBackedCache cache = (ClockBackedCache) o;
        cache.clockSource = null;
        cache.entries = null;
    }
}
