package app.livingroom;

/**
 * A feed store that keeps its edges in a list and nothing more.
 */
public final class SimpleFeedUnitStore extends FeedUnitStore {
    public SimpleFeedUnitStore(FeedCurator curator) {
        super(curator);
    }
}
