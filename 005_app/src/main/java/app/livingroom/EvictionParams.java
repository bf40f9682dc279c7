package app.livingroom;

/**
 * Represents eviction parameters for a cache entry. These can be provided to the cache
 * eviction plugin when an entry is added.
 */
public final class EvictionParams extends EntryConfig {
    /**
     * A value of zero or below turns the matching limit off.
     */
    public final long maxBytes;
    public final long maxBytesLowStorage;
    public final int maxAgeDays;
    public final long minBytesFree;
    public final EvictionListener listener;

    /**
     * The parameter order differs from the field order (minBytesFree comes before maxAgeDays), so
     * check callers when changing it.
     */
    public EvictionParams(
            long maxBytes,
            long maxBytesLowStorage,
            long minBytesFree,
            int maxAgeDays,
            EvictionListener listener) {
        this.maxBytes = maxBytes;
        this.maxBytesLowStorage = maxBytesLowStorage;
        this.minBytesFree = minBytesFree;
        this.maxAgeDays = maxAgeDays;
        this.listener = listener;
    }
}
