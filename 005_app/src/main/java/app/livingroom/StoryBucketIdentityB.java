/*
 * Ties a feed data source, named by the given string, to a BucketOwner.
 */
package app.livingroom;

public final class StoryBucketIdentityB extends FeedDataSource {
    public final BucketOwner parent;

    public StoryBucketIdentityB(BucketOwner owner, String source) {
        super(source);
        parent = owner;
    }
}
