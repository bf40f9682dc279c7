/*
 * Runnable that, when run, fetches an event bus from the player's injector through ServiceLocator
 * and posts a new QueueAddEvent on it.
 */
package app.livingroom;

public final class DelayedStartRunnable implements Runnable {

    public final StoryPlayerState player;

    public DelayedStartRunnable(final StoryPlayerState livingRoomVideoPlayer) {
        player = livingRoomVideoPlayer;
    }

    /**
     * LivingRoomPlayerListener schedules this to run 500 milliseconds after postDelayedStart is
     * called.
     */
    @Override
    public final void run() {
        ((EventBus7) ServiceLocator.getService(2, 9655, player.injector)).post(new QueueAddEvent());
    }
}
