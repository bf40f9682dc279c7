package app.livingroom;

/**
 * Source for the stories a loader keeps in its storage.
 */
public final class ListMetadataSource extends FeedDataSource {
    public final BucketOwner owner;

    public ListMetadataSource(BucketOwner owner, String source) {
        super(source);
        this.owner = owner;
    }
}
