/*
 * Posted to the main-thread executor by the controller's onBind, it makes one pass over the
 * ad-break state's current candidate and arms player tasks for it. If the candidate's dot is
 * CANDIDATE or SCHEDULED, earlier tasks are cancelled. canScheduleAdBreak is then tried with the
 * seek lookahead and, failing that, with the skip tolerance. A pass sets the state's scheduling
 * flag and arms tasks; a double refusal resets the state and logs the reason. With no candidate
 * the state is reset. Every pass that gets past the null checks ends by stamping the current
 * position and dispatching a ResetEvent.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class ScrubberDotUpdateRunnableV0 implements Runnable {
    public final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller;

    public ScrubberDotUpdateRunnableV0(NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubControllerV0) {
        this.controller = nonLiveWasLiveAdBreakScrubberDotSubControllerV0;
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
        GQLTypeModelWTreeShape1S0000000 candidate = adBreakScrubberState.candidate;
        if (candidate != null) {
            int i = candidate.getInt(110);
            ScrubberDotState state = adBreakScrubberState.getState(i);
            if (state == ScrubberDotState.CANDIDATE || state == ScrubberDotState.SCHEDULED) {
                // Cancelled before deciding, so at most one start task and one end task stay
                // armed, even when this pass refuses.
                NonLiveWasLiveAdBreakScrubberDotSubControllerV0.cancelScheduledCallbacks(this.controller);
                if (NonLiveWasLiveAdBreakScrubberDotSubControllerV0.canScheduleAdBreak(this.controller, candidate, ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, this.controller.injector)).getSeekLookaheadMs())) {
                    this.controller.adBreakState.scheduling = true;
                    if (((ScrubberDotSubController) this.controller).session != null) {
                        VideoPlayer3 videoPlayer3 = ((ScrubberDotSubController) this.controller).session.player;
                        // The end position is the current position plus the start offset plus the
                        // window; for example, 60000 + 2000 + 5000 = 67000.
                        int currentPositionMs = videoPlayer3.getCurrentPositionMs() + ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, this.controller.injector)).getStartOffsetMs() + ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, this.controller.injector)).getPostRollWindowMs();
                        // The fetch task fires at the end position minus the start offset, 65000
                        // in that example; both tasks carry the end position as their last
                        // argument.
                        this.controller.startCallback = new ScrubberDotFetchTask(this.controller, currentPositionMs - ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, this.controller.injector)).getStartOffsetMs(), false, videoPlayer3, candidate, currentPositionMs);
                        // The force-play task fires at the end position itself.
                        this.controller.endCallback = new ScrubberDotForcePlayTask(this.controller, currentPositionMs, false, videoPlayer3, candidate, currentPositionMs);
                        videoPlayer3.addTask(this.controller.startCallback);
                        videoPlayer3.addTask(this.controller.endCallback);
                    }
                } else if (NonLiveWasLiveAdBreakScrubberDotSubControllerV0.canScheduleAdBreak(this.controller, candidate, ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, this.controller.injector)).getSkipToleranceMs())) {
                    this.controller.adBreakState.scheduling = true;
                    if (((ScrubberDotSubController) this.controller).session != null) {
                        VideoPlayer3 videoPlayer32 = ((ScrubberDotSubController) this.controller).session.player;
                        // The fallback arms only an end task, a ScrubberDotScheduledCallbackV0 at
                        // the current position plus the window (for example 65000), which is also
                        // the end position it passes to startAdBreak.
                        int currentPositionMs2 = videoPlayer32.getCurrentPositionMs() + ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, this.controller.injector)).getPostRollWindowMs();
                        this.controller.endCallback = new ScrubberDotScheduledCallbackV0(this.controller, currentPositionMs2, false, videoPlayer32, candidate, currentPositionMs2);
                        videoPlayer32.addTask(this.controller.endCallback);
                    }
                } else {
                    AdBreakScrubberState adBreakScrubberState2 = this.controller.adBreakState;
                    adBreakScrubberState2.reset();
                    adBreakScrubberState2.reset();
                    // A force-play event with flag true is logged only when a match check set
                    // rejectReason, which is cleared afterwards.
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
        NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubControllerV0 = this.controller;
        // Reads adBreakState from the controller again rather than using the local taken at the
        // start of the pass.
        nonLiveWasLiveAdBreakScrubberDotSubControllerV0.adBreakState.updatePosition(((ScrubberDotSubController) nonLiveWasLiveAdBreakScrubberDotSubControllerV0).session.player.getCurrentPositionMs());
        NonLiveWasLiveAdBreakScrubberDotSubControllerV0.notifyPlayer(this.controller);
    }
}
