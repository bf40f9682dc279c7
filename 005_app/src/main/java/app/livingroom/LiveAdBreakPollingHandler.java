/*
 * Handles player state changes for the live plugin's current video and drives its ad break through
 * them. When playback resumes, it either finishes the break or resets tracker state, depending on
 * the paused state and the cut-off position. When playback completes, it clears the break's ad
 * indices and drops the video from the tracker and from the ad cache. The enabled flag is cleared
 * while playing and set again on any other state.
 */
package app.livingroom;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/**
 * Reacts to player state changes of the live ad break plugin's current video.
 */
public final class LiveAdBreakPollingHandler extends VideoPlayerEventSubscriber {
    public final LiveAdBreakControlPlugin plugin;

    public LiveAdBreakPollingHandler(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        PlayerStateChangedEvent event = (PlayerStateChangedEvent) playerEvent;

        final LiveAdBreakControlPlugin plugin = this.plugin;
        // Events for other videos are ignored, and so is anything that arrives before the player
        // and controller are set up.
        if (plugin.richVideoPlayer == null || plugin.playbackController == null) {
            return;
        }
        String videoId = plugin.richVideoPlayer.getVideoId();
        if (videoId == null || !videoId.equals(event.videoId)) {
            return;
        }
        PlayerState2 state = event.state;

        // Any state other than PLAYING sets enabled, and the PLAYING case below clears it.
        if (state != PlayerState2.PLAYING && !plugin.enabled) {
            plugin.enabled = true;
        }

        switch (state) {
            case PLAYING:
                plugin.enabled = false;

                ((Clock4) ServiceLookup.getService(7, 10, plugin.injector)).now();

                // Waits until playback has actually moved past position 0 before acting on the
                // break.
                if (plugin.adBreak == null || plugin.playbackController.getPositionMs() <= 0) {
                    return;
                }
                plugin.adBreak.durationMs = plugin.playbackController.getVideoDurationMs();

                // A paused break is finished on resume without any position check.
                if (plugin.adBreak.visibilityState == VisibilityState2.PAUSED) {
                    plugin.adBreak.finishAdBreak();
                } else if (plugin.adBreak.cutOffMs != -1L) {
                    long position = plugin.playbackController.getPositionMs();
                    // At or before the cut-off the break finishes. For example, with the cut-off
                    // at 30000 ms, position 25000 finishes it, while position 40000 instead resets
                    // the tracker's state for this video.
                    if (position <= plugin.adBreak.cutOffMs) {
                        plugin.adBreak.finishAdBreak();
                    } else {
                        ((CommercialBreakInfoTracker) ServiceLookup.getService(3, 33050, plugin.injector)).resetBreakState(videoId);
                    }
                }
                break;
            case PLAYBACK_COMPLETE:
                AdBreakStateMachine2 adBreak = plugin.adBreak;
                if (adBreak != null) {
                    // Setting both indices to -1 leaves no active or pending ad after completion.
                    adBreak.playbackCompleted = true;
                    adBreak.activeAdIndex = -1;
                    adBreak.pendingAdIndex = -1;
                    CommercialBreakInfoTracker infoTracker = adBreak.infoTracker;
                    String hostVideoId = adBreak.hostVideoId;
                    // Removing the entry from the tracker and the cache means a replay starts
                    // without the old break data.
                    infoTracker.breakTrackers.remove(hostVideoId);
                    ((VideoAdLruCache) ServiceLookup.getService(1, 33061, plugin.injector)).remove(hostVideoId);
                }
                break;
        }
    }
}
