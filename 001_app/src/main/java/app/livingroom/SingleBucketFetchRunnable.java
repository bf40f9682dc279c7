/*
 * Runnable that, when run, hands the subscriber's source, its callback and the captured
 * FetchParams to StoriesNotificationBucketSource.handleFetchResult. The callback then receives
 * whatever buckets the source holds at run time, not at construction.
 */
package app.livingroom;

public final class SingleBucketFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.audience.snacks.notif.query.FbStoriesNotificationBucketSource$SingleBucketFetchSubscriber$1";
    public final FetchParams fetchParams;
    public final SingleBucketFetchSubscriber subscriber;

    public SingleBucketFetchRunnable(SingleBucketFetchSubscriber singleBucketFetchSubscriber, FetchParams fetchParams) {
        this.subscriber = singleBucketFetchSubscriber;
        this.fetchParams = fetchParams;
    }

    @Override
    public final void run() {
        StoriesNotificationBucketSource.handleFetchResult(this.subscriber.bucketSource, this.fetchParams, this.subscriber.callback);
    }
}
