/*
 * Ties a feed data source, named by the given string, to a BucketOwner.
 */
package app.livingroom;

public final class StoryBucketIdentity extends FeedDataSource {
    public final BucketOwner parent;

    public StoryBucketIdentity(BucketOwner owner, String source) {
        super(source);
        this.parent = owner;
    }
}
