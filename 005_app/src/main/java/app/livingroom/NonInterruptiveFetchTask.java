/*
 * Runs a delayed fetch of a non-interruptive ad for the live plugin. The fetch happens only when
 * the player is set up and the current break state is AD_BREAK_NONE. It stamps the break start
 * time, picks the next ad index, prepares the state machine for a non-interruptive placement, and
 * starts a LIVE break fetch through the info tracker using the plugin's cache callback.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

public final class NonInterruptiveFetchTask extends DelayedPlayerTask {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin$1";
    public final LiveAdBreakControlPlugin plugin;

    /**
     * The delay and the randomize flag are passed unchanged to DelayedPlayerTask.
     */
    public NonInterruptiveFetchTask(LiveAdBreakControlPlugin plugin, int delaySeconds, boolean randomize) {
        super(delaySeconds, randomize);
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        // Only runs while the player is set up and no ad break is active.
        if (plugin.playbackController != null && plugin.richVideoPlayer != null) {
            AdBreakStateMachine2 adBreakStateMachine = plugin.adBreak;
            // An active break of any kind skips this run entirely.
            if (adBreakStateMachine != null && adBreakStateMachine.getState() == AdBreakState.AD_BREAK_NONE) {
                // The start time is stamped before the index is computed below, so the index
                // uses the lastBreakStartMs value read before stamping.
                long previousBreakStartMs = plugin.adBreak.lastBreakStartMs;
                plugin.adBreak.lastBreakStartMs = ((Clock4) ServiceLookup.getService(7,
                        10,
                        plugin.injector)).now();
                LiveAdBreakControlPlugin plugin = NonInterruptiveFetchTask.this.plugin;
                AdBreakStateMachine2 adBreakStateMachine2 = plugin.adBreak;
                // The state machine and the video id are checked again before use.
                if (adBreakStateMachine2 != null) {
                    RichVideoPlayer richVideoPlayer = plugin.richVideoPlayer;
                    if (richVideoPlayer != null && richVideoPlayer.getVideoId() != null) {
                        // A previous value of -1 means no earlier break, so the index is 0.
                        // Otherwise the index is the counter plus one; for example, a count of 2
                        // gives index 3.
                        int adIndex = previousBreakStartMs == -1L ? 0 : adBreakStateMachine2.counter.count + 1;
                        LiveAdBreakControlPlugin.updateOrientation(plugin);
                        plugin.adBreak.setAdIndex(adIndex);
                        AdBreakStateMachine2 adBreakStateMachine3 = plugin.adBreak;
                        adBreakStateMachine3.placement = GraphQLInstreamPlacement.NON_INTERRUPTIVE;
                        // Clears the pending-fetch flag and sets visibility to IDLE before the
                        // fetch starts, so the break begins in a known state.
                        adBreakStateMachine3.fetchPending = false;
                        adBreakStateMachine3.visibilityState = VisibilityState2.IDLE;
                        CommercialBreakInfoTracker commercialBreakInfoTracker = (CommercialBreakInfoTracker) ServiceLookup.getService(3,
                                33050,
                                plugin.injector);
                        String videoId = plugin.richVideoPlayer.getVideoId();
                        PlayerStateProvider tracker = commercialBreakInfoTracker.getOrCreateTrackerForVideo(plugin.richVideoPlayer.getVideoId());
                        // The fetch is typed LIVE with the NON_INTERRUPTIVE placement string and
                        // the computed index. The remaining arguments are passed as 0, false,
                        // false and "LEGACY".
                        CommercialBreakInfoTracker.startBreakFetch(commercialBreakInfoTracker, videoId, tracker, AdBreakType.LIVE, adIndex, "NON_INTERRUPTIVE", plugin.cacheCallback, 0, false, false, "LEGACY");
                    }
                }
            }
        }
    }

}
