/*
 * Forwards cast session callbacks to a TvMonitorPlugin. Playback changes and detach rerun its
 * state handling, and position changes refresh its position snapshot. Session-count changes are
 * logged once per new count, and player-state changes are ignored.
 */
package app.livingroom;

public final class TvMonitorListener implements CastPlayerStateListener {
    public final TvMonitorPlugin owner;

    public TvMonitorListener(TvMonitorPlugin owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onSessionCountChanged() {
        int sessionCount = ((CastSession) ((CastSessionManager) this.owner.getVideoTVManagerLazyLoader()).getSession()).getSessionCount();
        // The dedupe fields are static, so all monitor plugins share them: counts 2, 2, 3 log 2
        // and then 3. With no current video nothing is recorded, so the same count is tried again
        // on the next callback.
        if (TvMonitorPlugin.lastSessionId != sessionCount || !TvMonitorPlugin.sessionReported) {
            if (this.owner.currentVideo != null) {
                TvMonitorPlugin.lastSessionId = sessionCount;
                TvMonitorPlugin.sessionReported = true;
                ((AnalyticsSink) ServiceLocator.getService(1, 33140, this.owner.monitorScope)).logSessionCount(sessionCount, this.owner.currentVideo.videoPlayerParams.videoId);
            }
        }
    }

    @Override
    public final void onPlayerStateChanged() {
    }

    @Override
    public final void onPlaybackChanged() {
        TvMonitorPlugin.handleStateChange(this.owner);
        boolean ready = ((CastSessionManager) this.owner.getVideoTVManagerLazyLoader()).isReady;
    }

    @Override
    public final void onPositionChanged() {
        TvMonitorPlugin.snapshotPosition(this.owner);
    }

    @Override
    public final void onDetached() {
        TvMonitorPlugin.handleStateChange(this.owner);
    }
}
