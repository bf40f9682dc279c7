/*
 * Carries one player-state event to the UI thread and passes it to
 * HintStateSubscriber.handleState, so the gated path gets the same handling as the direct call.
 * The event is captured when the runnable is made.
 */
package app.livingroom;

public final class HintStateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.RotateForFullscreenNuxPlugin$StateChangedEventSubscriber$1";
    public final PlayerStateChangedEvent event;
    public final HintStateSubscriber subscriber;

    public HintStateRunnable(HintStateSubscriber hintStateSubscriber, PlayerStateChangedEvent playerStateChangedEvent) {
        this.subscriber = hintStateSubscriber;
        this.event = playerStateChangedEvent;
    }

    @Override
    public final void run() {
        HintStateSubscriber.handleState(this.subscriber, this.event);
    }
}
