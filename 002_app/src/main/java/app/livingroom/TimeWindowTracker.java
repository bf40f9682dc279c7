/*
 * Accumulates elapsed real time into four buckets keyed by two boolean flags and hands out a
 * normalized copy once enough time has built up. recordInterval credits the time since its
 * previous call to the bucket for the flags stored back then, then stores the new flags.
 * takeNormalizedBuckets closes the open interval, scales the buckets so they sum to minTotalMs and
 * starts a fresh window. sumBuckets adds many such arrays element by element.
 */
package app.livingroom;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

public final class TimeWindowTracker {

    private long lastElapsedMs = 0L;
    private boolean stateFlagPrimary = false;
    private boolean stateFlagSecondary = false;
    /**
     * The bucket index is primary * 2 + secondary: 0 means neither flag, 1 secondary only, 2
     * primary only and 3 both. A null array means no window has started.
     */
    public long[] buckets = null;
    public final long minTotalMs;

    public TimeWindowTracker(long minTotalMs) {
        this.minTotalMs = minTotalMs;
    }

    /**
     * Arrays whose length is not 4 are skipped, and an empty list gives all zeros.
     */
    public static long[] sumBuckets(ArrayList bucketList) {
        long[] totals = new long[5 - 1];
        Iterator iterator = bucketList.iterator();
        while (iterator.hasNext()) {
            Object nextBucket = iterator.next();
            long[] curBucket = (long[]) nextBucket;
            int length = curBucket.length;
            if (length == 5 - 1) {
                for (int i = 0; i < length; i++) {
                    totals[i] += curBucket[i];
                }
            }
        }
        return totals;
    }

    public final boolean recordInterval(boolean primary, boolean secondary) {
        long now = SystemClock.elapsedRealtime();
        long lastElapsed = this.lastElapsedMs;
        // If the clock reads earlier than the stored time, the window is discarded and restarted
        // instead of crediting a negative interval.
        if (now < lastElapsed) {
            this.buckets = null;
        }
        long[] current = this.buckets;
        if (current == null) {
            this.buckets = new long[5 - 1];
        } else {
            // For example, with stored flags primary = true and secondary = false, last = 1000 and
            // now = 4000, bucket 2 gains 3000 ms.
            int index = ((this.stateFlagPrimary ? 1 : 0) * 2) + (this.stateFlagSecondary ? 1 : 0);
            current[index] = (now - lastElapsed) + current[index];
        }
        this.lastElapsedMs = now;
        this.stateFlagPrimary = primary;
        this.stateFlagSecondary = secondary;
        long total = 0;
        int i = 0;
        while (i < this.buckets.length) {
            total += this.buckets[i];
            ++i;
        }
        // The caller learns whether the window has reached minTotalMs, while the buckets
        // themselves keep accumulating.
        boolean reachedMinimum = total >= this.minTotalMs;
        return reachedMinimum;
    }

    public final synchronized long[] takeNormalizedBuckets() {
        // Record any pending interval before normalizing/flushing
        this.recordInterval(this.stateFlagPrimary, this.stateFlagSecondary);
        
        long[] current = this.buckets;
        boolean hasSufficient = false;
        long total = 0;
        for (int i = 0; i < current.length; ++i) {
            total += current[i];
        }
        
        if (total >= this.minTotalMs) {
            hasSufficient = true;
        }
        
        long[] ret = null;
        if (hasSufficient) {
            ret = current;
            long sum = 0;
            for (int j2 = 0; j2 < current.length; ++j2) {
                sum += current[j2];
            }
            
            for (int j3 = 0; j3 < current.length; ++j3) {
                long value = current[j3];
                long minTotal = this.minTotalMs;
                // Integer scaling makes the buckets sum to about minTotalMs. For example,
                // {1800000, 0, 3600000, 1800000} with a sum of 7200000 becomes {900000, 0,
                // 1800000, 900000} for a one-hour minimum.
                current[j3] = (value * minTotal) / sum;
            }
            
            // Detaching the array hands it to the caller, and the follow-up call starts a new
            // empty window from the current time with the same flags. Below the minimum, null is
            // returned and accumulation continues.
            this.buckets = null;
            this.recordInterval(this.stateFlagPrimary, this.stateFlagSecondary);
        }
        return ret;
    }
}
