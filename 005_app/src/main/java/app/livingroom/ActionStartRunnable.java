package app.livingroom;

/**
 * Starts a {@link ScopedComponent}. Posted to the UI thread by
 * {@link GamesServiceSharingAction#runAction}.
 */
public final class ActionStartRunnable implements Runnable {
    public final ScopedComponent action;

    public ActionStartRunnable(ScopedComponent item) {
        this.action = item;
    }

    @Override
    public final void run() {
        // start() is called once each time this runnable is posted.
        this.action.start();
    }
}
