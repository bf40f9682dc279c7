package app.livingroom;

/**
 * Source for the stories a loader's active coordinator has collected, by story id.
 */
public final class MapMetadataSource extends FeedDataSource {
    public final BucketOwner owner;

    public MapMetadataSource(BucketOwner owner, String source) {
        super(source);
        this.owner = owner;
    }
}
