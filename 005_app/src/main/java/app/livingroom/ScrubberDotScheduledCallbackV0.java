/*
 * A player task that starts a scheduled ad break when it fires, after checking once more that the
 * break may be shown. It first removes itself and clears the controller's endCallback. It then
 * calls canShowAdBreak with the skip tolerance. On refusal it marks the dot INVALID and may log a
 * force-play event with the reason. On success it advances the machine's pending break and asks
 * the session to start the break, ending at endPositionMs.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class ScrubberDotScheduledCallbackV0 extends DelayedPlayerTask {
    public final int endPositionMs;
    public final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller;
    public final VideoPlayer3 player;
    public final GQLTypeModelWTreeShape1S0000000 model;

    /**
     * i and z go to DelayedPlayerTask; the update runnable passes the same position both as i and
     * as i2, the end position handed to startAdBreak.
     */
    public ScrubberDotScheduledCallbackV0(NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubControllerV0, int i, boolean z, VideoPlayer3 videoPlayer3, GQLTypeModelWTreeShape1S0000000 model, int i2) {
        super(i, z);
        this.controller = nonLiveWasLiveAdBreakScrubberDotSubControllerV0;
        this.player = videoPlayer3;
        this.model = model;
        this.endPositionMs = i2;
    }

    @Override
    public final void run() {
        // Removes itself and clears endCallback before any check, so the task runs once and a
        // later cancelScheduledCallbacks has nothing left to remove.
        this.player.removeTask(this);
        this.controller.endCallback = null;
        if (((ScrubberDotSubController) this.controller).session == null || this.controller.adBreakState == null) {
            return;
        }
        if (!NonLiveWasLiveAdBreakScrubberDotSubControllerV0.canShowAdBreak(this.controller, this.model, ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, this.controller.injector)).getSkipToleranceMs())) {
            int i = this.model.getInt(110);
            // On refusal the dot becomes INVALID unless it already is INVALID or IGNORED. A
            // force-play event is logged only when a match check set rejectReason, with false here
            // where the update runnables pass true.
            NonLiveWasLiveAdBreakScrubberDotSubControllerV0.setScrubberDotState(this.controller, i, ScrubberDotState.INVALID);
            if (this.controller.rejectReason != null) {
                ScrubberDotLogger scrubberDotLogger = (ScrubberDotLogger) ServiceLocator.get(2, 33252, this.controller.injector);
                PlaybackSession2 playbackSession = ((ScrubberDotSubController) this.controller).session;
                String id = playbackSession.video.getId();
                String str = playbackSession.adBreakMachine.clientToken;
                if (str == null) {
                    str = "-1";
                }
                scrubberDotLogger.logForcePlay(id, i, str, this.controller.adBreakState.getAdBreakNumber(), this.controller.adBreakState.getAdBreaks().size(), false, ScrubberDotMismatchReason.getMismatchReason(this.controller.rejectReason));
                this.controller.rejectReason = null;
                return;
            }
            return;
        }
        PlaybackSession2 playbackSession2 = ((ScrubberDotSubController) this.controller).session;
        AdBreakStateMachine2 adBreakStateMachine2 = playbackSession2.adBreakMachine;
        // A pending break is replaced by the machine's next break only when one is already
        // pending.
        if (adBreakStateMachine2.pendingAdBreak != null) {
            adBreakStateMachine2.pendingAdBreak = adBreakStateMachine2.nextAdBreak;
        }
        ScrubberDotCallback scrubberDotCallback = new ScrubberDotCallback(this);
        playbackSession2.startAdBreak(this.model, this.endPositionMs, scrubberDotCallback);
    }
}
