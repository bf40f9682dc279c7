/*
 * FeedDataSource variant whose collectEdges returns every edge in the news feed controller's
 * collection.
 */
package app.livingroom;

public final class ServerFeedSource extends FeedDataSource {
    public final BucketOwner owner;

    public ServerFeedSource(BucketOwner bucketOwner, String str) {
        super(str);
        this.owner = bucketOwner;
    }
}
