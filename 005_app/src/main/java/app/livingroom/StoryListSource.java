package app.livingroom;

/**
 * Source for the stories a loader took from its last network response, with what its collected stories carry.
 */
public final class StoryListSource extends FeedDataSource {
    public final BucketOwner owner;

    public StoryListSource(BucketOwner owner, String source) {
        super(source);
        this.owner = owner;
    }
}
