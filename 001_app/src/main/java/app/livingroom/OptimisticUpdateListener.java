package app.livingroom;

/**
 * Told by the stories bucket-type store when an optimistic (not yet posted) story update starts
 * and ends. offlineId names the pending post, or is null when the update touches every bucket.
 */
public interface OptimisticUpdateListener {
    void onOptimisticUpdateStarted(String queryReason, String offlineId);

    void onOptimisticUpdateEnded(String queryReason, String offlineId);
}
