/*
 * Drives an ad break's transition messages on the main thread, holding the player weakly. Code 1
 * settles the ad story, closes the break when none is left, and otherwise enters TRANSITION, with
 * showAd scheduled after a delay set by policy, or NON_INTERRUPTIVE_AD. Code 4 enters TRANSITION
 * and finishes after a delay carried in the message. Codes 13 and 14 switch between AD_BREAK_NONE
 * and the supporting-message state only from the expected state, and codes 2, 3, 10, 11 and 12
 * hand off to the state machine.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.graphql.model.GraphQLStory;

import java.lang.ref.WeakReference;

public final class AdTransitionHandler extends Handler {
    private final WeakReference playerRef;

    public AdTransitionHandler(AdBreakStateMachine2 player) {
        super(Looper.getMainLooper());
        this.playerRef = new WeakReference(player);
    }

    @Override
    public final void handleMessage(Message msg) {
        CommercialBreakTrigger trigger;
        AdBreakStateMachine2 player = (AdBreakStateMachine2) this.playerRef.get();
        if (player == null) {
            return;
        }

        switch (msg.what) {
            case 1:
                trigger = msg.obj != null ? (CommercialBreakTrigger) msg.obj : CommercialBreakTrigger.NONE;
                AdBreakScrubberState scrub = player.breakInfo.adBreakInfo;
                // A pinned scrubber break that already has a story switches to
                // fallbackStoryHolder; if that is null, the break closes just below.
                if (scrub != null && scrub.isPinned && player.storyHolder != null) {
                    player.storyHolder = player.fallbackStoryHolder;
                }
                // Goes on for interruptive breaks, or for non-interruptive ones whose supporting
                // message is ready; a non-interruptive break with no ready message does nothing.
                if (!player.isNonInterruptive() || player.supportingMessageState.isReady()) {
                    if (player.storyHolder == null) {
                        player.eventLogger.logAdStatus(player);
                        AdBreakStateMachine2.closeBreak(player);
                        return;
                    }
                    if (player.storyHolder.story != null && ((GraphQLStory) player.storyHolder.story).getNode() != null) {
                        player.storyId = ((GraphQLStory) player.storyHolder.story).getNode().getStringField(165);
                    }
                    player.breakStarted = true;
                    player.eventLogger.logPlaybackState(player, trigger);
                    // Given the check above, this branch runs exactly for interruptive breaks; a
                    // non-interruptive break with a ready message goes to NON_INTERRUPTIVE_AD
                    // below.
                    if (!player.isNonInterruptive() || !player.supportingMessageState.isReady()) {
                        // visRatio stays 0.0 when the params reference or its target is missing.
                        double visRatio = 0.0;
                        if (player.richVideoParamsRef != null) {
                            RichVideoPlayerParams params = (RichVideoPlayerParams) player.richVideoParamsRef.get();
                            if (params != null) {
                                visRatio = params.visibilityRatio;
                            }
                        }
                        // When a fetch is needed, showAd is delayed by one of three values. The
                        // policy delay is used when visibility is above the threshold and a
                        // delayed policy exists. The fallback delay is used when the origin is
                        // eligible and the player is flagged. Otherwise a gatekeeper int value is
                        // used, 2000 ms by default.
                        if (player.isFetchRequired()) {
                            if (((VideoAdPolicy) ServiceLocator.get(1, 33034, player.injector)).isAboveVisibilityThreshold(visRatio)
                                    && player.playerAccess.hasDelayedPolicy()) {
                                player.stateHandler.sendEmptyMessageDelayed(2, player.playerAccess.getDelayMs());
                            } else {
                                boolean isMidRoll = player.playerOrigin != null
                                        && ((BreakEligibilityChecker) ServiceLocator.get(8, 33030, player.injector))
                                                .isEligible(player.playerOrigin)
                                        && player.isFlagged;
                                if (!isMidRoll) {
                                    ExperimentConfig3 config = (ExperimentConfig3) ((AdBreakUiConfig) player.uiConfigProvider.get()).gatekeeperStore;
                                    player.stateHandler.sendEmptyMessageDelayed(2, config.getIntParam(563379462406470L, 2000));
                                } else {
                                    player.stateHandler.sendEmptyMessageDelayed(2, player.playerAccess.getFallbackDelayMs());
                                }
                            }
                        }
                        AdPlacementInfo pInfo1 = new AdPlacementInfo();
                        pInfo1.placement = player.getPlacement();
                        AdBreakStateMachine2.transitionTo(player, AdBreakState.TRANSITION, pInfo1);
                        ((InviteFlowPerfLogger) ServiceLocator.get(5, 25316, player.injector)).startSession();
                        return;
                    }
                    AdPlacementInfo pInfo2 = new AdPlacementInfo();
                    pInfo2.placement = player.getPlacement();
                    AdBreakStateMachine2.transitionTo(player, AdBreakState.NON_INTERRUPTIVE_AD, pInfo2);
                }
                return;

            case 2:
                AdBreakStateMachine2.showAd(player);
                return;

            case 3:
                AdBreakStateMachine2.finishTransition(player);
                return;

            case 4:
                // The message carries the delay before the transition finishes
                int hideMsg = (Integer) msg.obj;
                AdPlacementInfo pInfo3 = new AdPlacementInfo();
                pInfo3.placement = player.getPlacement();
                pInfo3.isPlaying = true;
                AdBreakStateMachine2.transitionTo(player, AdBreakState.TRANSITION, pInfo3);
                player.stateHandler.sendEmptyMessageDelayed(3, hideMsg);
                return;

            case 10:
                AdBreakStateMachine2.handleBreakMessage(player, msg);
                return;

            case 11:
                AdBreakStateMachine2.closeBreak(player);
                AdPlacementInfo pInfo4 = new AdPlacementInfo();
                pInfo4.placement = player.getPlacement();
                pInfo4.isFetching = true;
                AdBreakStateMachine2.transitionTo(player, AdBreakState.AD_BREAK_NONE, pInfo4);
                return;

            case 12:
                AdBreakStateMachine2.resetBreak(player);
                return;

            case 13:
                // Only moves from AD_BREAK_NONE, so a late message cannot override a break that
                // has already started.
                if (player.getState() == AdBreakState.AD_BREAK_NONE) {
                    AdBreakStateMachine2.setState(player, AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE);
                }
                return;

            case 14:
                // Only leaves the supporting-message state, so a message that arrives after
                // another transition changes nothing.
                if (player.getState() == AdBreakState.NON_INTERRUPTIVE_SUPPORTING_MESSAGE) {
                    AdBreakStateMachine2.setState(player, AdBreakState.AD_BREAK_NONE);
                }
                return;

            default:
                return;
        }
    }
}
