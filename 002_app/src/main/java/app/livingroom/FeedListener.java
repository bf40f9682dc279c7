package app.livingroom;

/** Hears that the bucket settings changed and re-sorts the feed's notifications into the new buckets. */
public final class FeedListener {
    public final NotificationBucketFeed feed;

    public FeedListener(NotificationBucketFeed feed) {
        this.feed = feed;
    }

    public final void onSettingsChanged() {
        NotificationBucketFeed.rebuildBuckets(this.feed);
    }
}
