/*
 * Player state subscriber that stops the progress loop on each state change by dropping queued
 * message 2, and starts it again at once only for PLAYING. Any other state leaves progress
 * unchanged until another event restarts the loop.
 */
package app.livingroom;

/**
 * Restarts progress updates when the player starts playing.
 */
public final class ScrubStateSubscriber extends VideoPlayerEventSubscriber {

    /** Reference to parent controller. */
    public final ProgressBarController progressBar;

    public ScrubStateSubscriber(ProgressBarController progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final Class getEventType() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent) event;
        /* Remove sync messages */
        ((ProgressHandler) ServiceLocator.getService(0, 25180, this.progressBar.injector)).removeMessages(2);
        if (playerStateChangedEvent.state == PlayerState2.PLAYING)
            /* Start sync */
            this.progressBar.scheduleProgressUpdate();
    }
}
