/*
 * Links a StoryBucketController to the viewer controller whose lock and buckets requestRefresh
 * uses.
 */
package app.livingroom;

public final class RefreshCallback {
    public final StoryViewerSystemController controller;

    public RefreshCallback(StoryViewerSystemController controller) {
        this.controller = controller;
    }
}
