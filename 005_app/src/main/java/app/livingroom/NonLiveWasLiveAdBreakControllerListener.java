/*
 * Responds to ad-break state changes for one AdBreakController: it reports the player position,
 * says whether the controller's player matches the commercial-break tracker, and on each slot
 * update drives the host video. onSlotUpdated works in three stages. A switch on the new state's
 * ordinal handles the state just entered. A labelled block switching on the old state's ordinal
 * handles the state just left. An AdBreakStateChangedEvent then goes on the controller's bus. All
 * work goes through shared controller fields (event bus, host params, state machine, player
 * delegate, timer handler), and services are fetched from the controller's service locator.
 */
package app.livingroom;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

import java.util.List;

public final class NonLiveWasLiveAdBreakControllerListener implements AdSlotListener {
    /**
     * Every callback reads and writes this controller's fields directly; the reference never
     * changes after construction.
     */
    public final AdBreakController controller;

    public NonLiveWasLiveAdBreakControllerListener(AdBreakController controller) {
        this.controller = controller;
    }

    @Override
    public final int getSlotCount() {
        return controller.playerDelegate.getCurrentPositionMs();
    }

    @Override
    public final boolean isActive() {
        return ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, controller.serviceLocator)).isPlayerTypeMatch(controller.playerOrigin, controller.playerSurface);
    }

    @Override
    public final void onSlotUpdated(AdBreakState oldState, AdBreakState currentState, AdBreakState desiredState, AdPlacementInfo info) {
        FeedProps noProps = null;
        VideoPlayerEventBus eventBus = controller.eventBus;
        if (eventBus != null) {
            RichVideoPlayerParams hostParams = controller.hostParams;
            if (hostParams.getVideoId() != null) {
                // The current ad-break model is read once into a local, so every handler below
                // passes the same model to post-roll handling and the scrubber sub-controllers.
                AdBreakStateMachine2 adBreakState = controller.adBreakState;
                GQLTypeModelWTreeShape1S0000000 storyModel;
                if (adBreakState != null) {
                    storyModel = adBreakState.currentAdBreak;
                } else {
                    storyModel = null;
                }
                String videoId = hostParams.getVideoId();
                switch (currentState.ordinal()) {
                    case 0:
                    case 8:
                        // Runs only when arriving from outside an ad break and not from the
                        // supporting-message state. It first logs the break index for the video;
                        // with no state machine the logged index is -1.
                        if (!AdBreakState.isInAdBreak(oldState) && oldState != AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE && videoId != null) {
                            int adBreakIndex;
                            if (adBreakState != null) {
                                adBreakIndex = adBreakState.stateMachine.adBreakIndex;
                            } else {
                                adBreakIndex = -1;
                            }
                            ((TrackingLogger) ServiceLocator.getService(10, 24697, controller.serviceLocator)).log(videoId, "instream_video_ad_break_index", adBreakIndex);
                            // A real index (not -1) also logs the host story's media id. This
                            // needs the tracker to hold host story props and the story to have
                            // media.
                            if (adBreakIndex != -1) {
                                FeedProps hostStoryProps = ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, controller.serviceLocator)).getHostStoryProps(videoId);
                                if (hostStoryProps != null) {
                                    GraphQLMedia media = FeedUnitExtractor.getMedia((GraphQLStory) hostStoryProps.story);
                                    if (media != null) {
                                        ((TrackingLogger) ServiceLocator.getService(10, 24697, controller.serviceLocator))
                                                .log(videoId, "instream_video_ad_break_video_id", media.AId());
                                    }
                                }
                            }
                            // Coming from NON_INTERRUPTIVE_AD or POST_HIDE_AD, the host is left
                            // alone. From any other state except PRE_ROLL_WAIT_FOR_FETCHING_ADS, a
                            // missing map or empty logged media id is reported as an
                            // IllegalStateException naming the old state. The report does not
                            // block the pause that follows.
                            if (oldState != AdBreakState.NON_INTERRUPTIVE_AD && oldState != AdBreakState.POST_HIDE_AD) {
                                ImmutableMap trackingData = ((TrackingLogger) ServiceLocator.getService(10, 24697, controller.serviceLocator)).getParams(videoId);
                                if (oldState != AdBreakState.PRE_ROLL_WAIT_FOR_FETCHING_ADS && (trackingData == null
                                        || TextUtils.isEmpty((CharSequence) trackingData.get("instream_video_ad_break_video_id")))) {
                                    ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.getService(8, 16967, controller.serviceLocator);
                                    String category = StringUtil.concat("NonLiveWasLiveAdBreakController", ".onStateChange");
                                    String message = "Pausing host video w/o adbreak => " + oldState;
                                    errorReporter.report(category, new IllegalStateException(message));
                                }
                                // Pauses with BY_COMMERCIAL_BREAK only if the delegate says
                                // playback is running.
                                if (controller.playerDelegate.isPlaying()) {
                                    controller.playerDelegate.pause(PlayReason.BY_COMMERCIAL_BREAK);
                                }
                            }
                            // Every pending timer message is dropped whenever this branch runs,
                            // whether or not a pause happened.
                            controller.timerHandler.removeCallbacksAndMessages(null);
                        }
                        break;
                    case 2:
                        if (hostParams != null) {
                            // Announces the break exit on the bus for this entered state.
                            eventBus.dispatchEvent(new AdBreakExitedEvent());
                        }
                        break;
                    default:
                        break;
                }
                // Handles the state just left. Paths ending in break entered skip the tail. The
                // plain break in cases 1 and 8 falls through to the tail, which sends
                // OptInMidRollState(false) when the state machine marks an opt-in mid roll.
                entered: {
                    switch (oldState.ordinal()) {
                        case 0:
                            {
                                // While the slot is fetching, a story with a special attachment
                                // style first has the current position stored in the state
                                // machine; post-roll handling runs either way.
                                if (info.isFetching) {
                                    FeedProps hostStory = controller.hostStoryProps;
                                    FeedProps story = hostStory != null ? FeedItemUtils.getStoryProps(hostStory) : noProps;
                                    if (controller.adBreakState != null && VideoAdPolicy.hasSpecialAttachmentStyle(story)) {
                                        controller.adBreakState.setPlaybackPosition(controller.playerDelegate.getCurrentPositionMs());
                                    }
                                    AdBreakController.handlePostRoll(controller, storyModel);
                                } else if (currentState != AdBreakState.AD_BREAK_NONE && currentState != AdBreakState.NON_INTERRUPTIVE_AD
                                        && currentState != AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE) {
                                    // Entering a state other than AD_BREAK_NONE,
                                    // NON_INTERRUPTIVE_AD or the supporting message runs post-roll
                                    // handling. When mid-roll opt-in is enabled and this break was
                                    // opted in, it also logs a completion event to the funnel.
                                    AdBreakController.handlePostRoll(controller, storyModel);
                                    if (((AdGatekeeper) ServiceLocator.getService(0, 49426, controller.serviceLocator)).isMidRollOptInEnabled()) {
                                        if (controller.adBreakState.isOptInMidRoll) {
                                            ((FunnelLogger) ServiceLocator.getService(25, 49375, controller.serviceLocator))
                                                    .logEvent(AnalyticsEvent5.MID_ROLL_OPT_IN, "opt in mid roll completed");
                                        }
                                    }
                                } else if (desiredState == AdBreakState.AD_BREAK) {
                                    VideoAdPolicy.isNewsfeedInline(controller.playerSurface, controller.playerOrigin);
                                }
                                // The origin tested is the controller's playerSurface field, not
                                // playerOrigin.
                                PlayerOrigin playerOrigin = controller.playerSurface;
                                boolean isLivingRoom;
                                if (playerOrigin != null) {
                                    isLivingRoom = "living_room".equals(playerOrigin.origin);
                                } else {
                                    isLivingRoom = false;
                                }
                                // Example: a surface with origin "living_room" playing a NONLIVE
                                // video gets a HIDDEN controls event; any other origin or video
                                // type leaves the controls as they are.
                                if (isLivingRoom && controller.videoType == AdBreakType.NONLIVE) {
                                    VideoPlayerEventBus currentEventBus = controller.eventBus;
                                    Integer visibility = VisibilityState.HIDDEN;
                                    currentEventBus.dispatchEvent(new ControlsVisibilityEvent(visibility));
                                }
                                break entered;
                            }
                        case 1:
                            {
                                // Leaving this state hides the controls for NONLIVE videos, then
                                // continues into the opt-in tail.
                                if (controller.videoType == AdBreakType.NONLIVE) {
                                    VideoPlayerEventBus currentEventBus = controller.eventBus;
                                    Integer visibility = VisibilityState.HIDDEN;
                                    currentEventBus.dispatchEvent(new ControlsVisibilityEvent(visibility));
                                }
                                break;
                            }
                        case 2:
                            {
                                // Clears pending start-indicator data: the player-type set is
                                // emptied, the pending start time is set to -1 and the pending
                                // flag is cleared.
                                AdBreakStateMachine2 state = controller.adBreakState;
                                if (state != null) {
                                    state.mPlayerTypesInStartIndicatorState.clear();
                                    state.pendingStartTime = -1L;
                                    state.isStartPending = false;
                                }
                                // NONLIVE videos get their controls shown again, and every
                                // scrubber sub-controller is told the break model is shown.
                                if (controller.videoType == AdBreakType.NONLIVE) {
                                    VideoPlayerEventBus currentEventBus = controller.eventBus;
                                    Integer visibility = VisibilityState.VISIBLE;
                                    currentEventBus.dispatchEvent(new ControlsVisibilityEvent(visibility));
                                    for (ScrubberDotSubController subController : (List<ScrubberDotSubController>) controller.controllers) {
                                        subController.onShown(storyModel);
                                    }
                                }
                                AdBreakStateMachine2 currentBreak = controller.adBreakState;
                                if (currentBreak != null) {
                                    VideoPlayerEventBus currentEventBus = controller.eventBus;
                                    FeedProps adBreakStory = currentBreak.storyProps;
                                    FeedProps hostStory = controller.hostStoryProps;
                                    // Ad player params are built only when the host story props,
                                    // their story and the break story all exist, and the util
                                    // returns params for the break story.
                                    if (hostStory != null && hostStory.story != null && adBreakStory != null) {
                                        VideoPlayerParams hostStoryPlayerParams = ((InstreamAdBreakStoryUtil) ServiceLocator.getService(7, 32918, controller.serviceLocator)).getPlayerParams(adBreakStory);
                                        if (hostStoryPlayerParams != null) {
                                            InstreamAdBreakStoryUtil.createAdParams(adBreakStory, controller.hostStoryProps, hostStoryPlayerParams);
                                        }
                                    }
                                    // Whenever a state machine exists, the exit event is sent and
                                    // the break start is stamped with the state machine's clock
                                    // time.
                                    currentEventBus.dispatchEvent(new AdBreakExitedEvent());
                                    AdBreakStateMachine2 timedState = controller.adBreakState;
                                    timedState.lastBreakStartMs = timedState.clock.now();
                                }
                                controller.adBreakState.updatePlayback(controller.playerDelegate);
                                // After the playback update, the string resource is announced for
                                // accessibility, but only on API 16 or later (where
                                // announceForAccessibility exists) and when a video surface is
                                // present.
                                View videoView = controller.playerDelegate.getVideoViewSurface();
                                if (Build.VERSION.SDK_INT >= 16 && videoView != null) {
                                    videoView.announceForAccessibility(controller.context.getResources().getString(2131820749));
                                }
                                break entered;
                            }
                        case 7:
                            // Leaving this state always pauses the host, with no playing check,
                            // and then schedules an ad check.
                            controller.playerDelegate.pause(PlayReason.BY_COMMERCIAL_BREAK);
                            controller.scheduleAdCheck();
                            break entered;
                        case 8:
                            {
                                // Message 1 is removed and posted again 1500 ms later, so quick
                                // repeated transitions restart the delay instead of queueing
                                // several messages.
                                PlaybackGateHandler handler = controller.timerHandler;
                                handler.removeMessages(1);
                                handler.sendEmptyMessageDelayed(1, 1500);
                                // Unless the next state is NON_INTERRUPTIVE_AD, the scrubber
                                // sub-controllers hear that the model is hidden, and playback is
                                // updated when the non-live gatekeeper allows it.
                                if (currentState != AdBreakState.NON_INTERRUPTIVE_AD) {
                                    for (ScrubberDotSubController subController : (List<ScrubberDotSubController>) controller.controllers) {
                                        subController.onHidden(storyModel);
                                    }
                                    if (((AdGatekeeper) ServiceLocator.getService(0, 49426, controller.serviceLocator)).isNonLiveEnabled()) {
                                        controller.adBreakState.updatePlayback(controller.playerDelegate);
                                    }
                                }
                                break;
                            }
                        case 9:
                            {
                                PlaybackGateHandler handler = controller.timerHandler;
                                handler.removeMessages(1);
                                handler.sendEmptyMessageDelayed(1, 1500);
                                break entered;
                            }
                        default:
                            break entered;
                    }
                    if (controller.adBreakState.isOptInMidRoll) {
                        controller.eventBus.dispatchEvent(new OptInMidRollState(false));
                    }
                }
                // Sent after the state-specific work on every path that passed the guards,
                // carrying all four callback arguments.
                controller.eventBus.dispatchEvent(new AdBreakStateChangedEvent(oldState, currentState, desiredState, info));
                for (Object subController : controller.controllers) {}
            }
        }
    }
}
