package app.livingroom;

/** The frame statistics of one kind of scroll: frames, hitches (4 or more missed), totals. */
public final class HitchBuckets {
    public final BucketStats frameCounts = new BucketStats();
    public final BucketStats hitchStats = new BucketStats();
    public final BucketStats totalStats = new BucketStats();
    public final BucketStats batchStats = new BucketStats();
    public final BucketStats bucketStats = new BucketStats();

    public void reset() {
        frameCounts.reset();
        hitchStats.reset();
        totalStats.reset();
        batchStats.reset();
        bucketStats.reset();
    }
}
