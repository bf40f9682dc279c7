package app.livingroom;

/** One tracked appearance of a feed unit in the feed, with its view timing. */
public final class PprEntry {
    public final String cacheId;
    public final PprTimingState timing;

    public PprEntry(String cacheId, PprTimingState timing) {
        this.cacheId = cacheId;
        this.timing = timing;
    }
}
