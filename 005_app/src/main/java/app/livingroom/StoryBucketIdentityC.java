/*
 * Ties a feed data source, named by the given source string, to a BucketOwner.
 */
package app.livingroom;

public final class StoryBucketIdentityC extends FeedDataSource {
    public final BucketOwner parent;

    public StoryBucketIdentityC(BucketOwner owner, String source) {
        super(source);
        this.parent = owner;
    }
}
