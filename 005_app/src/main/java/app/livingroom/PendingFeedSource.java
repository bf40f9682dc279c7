/*
 * FeedDataSource variant whose collectEdges copies the owner's pending edges from the edge store,
 * keeping only edges that have a node.
 */
package app.livingroom;

public final class PendingFeedSource extends FeedDataSource {
    public final BucketOwner owner;

    public PendingFeedSource(BucketOwner bucketOwner, String str) {
        super(str);
        this.owner = bucketOwner;
    }
}
