package app.livingroom;

/**
 * Waits for the fetch of a single bucket of the notification source. Both fields may be replaced while the
 * fetch runs; the result goes to the ones set when it arrives.
 */
public final class SingleBucketFetchSubscriber {
    public StoriesNotificationBucketSource bucketSource;
    public TrayBucketListener callback;

    public SingleBucketFetchSubscriber(StoriesNotificationBucketSource bucketSource, TrayBucketListener callback) {
        this.bucketSource = bucketSource;
        this.callback = callback;
    }
}
