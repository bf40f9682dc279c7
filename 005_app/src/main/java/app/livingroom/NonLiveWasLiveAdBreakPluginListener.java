/*
 * Handles ad-break state changes for an AdBreakControlPlugin, reaching the player, bus and
 * playback controller through its RichVideoPlayerPlugin fields and its services through the
 * plugin's injector. getSlotCount and isActive return 0 and false when the playback controller or
 * player is missing. onSlotUpdated needs a player, bus, playback controller and video id before it
 * does anything. It then handles the entered state and, in a labelled block, the left state: cases
 * 0 (living-room players only) and 1 share a tail that hides the controls for NONLIVE playback. It
 * ends by posting an AdBreakStateChangedEvent. Beyond the controller variant, it also toggles
 * outline clipping and video scaling behind the ad-break gatekeeper, tracks the
 * insertedAtBreakStart flag and honours the living-room keep-playing option.
 */
package app.livingroom;

import android.os.Build;
import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

import java.util.List;

public final class NonLiveWasLiveAdBreakPluginListener implements AdSlotListener {
    /**
     * Used both as the ad-break plugin and, through casts, as a RichVideoPlayerPlugin for its
     * player, bus and playback controller.
     */
    public final AdBreakControlPlugin controller;

    public NonLiveWasLiveAdBreakPluginListener(AdBreakControlPlugin controller) {
        this.controller = controller;
    }

    @Override
    public final int getSlotCount() {
        // Returns the playback position in milliseconds, or 0 when the plugin has no playback
        // controller.
        VideoPlayer2 playbackController = ((RichVideoPlayerPlugin) controller).playbackController;
        if (playbackController != null) {
            return playbackController.getCurrentPositionMs();
        }
        return 0;
    }

    @Override
    public final boolean isActive() {
        // True only when a player is attached and the tracker reports a match for that player;
        // otherwise false.
        RichVideoPlayer player = ((RichVideoPlayerPlugin) controller).richVideoPlayer;
        if (player != null) {
            boolean matches = ((CommercialBreakInfoTracker) ServiceLocator.getService(7, 33050, controller.injector)).isPlayerTypeMatchFor(player);
            boolean result = true;
            if (matches) {
                return result;
            }
        }
        return false;
    }

