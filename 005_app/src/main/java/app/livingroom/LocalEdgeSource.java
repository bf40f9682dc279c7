/*
 * FeedDataSource variant whose collectEdges returns those of the owner's own edges that have a
 * node.
 */
package app.livingroom;

public final class LocalEdgeSource extends FeedDataSource {
    public final BucketOwner owner;

    public LocalEdgeSource(BucketOwner bucketOwner, String str) {
        super(str);
        this.owner = bucketOwner;
    }
}
