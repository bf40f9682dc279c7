/*
 * Makes one pass over the ad-break state's current candidate and places its dot directly in the
 * state. If the candidate's dot is CANDIDATE or SCHEDULED, canScheduleAdBreak is tried first with
 * the seek lookahead and then with the skip tolerance. A pass calls scheduleDot at a position
 * derived from the player's current position; a double refusal resets the state and logs the
 * reason. With no candidate the state is reset. Every pass that gets past the null checks ends by
 * stamping the current position and dispatching a ResetEvent.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class ScrubberDotUpdateRunnable implements Runnable {
    public final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller;

    public ScrubberDotUpdateRunnable(NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubController) {
        this.controller = nonLiveWasLiveAdBreakScrubberDotSubController;
    }

    @Override
    public final void run() {
        PlaybackSession2 playbackSession = ((ScrubberDotSubController) this.controller).session;
        if (playbackSession == null) {
            return;
        }
        AdBreakScrubberState adBreakScrubberState = this.controller.adBreakState;
        if (adBreakScrubberState == null) {
            return;
        }
        // A candidate whose dot is in any other state is left as it is.
        GQLTypeModelWTreeShape1S0000000 candidate = adBreakScrubberState.candidate;
        if (candidate != null) {
            int i = candidate.getInt(110);
            ScrubberDotState state = adBreakScrubberState.getState(i);
            if (state == ScrubberDotState.CANDIDATE || state == ScrubberDotState.SCHEDULED) {
                // The skip-tolerance attempt runs only if this first attempt refused.
                if (NonLiveWasLiveAdBreakScrubberDotSubControllerV0.canScheduleAdBreak(this.controller, candidate, ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, this.controller.injector)).getSeekLookaheadMs())) {
                    AdBreakScrubberState adBreakScrubberState2 = this.controller.adBreakState;
                    int currentPositionMs = ((ScrubberDotSubController) this.controller).session.player.getCurrentPositionMs();
                    ScopeSnapshot injector = this.controller.injector;
                    // Example: a position of 60000 ms and a 30 s maximum duration give 90000; a
                    // 5000 ms window then places the dot at 95000, with flag false.
                    int positionMs = currentPositionMs + ((AdBreakPlaybackGate) ServiceLocator.get(3, 33040, injector)).getMaxDurationSeconds() * 1000;
                    adBreakScrubberState2.scheduleDot(candidate, ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, injector)).getPostRollWindowMs() + positionMs, false);
                } else if (NonLiveWasLiveAdBreakScrubberDotSubControllerV0.canScheduleAdBreak(this.controller, candidate, ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, this.controller.injector)).getSkipToleranceMs())) {
                    AdBreakScrubberState adBreakScrubberState2 = this.controller.adBreakState;
                    int currentPositionMs = ((ScrubberDotSubController) this.controller).session.player.getCurrentPositionMs();
                    // The fallback places the dot at the current position plus the window only,
                    // with flag true.
                    adBreakScrubberState2.scheduleDot(candidate, ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, this.controller.injector)).getPostRollWindowMs() + currentPositionMs, true);
                } else {
                    AdBreakScrubberState adBreakScrubberState2 = this.controller.adBreakState;
                    adBreakScrubberState2.reset();
                    // After the reset, a force-play event with flag true is logged only when a
                    // match check set rejectReason, which is then cleared.
                    if (this.controller.rejectReason != null) {
                        ScrubberDotLogger scrubberDotLogger = (ScrubberDotLogger) ServiceLocator.get(2, 33252, this.controller.injector);
                        PlaybackSession2 playbackSession2 = ((ScrubberDotSubController) this.controller).session;
                        String id = playbackSession2.video.getId();
                        String str = playbackSession2.adBreakMachine.clientToken;
                        if (str == null) {
                            str = "-1";
                        }
                        scrubberDotLogger.logForcePlay(id, i, str, adBreakScrubberState2.getAdBreakNumber(), this.controller.adBreakState.getAdBreaks().size(), true, ScrubberDotMismatchReason.getMismatchReason(this.controller.rejectReason));
                        this.controller.rejectReason = null;
                    }
                }
            }
        } else {
            adBreakScrubberState.reset();
        }
        NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubController = this.controller;
        // Runs on every pass that got past the null checks at the top, including the reset paths.
        nonLiveWasLiveAdBreakScrubberDotSubController.adBreakState.updatePosition(((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubController).session.player.getCurrentPositionMs());
        NonLiveWasLiveAdBreakScrubberDotSubControllerV0.notifyPlayer(this.controller);
    }
}
