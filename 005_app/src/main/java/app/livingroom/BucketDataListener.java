/*
 * Callback pair that either hands over a fetched bucket snapshot or reports a fetch failure.
 */
package app.livingroom;

public interface BucketDataListener {
    void notifyNewData(FetchParams fetchParams, StoryBucketIndex snapshot);

    void onFetchFailure(String tag, StoryBucketIndex snapshot, Throwable error);
}
