package app.livingroom;

/**
 * Takes the cast positions the receiver reported into the status view, on the main thread.
 */
public final class TVPlayerStatusUpdateRunnable implements Runnable {
    public final TVPlayerStatusView view;
    public final int savedPosition;
    public final int lastPosition;

    public TVPlayerStatusUpdateRunnable(TVPlayerStatusView view, int savedPosition, int lastPosition) {
        this.view = view;
        this.savedPosition = savedPosition;
        this.lastPosition = lastPosition;
    }

    @Override
    public final void run() {
        this.view.savedPosition = this.savedPosition;
        this.view.lastPosition = this.lastPosition;
    }
}
