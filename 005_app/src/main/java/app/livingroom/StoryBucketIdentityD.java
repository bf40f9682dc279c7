/*
 * Ties a feed data source, named by the given string, to a BucketOwner.
 */
package app.livingroom;

public final class StoryBucketIdentityD extends FeedDataSource {
    public final BucketOwner parent;

    public StoryBucketIdentityD(BucketOwner owner, String source) {
        super(source);
        parent = owner;
    }
}
