package app.livingroom;

import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Counts a disk cache's events in numbered slots. The totals since start are in counts; current
 * holds the calling thread's own share of them until it is removed.
 */
public final class CounterSet {
    public static final int HITS = 0;
    public static final int REMOVES = 1;
    public static final int EVICTED_FOR_SIZE = 2;
    public static final int EVICTED_FOR_SIZE_BYTES = 3;
    public static final int EVICTED_FOR_AGE = 4;
    public static final int EVICTED_FOR_AGE_BYTES = 5;
    public static final int EVICTED_OTHER = 6;
    public static final int EVICTED_OTHER_BYTES = 7;
    public static final int FETCH_CANCELS = 18;
    public static final int FETCH_SUCCESSES = 19;
    public static final int FETCH_FAILURES = 20;
    private static final int SLOTS = 21;

    public final AtomicLongArray counts = new AtomicLongArray(SLOTS);

    public final ThreadLocal<long[]> current = new ThreadLocal<long[]>() {
        @Override
        protected long[] initialValue() {
            return new long[SLOTS];
        }
    };

    public static void increment(CounterSet counters, int slot, long delta) {
        counters.counts.addAndGet(slot, delta);
        counters.current.get()[slot] += delta;
    }

    public void recordHit() {
        increment(this, HITS, 1L);
    }

    /** DEFAULT: over the size limit; ALTERNATE: too old; any other reason counts as other. */
    public void recordEviction(Integer reason, int count, long bytes) {
        int slot;
        if (reason == VisibilityState2.DEFAULT) {
            slot = EVICTED_FOR_SIZE;
        } else if (reason == VisibilityState2.ALTERNATE) {
            slot = EVICTED_FOR_AGE;
        } else {
            slot = EVICTED_OTHER;
        }
        increment(this, slot, count);
        increment(this, slot + 1, bytes);
    }
}
