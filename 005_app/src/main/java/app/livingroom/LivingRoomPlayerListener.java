/*
 * Lifecycle listener whose start and stop callbacks do nothing. postDelayedStart takes a Handler
 * from the player's injector and schedules a DelayedStartRunnable, which posts a QueueAddEvent 500
 * milliseconds later.
 */
package app.livingroom;

import android.os.Handler;

public final class LivingRoomPlayerListener implements LifecycleListener {

    public final StoryPlayerState player;

    public LivingRoomPlayerListener(final StoryPlayerState livingRoomVideoPlayer) {
        player = livingRoomVideoPlayer;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void postDelayedStart() {
        ((Handler) ServiceLocator.getService(1, 33956, player.injector)).postDelayed(new DelayedStartRunnable(player), 500L);
    }

    @Override
    public final void onStop() {
    }
}
