package app.livingroom;

/**
 * Waits for the fetch of the trailing buckets of the notification source. Both fields may be replaced while the
 * fetch runs; the result goes to the ones set when it arrives.
 */
public final class TrailingBucketFetchSubscriber {
    public StoriesNotificationBucketSource bucketSource;
    public TrayBucketListener callback;

    public TrailingBucketFetchSubscriber(StoriesNotificationBucketSource bucketSource, TrayBucketListener callback) {
        this.bucketSource = bucketSource;
        this.callback = callback;
    }
}
