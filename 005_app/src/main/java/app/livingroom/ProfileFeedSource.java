/*
 * FeedDataSource variant holding a bucket owner; no base method selects this subclass, so every
 * one of them returns an empty result.
 */
package app.livingroom;

public final class ProfileFeedSource extends FeedDataSource {
    public final BucketOwner owner;

    public ProfileFeedSource(BucketOwner bucketOwner, String str) {
        super(str);
        this.owner = bucketOwner;
    }
}
