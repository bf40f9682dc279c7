/*
 * Bucket source over a fixed list: it returns the list it was given, ignores listeners, load
 * events and phases, and reports no active session, no tracking, and -1 as its load start time.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class StaticBucketSource implements BucketListLoadTrace {
    private final ImmutableList buckets;
    public StaticBucketSource(ImmutableList buckets) {
        this.buckets = buckets;
    }

    public void addListener(TrayBucketListener listener) {}
    public ImmutableList getBuckets() {
        return this.buckets;
    }
    public long getLoadStartTime() {
        return -1L;
    }
    public boolean isSessionActive() {
        return false;
    }
    public boolean isTrackingEnabled() {
        return false;
    }
    public void logLoadEvent(FetchOptions options) {}
    public void setLoadPhase(int phase) {}
}
