/*
 * Performs one unified-scheduler pass for the live plugin. When the player is ready and no break
 * is active, it throttles on the time since the last ad fetch, then prepares the state machine for
 * a mid-roll and fetches a break. The current playback position is stored as the cut-off that
 * LiveAdBreakPollingHandler later compares against. A pass that cannot run logs a debug message
 * and returns.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

public final class UnifiedSchedulerFetchTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin$5$1";
    public final UnifiedScheduler parentTask;
    public UnifiedSchedulerFetchTask(UnifiedScheduler parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public final void run() {
        // Each precondition (controller, player, video id, and a break state of AD_BREAK_NONE)
        // falls through to the skip log when it fails.
        if (parentTask.plugin.playbackController != null) {
            RichVideoPlayer richVideoPlayer = this.parentTask.plugin.richVideoPlayer;
            if (richVideoPlayer != null && richVideoPlayer.getVideoId() != null) {
                AdBreakStateMachine2 adBreakStateMachine = this.parentTask.plugin.adBreak;
                if (adBreakStateMachine != null && adBreakStateMachine.getState() == AdBreakState.AD_BREAK_NONE) {
                    long time = ((Clock4) ServiceLookup.getService(7, 10, this.parentTask.plugin.injector)).now();
                    // Skip this pass if the previous ad fetch was too recent
                    LiveAdBreakControlPlugin plugin = this.parentTask.plugin;
                    // Throttles fetches. For example, with the last fetch at 100000 ms, now at
                    // 130000 ms and a minimum of 60000 ms, the gap of 30000 is too small and the
                    // pass is skipped.
                    if (time - plugin.adBreak.lastFetchTimeMs < plugin.adConfig.minIntervalMs) {
                        LiveAdBreakControlPlugin.logDebug(plugin, "Skipping run for unified scheduler. Reason: Too recent previous ad fetch");
                        return;
                    }
                    LiveAdBreakControlPlugin.logDebug(plugin, "Unified scheduler ad fetch starting");
                    LiveAdBreakControlPlugin.updateOrientation(this.parentTask.plugin);
                    this.parentTask.plugin.adBreak.visibilityState = VisibilityState2.PENDING;
                    // The same index, 96, is passed to the fetch below, so the two must stay
                    // equal.
                    this.parentTask.plugin.adBreak.setAdIndex(96);
                    LiveAdBreakControlPlugin plugin2 = this.parentTask.plugin;
                    plugin2.adBreak.placement = GraphQLInstreamPlacement.MID_ROLL;
                    // The current position becomes the cut-off. On resume, the polling handler
                    // finishes the break at or before this point and resets tracker state past it.
                    plugin2.adBreak.cutOffMs = ((RichVideoPlayerPlugin) plugin2).playbackController.getPositionMs();
                    CommercialBreakInfoTracker commercialBreakInfoTracker = (CommercialBreakInfoTracker) ServiceLookup.getService(3, 33050, this.parentTask.plugin.injector);
                    RichVideoPlayer richVideoPlayer2 = this.parentTask.plugin.richVideoPlayer;
                    String videoId = richVideoPlayer2.getVideoId();
                    PlayerStateProvider tracker = commercialBreakInfoTracker.getOrCreateTrackerForVideo(richVideoPlayer2.getVideoId());
                    commercialBreakInfoTracker.fetchMidRollBreak(videoId, tracker, 96, this.parentTask.plugin.cacheCallback);
                    return;
                }
            }
        }

        // A pass skipped by the throttle returns earlier with its own message, so only failed
        // preconditions reach this line.
        LiveAdBreakControlPlugin.logDebug(this.parentTask.plugin, "Skipping this run for unified scheduler");
    }
}
