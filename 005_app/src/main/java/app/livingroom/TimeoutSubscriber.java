/*
 * Listens for playback timeout events and schedules a flush of the deferred records three seconds
 * later on the manager's handler. Each timeout event posts its own flush.
 */
package app.livingroom;

public final class TimeoutSubscriber extends VideoPlayerEventSubscriber {
    public final GrootValidationManager manager;

    public TimeoutSubscriber(GrootValidationManager grootValidationManager) {
        this.manager = grootValidationManager;
    }

    @Override
    public final Class getEventClass() {
        return PlaybackTimeoutEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent obj) {
        this.manager.mHandler.postDelayed(new ValidationFlushTask(this.manager), 3000L);
    }
}
