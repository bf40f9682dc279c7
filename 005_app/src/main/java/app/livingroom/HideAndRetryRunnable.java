/*
 * Runs through LivingRoomErrorSubscriber's executor after a matching error. If the player is
 * visible, it hides the overlay and posts a LivingRoomErrorToastRunnable, which shows the error
 * toast.
 */
package app.livingroom;

public final class HideAndRetryRunnable implements Runnable {

    public final LivingRoomErrorSubscriber parent;

    public HideAndRetryRunnable(final LivingRoomErrorSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        final StoryPlayerState player = parent.player;
        if (player.isVisible()) {
            player.setOverlayVisible(false);
            ((EventBus8) ServiceLocator.getService(5, 17171, parent.player.injector)).post(new LivingRoomErrorToastRunnable(this));
        }
    }
}
