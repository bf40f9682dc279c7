/*
 * Runs the ad-break state machine on the main thread. Each message code either moves the player's
 * break to a new stage or posts the next code to the player's stateHandler. Code 1 checks whether
 * a break may start and picks the non-interruptive path or the transition path. Code 4 polls the
 * playback position before it puts code 1 at the front of the queue. Codes 5, 6 and 7 chain a
 * wait, a static countdown and a transition that code 3 finishes, and code 8 ends a break or cuts
 * it off.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLStory;

import java.lang.ref.WeakReference;

public final class AdBreakHandler extends Handler {
    /**
     * Held weakly so that queued or delayed messages do not keep the player alive; once it is
     * collected, get() returns null and each message is dropped.
     */
    private final WeakReference playerRef;

    public AdBreakHandler(AdBreakStateMachine2 player) {
        // Bound to the main looper, so handleMessage runs on the UI thread.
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
                // An empty message such as sendEmptyMessage(1) carries no object, so the trigger
                // falls back to NONE; code 4 posts NORMAL instead.
                trigger = msg.obj != null ? (CommercialBreakTrigger) msg.obj : CommercialBreakTrigger.NONE;

                if (player.destroyed) {
                    return;
                }
                // A live mid-roll that the player access refuses is dropped here without logging
                // and without closing the break.
                if (player.breakInfo.adType == AdBreakType.LIVE &&
                        player.getPlacement() == GraphQLInstreamPlacement.MID_ROLL &&
                        !player.playerAccess.canShowMidRoll()) {
                    return;
                }
                // A live break with no ad story records NO_VIDEO_AD as the skip reason; for a
                // pre-roll it also posts code 11, which closes the break and returns it to
                // AD_BREAK_NONE with isFetching set.
                if (player.breakInfo.adType == AdBreakType.LIVE &&
                        player.storyHolder == null) {
                    if (player.getPlacement() == GraphQLInstreamPlacement.PRE_ROLL) {
                        player.stateHandler.sendEmptyMessage(11);
                    }
                    player.skipReason = AdSkipReason.NO_VIDEO_AD;
                    return;
                }
                // A VOD break with no story first logs the ad as unavailable, with the skip reason
                // taken from the fetch state, and then closes.
                if (player.storyHolder == null && player.breakInfo.adType == AdBreakType.VOD) {
                    player.eventLogger.logAdStatus(player);
                    AdBreakStateMachine2.closeBreak(player);
                    return;
                }

                // With opt-in enabled, a mid-roll logs experiment exposure; if the animator then
                // reports opt-in off while the break is interruptive, the break closes instead of
                // starting.
                if (player.optInConfig.optInEnabled
                        && player.getPlacement() == GraphQLInstreamPlacement.MID_ROLL) {
                    ((ExperimentConfig3) player.optInConfig.experimentConfig).logExposure(286126426363756L);
                    if (!((AdBreakViewAnimator) ServiceLocator.get(7, 27528, player.injector)).isOptInEnabled()
                            && player.visibilityState == VisibilityState2.INTERRUPTIVE) {
                        AdBreakStateMachine2.closeBreak(player);
                        return;
                    }
                }

                // The time of this start check is recorded before either branch below.
                player.lastCheckMs = player.clock.now();
                if (player.isNonInterruptive() && player.playerAccess.canStartBreak()) {
                    if (!player.playerAccess.isNonInterruptive()) {
                        player.waitingForAd = false;
                    }
                    AdPlacementInfo pInfo1 = new AdPlacementInfo();
                    pInfo1.placement = player.getPlacement();
                    AdBreakStateMachine2.transitionTo(player, AdBreakState.NON_INTERRUPTIVE_AD, pInfo1);
                    // The delayed non-interruptive runnable is posted only when visibility is
                    // NON_INTERRUPTIVE, after nonInterruptiveDelayMs.
                    if (player.visibilityState == VisibilityState2.NON_INTERRUPTIVE) {
                        new Handler(Looper.getMainLooper()).postDelayed(new NonInterruptiveAdRunnable(player),
                                player.optInConfig.nonInterruptiveDelayMs);
                    }
                } else {
                    // storyId is set only when the whole story-to-node chain exists; otherwise the
                    // earlier value is kept.
                    if (player.storyHolder != null && player.storyHolder.story != null && ((GraphQLStory) player.storyHolder.story).getNode() != null) {
                        player.storyId = ((GraphQLStory) player.storyHolder.story).getNode().getStringField(165);
                    }
                    player.breakStarted = true;
                    player.eventLogger.logPlaybackState(player, trigger);
                    AdPlacementInfo pInfo2 = new AdPlacementInfo();
                    pInfo2.placement = player.getPlacement();
                    if (player.breakInfo.adType == AdBreakType.LIVE) {
                        // A seekPosition of -1 means no seek has been recorded, so a live break
                        // seeks to startPositionMs, truncated to int.
                        if (player.seekPosition == -1) {
                            player.seekToPosition((int) player.startPositionMs);
                        }
                        // A zero or negative timer duration becomes 15000 ms.
                        if (player.timerDurationMs <= 0) {
                            player.timerDurationMs = 15000L;
                        }
                        long durationMs = player.timerDurationMs;
                        // Stop the previous timer before starting a new one
                        if (player.playbackTimer != null) {
                            player.playbackTimer.isPaused = true;
                            player.playbackTimer.handler.removeMessages(1);
                        }
                        AdPlaybackTimer timer = new AdPlaybackTimer(player, durationMs);
                        player.playbackTimer = timer;
                        // Under the timer's lock, elapsedMs is set to an absolute elapsedRealtime
                        // deadline: at 100000 with totalMs 15000 it becomes 115000. Message 1 on
                        // the timer's own handler then starts it. A total that is not positive
                        // asks for playback to stop at once.
                        synchronized (timer) {
                            timer.isPaused = false;
                            timer.isRunning = false;
                            if (timer.totalMs <= 0) {
                                timer.requestStopPlayback();
                            } else {
                                timer.elapsedMs = SystemClock.elapsedRealtime() + timer.totalMs;
                                timer.handler.sendMessage(timer.handler.obtainMessage(1));
                            }
                        }
                    }
                    // With an ad story the placement is marked eligible, and if a fetch is still
                    // needed, code 2 (showAd) follows after 2000 ms.
                    if (player.storyHolder != null) {
                        pInfo2.isEligible = true;
                        if (player.isFetchRequired()) {
                            player.stateHandler.sendEmptyMessageDelayed(2, 2000L);
                        }
                    }
                    // TRANSITION is entered only after pInfo2 is complete, so listeners see the
                    // isEligible flag.
                    AdBreakStateMachine2.transitionTo(player, AdBreakState.TRANSITION, pInfo2);
                    ((InviteFlowPerfLogger) ServiceLocator.get(5, 25316, player.injector)).startSession();
                }
                return;

            case 2:
                AdBreakStateMachine2.showAd(player);
                return;

            case 3:
                AdBreakStateMachine2.finishTransition(player);
                return;

            case 4:
                // Re-checks every 100 ms; gives up after a minute
                if (player.visibilityState != VisibilityState2.INTERRUPTIVE) {
                    long now = player.clock.now();
                    if (player.pollStartMs == -1) {
                        player.pollStartMs = now;
                    } else if (now - player.pollStartMs > 60000) {
                        player.pollStartMs = -1;
                        return;
                    }
                    long positionMs = player.getPositionMs();
                    if (positionMs == -1) {
                        return;
                    }
                    long thresholdMs = player.optInConfig.useLongThreshold
                            ? player.optInConfig.longThresholdMs
                            : player.optInConfig.shortThresholdMs;
                    if (positionMs >= thresholdMs) {
                        player.stateHandler.sendEmptyMessageDelayed(4, 100);
                        return;
                    }
                    if (player.getPlacement() == GraphQLInstreamPlacement.MID_ROLL
                            && !player.playerAccess.canShowMidRoll()) {
                        return;
                    }
                }
                Handler handler = player.stateHandler;
                // Putting the message at the front makes the start check run before other pending
                // messages, with trigger NORMAL.
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(1, CommercialBreakTrigger.NORMAL));
                return;

            case 5:
                AdBreakStateMachine2.setState(player, AdBreakState.WAIT_FOR_FETCHING_AD_BREAK);
                player.stateHandler.sendEmptyMessageDelayed(6, player.optInConfig.breakDelayMs);
                return;

            case 6:
                // The countdown is breakEndMs minus 2000: 30000 gives 28000, which is stored and
                // used as the delay before code 7; code 7 then waits 2000 ms more before code 3.
                long countdownMs = player.breakEndMs - 2000;
                AdPlacementInfo pInfo3 = new AdPlacementInfo();
                pInfo3.placement = player.getPlacement();
                player.staticCountdownMs = countdownMs;
                AdBreakStateMachine2.transitionTo(player, AdBreakState.STATIC_COUNTDOWN, pInfo3);
                player.stateHandler.sendEmptyMessageDelayed(7, countdownMs);
                return;

            case 7:
                AdBreakStateMachine2.setState(player, AdBreakState.TRANSITION);
                player.stateHandler.sendEmptyMessageDelayed(3, 2000);
                return;

            case 8:
                // In ordinals 1 and 4 the break finishes now; an end reason already set is kept,
                // and otherwise PLAYBACK_FINISHED is recorded.
                switch (player.getState().ordinal()) {
                    case 1:
                    case 4:
                        if (player.endReason == AdBreakEndReason.NONE) {
                            player.endReason = AdBreakEndReason.PLAYBACK_FINISHED;
                        }
                        player.stateHandler.sendEmptyMessage(3);
                        return;
                    case 2:
                        // Retry once, then cut the break off
                        if (!player.retryScheduled) {
                            // The first attempt posts code 8 again after 3000 ms and sets
                            // retryScheduled. The second clears every pending message and callback
                            // on stateHandler and puts code 3 first, with CUT_OFF as the reason.
                            player.stateHandler.sendEmptyMessageDelayed(8, 3000);
                            player.retryScheduled = true;
                        } else {
                            player.stateHandler.removeCallbacksAndMessages(null);
                            player.endReason = AdBreakEndReason.CUT_OFF;
                            Handler handler2 = player.stateHandler;
                            handler2.sendMessageAtFrontOfQueue(handler2.obtainMessage(3));
                        }
                        return;
                    default:
                        return;
                }

            case 9:
                // Live breaks close straight to AD_BREAK_NONE; other breaks pass through
                // TRANSITION and finish after 2000 ms.
                if (player.breakInfo.adType == AdBreakType.LIVE) {
                    AdBreakStateMachine2.closeBreak(player);
                    AdBreakStateMachine2.setState(player, AdBreakState.AD_BREAK_NONE);
                    return;
                }
                AdBreakStateMachine2.setState(player, AdBreakState.TRANSITION);
                player.stateHandler.sendEmptyMessageDelayed(3, 2000);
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

            default:
                return;
        }
    }
}
