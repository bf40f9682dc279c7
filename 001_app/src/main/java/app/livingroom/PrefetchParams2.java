package app.livingroom;

/** The parameters of a prefetch request. */
public final class PrefetchParams2 {
    public final int maxSegmentsToPrefetch;

    public PrefetchParams2(int maxSegmentsToPrefetch) {
        this.maxSegmentsToPrefetch = maxSegmentsToPrefetch;
    }
}
