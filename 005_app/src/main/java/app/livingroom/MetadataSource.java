package app.livingroom;

/**
 * Source for the stories a loader's active coordinator has collected.
 */
public final class MetadataSource extends FeedDataSource {
    public final BucketOwner owner;

    public MetadataSource(BucketOwner owner, String source) {
        super(source);
        this.owner = owner;
    }
}
