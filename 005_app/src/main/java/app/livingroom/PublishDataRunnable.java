/*
 * Bundles a controller, fetch params, a bucket snapshot and a force-notify flag for deferred
 * publishing; its run method has an empty body, so the fields are only stored.
 */
package app.livingroom;

public final class PublishDataRunnable implements Runnable {
    private final FetchParams data;
    private final boolean forceNotify;
    public final StoryViewerSystemController controller;
    private final StoryBucketIndex callback;

    public PublishDataRunnable(StoryViewerSystemController controller, FetchParams data, StoryBucketIndex callback, boolean forceNotify) {
        this.controller = controller;
        this.data = data;
        this.callback = callback;
        this.forceNotify = forceNotify;
    }

    @Override
    public final void run() {
    }
}
