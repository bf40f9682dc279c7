/*
 * Runnable that, when run, hands the subscriber's source, its callback and the captured
 * FetchParams to StoriesNotificationBucketSource.handleFetchResult. The callback then receives
 * whatever buckets the source holds at run time, not at construction.
 */
package app.livingroom;

public final class TrailingBucketFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.audience.snacks.notif.query.FbStoriesNotificationBucketSource$TrailingBucketFetchSubscriber$1";
    public final FetchParams fetchParams;
    public final TrailingBucketFetchSubscriber subscriber;

    public TrailingBucketFetchRunnable(TrailingBucketFetchSubscriber trailingBucketFetchSubscriber, FetchParams fetchParams) {
        this.subscriber = trailingBucketFetchSubscriber;
        this.fetchParams = fetchParams;
    }

    @Override
    public final void run() {
        StoriesNotificationBucketSource.handleFetchResult(this.subscriber.bucketSource, this.fetchParams, this.subscriber.callback);
    }
}
