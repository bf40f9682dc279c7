/*
 * Video bus subscriber that restarts the controller's progress loop on every DelayedActionRequest
 * event; bindData registers it and unbindData removes it.
 */
package app.livingroom;

/**
 * Subscribes to Live Seek events to sync with the player.
 */
public final class LiveSeekEventSubscriber extends VideoPlayerEventSubscriber {
    public final ProgressBarController progressBar;

    public LiveSeekEventSubscriber(ProgressBarController progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final Class getEventType() {
        return DelayedActionRequest.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.progressBar.scheduleProgressUpdate();
    }
}
