package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Dispatched queue events kept for reuse, spread over buckets by ordinal; each bucket is a stack
 * linked through poolNext.
 */
public final class EventPool {
    public final int bucketCount;
    public final AtomicReferenceArray pool;
    public final AtomicInteger poolSize = new AtomicInteger();

    public EventPool(int bucketCount) {
        this.bucketCount = bucketCount;
        this.pool = new AtomicReferenceArray(bucketCount);
    }
}