    @Override
    public final void onSlotUpdated(AdBreakState oldState, AdBreakState currentState, AdBreakState desiredState, AdPlacementInfo info) {
        FeedProps noProps = null;
        RichVideoPlayer player = ((RichVideoPlayerPlugin) controller).richVideoPlayer;
        // Every step below, including the final state-change event, needs a player, an event bus,
        // a playback controller and a non-null video id.
        if (player != null) {
            VideoPlayerEventBus eventBus = ((RichVideoPlayerPlugin) controller).eventBus;
            if (eventBus != null && ((RichVideoPlayerPlugin) controller).playbackController != null && player.getVideoId() != null) {
                String videoId = player.getVideoId();
                AdBreakStateMachine2 adBreakState = controller.adBreakState;
                // The break model is read once, so all handlers below use the same model even when
                // they run after other state changes.
                GQLTypeModelWTreeShape1S0000000 storyModel;
                if (adBreakState != null) {
                    storyModel = adBreakState.currentAdBreak;
                } else {
                    storyModel = null;
                }
                switch (currentState.ordinal()) {
                    case 0:
                    case 8:
                        // Runs only when arriving from outside an ad break and not from the
                        // supporting-message state. The video id is already known to be non-null
                        // here, and the logged index falls back to -1 without a state machine.
                        if (!AdBreakState.isInAdBreak(oldState) && oldState != AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE) {
                            int adBreakIndex;
                            if (adBreakState != null) {
                                adBreakIndex = adBreakState.stateMachine.adBreakIndex;
                            } else {
                                adBreakIndex = -1;
                            }
                            ((TrackingLogger) ServiceLocator.getService(11, 24697, controller.injector)).log(videoId, "instream_video_ad_break_index", adBreakIndex);
                            // A real index also logs the host story's media id, when the tracker
                            // has host story props with media.
                            if (adBreakIndex != -1) {
                                FeedProps hostStoryProps = ((CommercialBreakInfoTracker) ServiceLocator.getService(7, 33050, controller.injector)).getHostStoryProps(videoId);
                                if (hostStoryProps != null) {
                                    GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory) hostStoryProps.story);
                                    if (media != null) {
                                        ((TrackingLogger) ServiceLocator.getService(11, 24697, controller.injector))
                                                .log(videoId, "instream_video_ad_break_video_id", media.AId());
                                    }
                                }
                            }
                            // Leaving NON_INTERRUPTIVE_AD or POST_HIDE_AD never pauses. Otherwise,
                            // unless the old state was PRE_ROLL_WAIT_FOR_FETCHING_ADS, a missing
                            // or empty logged media id is reported before the pause check.
                            if (oldState != AdBreakState.NON_INTERRUPTIVE_AD && oldState != AdBreakState.POST_HIDE_AD) {
                                ImmutableMap trackingData = ((TrackingLogger) ServiceLocator.getService(11, 24697, controller.injector)).getParams(videoId);
                                if (oldState != AdBreakState.PRE_ROLL_WAIT_FOR_FETCHING_ADS && (trackingData == null
                                        || TextUtils.isEmpty((CharSequence) trackingData.get("instream_video_ad_break_video_id")))) {
                                    ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.getService(9, 16967, controller.injector);
                                    String category = StringUtil.concat("NonLiveWasLiveAdBreakControlPlugin", ".onStateChange");
                                    String message = "Pausing host video w/o adbreak => " + oldState;
                                    errorReporter.report(category, new IllegalStateException(message));
                                }
                                // Pauses with BY_COMMERCIAL_BREAK only if the player is currently
                                // playing.
                                if (((RichVideoPlayerPlugin) controller).richVideoPlayer.isPlaying()) {
                                    ((RichVideoPlayerPlugin) controller).richVideoPlayer.pause(PlayReason.BY_COMMERCIAL_BREAK);
                                }
                            }
                            // Drops every pending message on the plugin's handler, whether or not
                            // the player was paused.
                            controller.handler.removeCallbacksAndMessages(null);
                        }
                        break;
                    case 1:
                        // Entered straight from AD_BREAK with the ad-break gatekeeper on, this
                        // turns off outline clipping on the player's video view.
                        if (((AdGatekeeper) ServiceLocator.getService(0, 49426, controller.injector)).isAdBreakEnabled() && oldState == AdBreakState.AD_BREAK) {
                            AdBreakControlPlugin.setOutlineClip(controller, ((RichVideoPlayerPlugin) controller).richVideoPlayer.getVideoView(), false);
                        }
                        break;
                    case 2:
                        {
                            player.getRichVideoPlayerParams();
                            // Announces the break exit on the bus for this entered state.
                            eventBus.dispatchEvent(new AdBreakExitedEvent());
                            break;
                        }
                    default:
                        break;
                }
                entered: {
                    AdBreakControlPlugin target;
                    // target is assigned only by the paths that end in a plain break, so the tail
                    // after the switch always has it set.
                    switch (oldState.ordinal()) {
                        case 0:
                            {
                                // Moving from this state into AD_BREAK with the gatekeeper on
                                // turns video scaling off before any other step.
                                if (((AdGatekeeper) ServiceLocator.getService(0, 49426, controller.injector)).isAdBreakEnabled() && currentState == AdBreakState.AD_BREAK) {
                                    AdBreakControlPlugin.setVideoScale(controller, false);
                                }
                                // While fetching, a story with a special attachment style first
                                // stores the player's position in the state machine; post-roll
                                // handling runs either way.
                                if (info.isFetching) {
                                    FeedProps feedUnit = controller.feedUnit;
                                    FeedProps story = feedUnit != null ? FeedItemUtils.getStoryProps(feedUnit) : noProps;
                                    if (controller.adBreakState != null && VideoAdPolicy.hasSpecialAttachmentStyle(story)) {
                                        controller.adBreakState.setPlaybackPosition(((RichVideoPlayerPlugin) controller).richVideoPlayer.getCurrentPositionMs());
                                    }
                                    AdBreakControlPlugin.handlePostRollAd(controller, storyModel);
                                } else if (currentState == AdBreakState.AD_BREAK_NONE || currentState == AdBreakState.NON_INTERRUPTIVE_AD
                                        || currentState == AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE) {
                                    // Entering a non-break state acts only when AD_BREAK is
                                    // desired on a newsfeed-inline player with
                                    // insertedAtBreakStart set. It then sends a HIDDEN
                                    // AdBreakIndexEvent, handles the post roll and clears the
                                    // flag, so this happens once until the flag is set again.
                                    if (desiredState == AdBreakState.AD_BREAK) {
                                        RichVideoPlayer currentPlayer = ((RichVideoPlayerPlugin) controller).richVideoPlayer;
                                        if (currentPlayer != null && VideoAdPolicy.isNewsfeedInline(currentPlayer.getPlayerOrigin(), currentPlayer.getPlayerType())
                                                && controller.insertedAtBreakStart) {
                                            VideoPlayerEventBus currentEventBus = ((RichVideoPlayerPlugin) controller).eventBus;
                                            Integer state = VisibilityState.HIDDEN;
                                            currentEventBus.dispatchEvent(new AdBreakIndexEvent(state));
                                            AdBreakControlPlugin.handlePostRollAd(controller, storyModel);
                                            controller.insertedAtBreakStart = false;
                                        }
                                    }
                                } else {
                                    // Any other entered state runs post-roll handling directly.
                                    AdBreakControlPlugin.handlePostRollAd(controller, storyModel);
                                }
                                target = controller;
                                RichVideoPlayer targetPlayer = ((RichVideoPlayerPlugin) target).richVideoPlayer;
                                // Only living-room players go on to the control-hiding tail; all
                                // others leave the block here.
                                if (targetPlayer != null && AdBreakControlPlugin.isLivingRoomPlayer(targetPlayer.getPlayerOrigin())) {
                                    break;
                                }
                                break entered;
                            }
                        case 1:
                            target = controller;
                            break;
                        case 2:
                            {
                                // Leaving this state clears the start-indicator data (player-type
                                // set, pending start time -1, pending flag) and also resets
                                // wasInterrupted.
                                AdBreakStateMachine2 state = controller.adBreakState;
                                if (state != null) {
                                    state.mPlayerTypesInStartIndicatorState.clear();
                                    state.pendingStartTime = -1L;
                                    state.isStartPending = false;
                                }
                                controller.wasInterrupted = false;
                                // NONLIVE playback shows the controls again and tells every
                                // scrubber sub-controller that the break model is shown.
                                if (controller.playbackType == AdBreakType.NONLIVE) {
                                    VideoPlayerEventBus currentEventBus = ((RichVideoPlayerPlugin) controller).eventBus;
                                    Integer visibility = VisibilityState.VISIBLE;
                                    currentEventBus.dispatchEvent(new ControlsVisibilityEvent(visibility));
                                    for (ScrubberDotSubController subController : (List<ScrubberDotSubController>) controller.plugins) {
                                        subController.onShown(storyModel);
                                    }
                                }
                                AdBreakStateMachine2 currentBreak = controller.adBreakState;
                                if (currentBreak != null) {
                                    VideoPlayerEventBus currentEventBus = ((RichVideoPlayerPlugin) controller).eventBus;
                                    FeedProps adBreakStory = currentBreak.storyProps;
                                    FeedProps feedUnit = controller.feedUnit;
                                    // Ad player params are built only when the feed unit, its
                                    // story and the break story exist and the util returns params
                                    // for the break story.
                                    if (feedUnit != null && feedUnit.story != null && adBreakStory != null) {
                                        VideoPlayerParams hostStoryPlayerParams = ((InstreamAdBreakStoryUtil) ServiceLocator.getService(8, 32918, controller.injector)).getPlayerParams(adBreakStory);
                                        if (hostStoryPlayerParams != null) {
                                            InstreamAdBreakStoryUtil.createAdParams(adBreakStory, controller.feedUnit, hostStoryPlayerParams);
                                        }
                                    }
                                    // The exit event, the break start stamp and the playback
                                    // update all happen only when a state machine exists.
                                    currentEventBus.dispatchEvent(new AdBreakExitedEvent());
                                    AdBreakStateMachine2 timedState = controller.adBreakState;
                                    timedState.lastBreakStartMs = timedState.clock.now();
                                    controller.adBreakState.updatePlayback(((RichVideoPlayerPlugin) controller).playbackController);
                                }
                                // The string resource is announced only on API 16 or later (where
                                // announceForAccessibility exists) and when the player has a video
                                // view.
                                if (Build.VERSION.SDK_INT >= 16) {
                                    RichVideoPlayer announcingPlayer = ((RichVideoPlayerPlugin) controller).richVideoPlayer;
                                    if (announcingPlayer != null && announcingPlayer.getVideoView() != null) {
                                        announcingPlayer.getVideoView()
                                                .announceForAccessibility(controller.getContext().getResources()
                                                .getString(2131820749));
                                    }
                                }
                                break entered;
                            }
                        // After the pause decision, an action check is always scheduled.
                        case 7:
                            {
                                // Living room players may keep playing through the break
                                if (!AdBreakControlPlugin.isLivingRoomPlayer(((RichVideoPlayerPlugin) controller).richVideoPlayer.getPlayerOrigin())
                                        || !((LivingRoomConfig) ServiceLocator.getService(26, 61118, controller.injector)).keepsPlayingDuringAdBreak) {
                                    ((RichVideoPlayerPlugin) controller).richVideoPlayer.pause(PlayReason.BY_COMMERCIAL_BREAK);
                                }
                                controller.scheduleActionCheck();
                                break entered;
                            }
                        case 8:
                            {
                                // Message 1 is removed and posted again 1500 ms later, restarting
                                // the delay on each such transition.
                                PlaybackGateHandler handler = controller.handler;
                                handler.removeMessages(1);
                                handler.sendEmptyMessageDelayed(1, 1500);
                                AdBreakStateMachine2 state = controller.adBreakState;
                                if (state != null) {
                                    // The indicator time is reset to -1. The same null check on
                                    // the state machine also guards the playback update below.
                                    state.indicatorTime = -1L;
                                }
                                // Unless the next state is NON_INTERRUPTIVE_AD, the scrubber
                                // sub-controllers hear that the model is hidden, and playback is
                                // updated when the non-live gatekeeper allows it.
                                if (currentState != AdBreakState.NON_INTERRUPTIVE_AD) {
                                    for (ScrubberDotSubController subController : (List<ScrubberDotSubController>) controller.plugins) {
                                        subController.onHidden(storyModel);
                                    }
                                    if (state != null && ((AdGatekeeper) ServiceLocator.getService(0, 49426, controller.injector)).isNonLiveEnabled()) {
                                        controller.adBreakState.updatePlayback(((RichVideoPlayerPlugin) controller).playbackController);
                                    }
                                }
                                break entered;
                            }
                        case 9:
                            {
                                PlaybackGateHandler handler = controller.handler;
                                handler.removeMessages(1);
                                handler.sendEmptyMessageDelayed(1, 1500);
                                break entered;
                            }
                        default:
                            break entered;
                    }
                    // The shared tail for cases 0 and 1 hides the controls only for NONLIVE
                    // playback.
                    if (target.playbackType == AdBreakType.NONLIVE) {
                        VideoPlayerEventBus targetEventBus = ((RichVideoPlayerPlugin) target).eventBus;
                        Integer visibility = VisibilityState.HIDDEN;
                        targetEventBus.dispatchEvent(new ControlsVisibilityEvent(visibility));
                    }
                }
                ((RichVideoPlayerPlugin) controller).eventBus.dispatchEvent(new AdBreakStateChangedEvent(oldState, currentState, desiredState, info));
                for (Object subController : controller.plugins) {}
            }
        }
    }
}
