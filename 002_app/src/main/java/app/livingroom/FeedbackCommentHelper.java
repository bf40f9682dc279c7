package app.livingroom;

/** Base of the comment load trackers: the marker registry their traces start from and the gatekeepers they read. */
public abstract class FeedbackCommentHelper {
    public final MarkerRegistry markerFactory;
    public final GatekeeperStore gatekeeperStore;

    public FeedbackCommentHelper(MarkerRegistry markerRegistry, GatekeeperStore gatekeeperStore) {
        this.markerFactory = markerRegistry;
        this.gatekeeperStore = gatekeeperStore;
    }
}
