/*
 * Carries the controller, failure reason and error that StoryBucketDataListener posts to the
 * main-thread executor; its run method has an empty body.
 */
package app.livingroom;

public final class FetchFailureRunnable implements Runnable {
    public final Throwable error;
    public final String reason;
    public final StoryViewerSystemController controller;

    public FetchFailureRunnable(StoryViewerSystemController controller, String str, Throwable th) {
        this.controller = controller;
        this.reason = str;
        this.error = th;
    }

    @Override
    public final void run() {
    }
}
