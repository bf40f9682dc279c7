/*
 * Connects the ad-break state machine to a live ad-break player plugin. It reports the playback
 * position and whether the plugin's player matches the tracked type. On each slot update it
 * pauses, resumes or restarts playback and logs tracking data. onSlotUpdated handles the target
 * state first, then the source state, and ends by posting AdStateChangedEvent, unless it returned
 * early for a missing player part or video id.
 */
package app.livingroom;

import android.os.Build;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;
import com.facebook.video.engine.api.VideoPlayerParams;

public final class LiveAdBreakListener implements AdSlotListener {
    public final LiveAdBreakControlPlugin plugin;

    public LiveAdBreakListener(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final int getSlotCount() {
        // Returns the playback controller's current position in milliseconds, or 0 when there is
        // no controller.
        return ((RichVideoPlayerPlugin) this.plugin).playbackController != null
                ? ((RichVideoPlayerPlugin) this.plugin).playbackController.getCurrentPositionMs() : 0;
    }

    @Override
    public final boolean isActive() {
        return ((RichVideoPlayerPlugin) this.plugin).richVideoPlayer != null
                && ((CommercialBreakInfoTracker) ServiceLocator.get(3, 33050, this.plugin.injector))
                    .isPlayerTypeMatchFor(((RichVideoPlayerPlugin) this.plugin).richVideoPlayer);
    }

    @Override
    public final void onSlotUpdated(AdBreakState from, AdBreakState to, AdBreakState newState, AdPlacementInfo info) {
        // The player, event bus and controller must all exist; otherwise the update is ignored and
        // no event is posted.
        if (((RichVideoPlayerPlugin) this.plugin).richVideoPlayer == null
                || ((RichVideoPlayerPlugin) this.plugin).eventBus == null
                || ((RichVideoPlayerPlugin) this.plugin).playbackController == null) {
            return;
        }
        String vId = ((RichVideoPlayerPlugin) this.plugin).richVideoPlayer.getVideoId();
        if (vId == null) {
            return;
        }

        // The target ordinal 0 is handled only when the source state is not a none state, as
        // isAdBreakNone tests.
        switch (to.ordinal()) {
            case 0:
                if (!AdBreakState.isAdBreakNone(from)) {
                    // A break index of -1 is logged when there is no ad break.
                    int breakIdx = this.plugin.adBreak != null ? this.plugin.adBreak.breakInfo.adBreakIndex : -1;

                    ((TrackingLogger) ServiceLocator.get(9, 24697, this.plugin.injector))
                            .log(vId, "instream_video_ad_break_index", breakIdx);

                    // The video id of the host story's media is logged only for a non-negative
                    // index and a host story that has media.
                    if (breakIdx >= 0) {
                        FeedProps feed = ((CommercialBreakInfoTracker) ServiceLocator.get(3, 33050, this.plugin.injector))
                                .getHostStoryProps(vId);
                        if (feed != null) {
                            GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory) feed.story);
                            if (media != null) {
                                ((TrackingLogger) ServiceLocator.get(9, 24697, this.plugin.injector))
                                        .log(vId, "instream_video_ad_break_video_id", media.getId());
                            }
                        }
                    }

                    // Playback pauses only when an ad story exists, the break is interruptive and
                    // suppressOptIn stays false. suppressOptIn is set only for a full-screen
                    // squeezeback mid-roll on API 21 or later whose animator reports opt-in
                    // enabled.
                    if (this.plugin.adBreak != null) {
                        GraphQLInstreamPlacement placement = this.plugin.adBreak.getPlacement();
                        boolean suppressOptIn = false;
                        if (this.plugin.adStory != null && this.plugin.adStory.story != null) {
                            GraphQLMedia adMedia = FeedUnitExtractor.getMedia((GraphQLStory) this.plugin.adStory.story);
                            // Full-screen squeezeback mid-rolls keep playing when opt-in is enabled
                            if (adMedia != null
                                    && adMedia.getBroadcastAdFormats().contains(GraphQLVideoBroadcastAdFormat.MID_ROLL_SQUEEZEBACK)
                                    && ((RichVideoPlayerPlugin) this.plugin).richVideoPlayer.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER
                                    && placement == GraphQLInstreamPlacement.MID_ROLL
                                    && Build.VERSION.SDK_INT >= 21
                                    && !this.plugin.adBreak.isNonInterruptive()) {
                                // Exposure is logged here when the opt-in config is off.
                                if (!this.plugin.adConfig.optInEnabled) {
                                    ((ExperimentConfig3) this.plugin.adConfig.experimentConfig)
                                            .logExposure(286126426363756L);
                                }
                                if (((AdBreakViewAnimator) ServiceLocator.get(15, 27528, this.plugin.injector))
                                        .isOptInEnabled()) {
                                    suppressOptIn = true;
                                }
                            }
                            if (!suppressOptIn
                                    && !this.plugin.adBreak.isNonInterruptive()) {
                                ((RichVideoPlayerPlugin) this.plugin).richVideoPlayer.pauseForBreak(PlayReason.BY_COMMERCIAL_BREAK);
                            }
                        }
                    }
                }
                break;

            case 2:
                break;
        }

        switch (from.ordinal()) {
            case 0:
                // Leaving ordinal 0 for any state other than AD_BREAK_NONE resumes the player.
                if (to != AdBreakState.AD_BREAK_NONE) {
                    ((RichVideoPlayerPlugin) this.plugin).richVideoPlayer.resumeFromBreak(PlayReason.BY_COMMERCIAL_BREAK);
                }
                break;

            case 2:
                // The exit event is posted only when ad player params can be built from the
                // current story, the ad story and the story's player params.
                boolean dispatchExit = false;
                if (this.plugin.adBreak != null) {
                    FeedProps curStory = this.plugin.adBreak.storyHolder;
                    FeedProps adStory = this.plugin.adStory;
                    RichVideoPlayerParams adParams = null;
                    if (adStory == null || adStory.story == null || curStory == null) {
                        dispatchExit = false;
                    } else {
                        VideoPlayerParams storyParams = ((InstreamAdBreakStoryUtil) ServiceLocator.get(4, 32918, this.plugin.injector))
                                .getPlayerParams(curStory);
                        if (storyParams != null) {
                            adParams = InstreamAdBreakStoryUtil.createAdParams(curStory, this.plugin.adStory, storyParams);
                        }
                    }
                    if (adParams != null) {
                        dispatchExit = true;
                    }
                }
                if (dispatchExit) {
                    ((RichVideoPlayerPlugin) this.plugin).eventBus.dispatchEvent(new AdBreakExitedEvent());
                }
                if (this.plugin.adBreak != null) {
                    // Leaving ordinal 2 stores the current clock time before playback resumes.
                    this.plugin.adBreak.lastAdBreakStartMs = this.plugin.adBreak.clock.now();
                }
                ((RichVideoPlayerPlugin) this.plugin).playbackController.playOrResume(PlayReason.BY_COMMERCIAL_BREAK);
                break;

            case 7:
                // Leaving ordinal 7 has the plugin check for an ad.
                LiveAdBreakControlPlugin.checkForAd(this.plugin);
                break;
        }

        ((RichVideoPlayerPlugin) this.plugin).eventBus.dispatchEvent(
                new AdStateChangedEvent(from, to, newState, info));
    }
}
