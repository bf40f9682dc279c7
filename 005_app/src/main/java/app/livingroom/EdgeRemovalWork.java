package app.livingroom;

/** Takes the edge of a story id out of the collection. */
public final class EdgeRemovalWork extends StoryCollectionWorker {
    public final String edgeId;

    public EdgeRemovalWork(FeedDataLoaderCoordinator owner, String edgeId) {
        super(owner);
        this.edgeId = edgeId;
    }
}
