/*
 * On each pending play action not marked BY_LIVE_LATENCY, marks the plugin active and restarts
 * latency correction. It removes any queued correctionRunnable and, only for low-latency streams,
 * posts it again on the main handler. Plays marked BY_LIVE_LATENCY are ignored entirely, so active
 * stays as it was and no runnable is removed or posted.
 */
package app.livingroom;

public final class LiveLatencySubscriber extends VideoPlayerEventSubscriber {
    public final LiveLowLatencyPlugin player;

    public LiveLatencySubscriber(LiveLowLatencyPlugin liveLowLatencyPlugin) {
        this.player = liveLowLatencyPlugin;
    }

    @Override
    public final Class getEventClass() {
        return PendingPlayAction.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (((PendingPlayAction) event).reason != PlayReason.BY_LIVE_LATENCY) {
            this.player.active = true;
            // Removing before posting leaves at most one copy of the correction pending from this
            // path.
            this.player.mainHandler.removeCallbacks(this.player.correctionRunnable);
            // Any null link in this chain counts as not low latency, so correction stays stopped.
            if (this.player.videoSession != null && this.player.videoSession.videoPlayerParams != null && this.player.videoSession.videoPlayerParams.isLowLatency) {
                this.player.mainHandler.post(this.player.correctionRunnable);
            }
        }
    }
}
