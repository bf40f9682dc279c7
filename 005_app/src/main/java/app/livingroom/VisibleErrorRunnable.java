/*
 * Posts an ErrorToastRetryRunnable to an event bus only if the player is visible at the time this
 * runs, so a hidden player gets no toast.
 */
package app.livingroom;

public final class VisibleErrorRunnable implements Runnable {

    public final VideoErrorSubscriber parent;

    public VisibleErrorRunnable(final VideoErrorSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        final StoryPlayerState player = parent.player;
        if (player.isVisible()) {
            ((EventBus8) ServiceLocator.getService(5, 17171, player.injector)).post(new ErrorToastRetryRunnable(this));
        }
    }
}
