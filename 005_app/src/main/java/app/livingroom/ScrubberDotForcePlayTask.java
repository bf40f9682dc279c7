/*
 * Delayed player task that plays a scheduled ad break when it fires. If canShowAdBreak now rejects
 * the break, the task skips it, marks its dot INVALID and logs a force-play event with the
 * mismatch reason. It first removes itself from the queue and clears the controller's endCallback
 * slot. It also consumes the controller's rejectReason, so each reason is logged once.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class ScrubberDotForcePlayTask extends DelayedPlayerTask {
    public final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller;
    public final VideoPlayer3 queue;
    public final GQLTypeModelWTreeShape1S0000000 adBreakModel;
    public final int dotNumber;

    public ScrubberDotForcePlayTask(
            final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller,
            final int delayMs, final boolean runOnMainThread, final VideoPlayer3 queue,
            final GQLTypeModelWTreeShape1S0000000 adBreakModel, final int dotNumber) {
        super(delayMs, runOnMainThread);
        this.controller = controller;
        this.queue = queue;
        this.adBreakModel = adBreakModel;
        this.dotNumber = dotNumber;
    }

    @Override
    public final void run() {
        this.queue.removeTask(this);
        this.controller.endCallback = null;
        // Requires both a session and ad-break state, because the skip path reads the ad-break
        // number and count from that state.
        if (((ScrubberDotSubController) this.controller).session == null || this.controller.adBreakState == null) {
            return;
        }
        if (NonLiveWasLiveAdBreakScrubberDotSubControllerV0.canShowAdBreak(
                this.controller, this.adBreakModel, ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, this.controller.injector)).getSeekLookaheadMs())) {
            ((ScrubberDotSubController) this.controller).session.playAdBreak(
                    this.adBreakModel, this.dotNumber, new ScrubberDotForcePlayCallback(this));
        } else {
            // The ad break can no longer be shown: skip it, invalidate its dot and log why.
            ((ScrubberDotSubController) this.controller).session.skipAdBreak(
                    this.adBreakModel, this.dotNumber, true);
            // This index from the model is used both to invalidate the dot and as the logged
            // ad-break index.
            int adBreakIndex = this.adBreakModel.AHQ(110);
            NonLiveWasLiveAdBreakScrubberDotSubControllerV0.setScrubberDotState(
                    this.controller, adBreakIndex, ScrubberDotState.INVALID);
            // Logs only when the controller holds a rejectReason, and resets the reason
            // afterwards.
            if (this.controller.rejectReason != null) {
                ScrubberDotLogger logger = (ScrubberDotLogger) ServiceLocator.get(2, 33252, this.controller.injector);
                String videoId = ((ScrubberDotSubController) this.controller).session.hostParams.getVideoId();
                String adToken = ((ScrubberDotSubController) this.controller).session.adBreakMachine.clientToken;
                // A missing client token is logged as "-1".
                if (adToken == null) {
                    adToken = "-1";
                }
                // useMrEvent is true, so this always logs the _mr force-play event; the size of
                // the ad-break list is passed as the dotNumber argument.
                logger.logForcePlay(videoId, adBreakIndex, adToken,
                        this.controller.adBreakState.getAdBreakNumber(), this.controller.adBreakState.getAdBreaks().size(),
                        true, ScrubberDotMismatchReason.getMismatchReason(this.controller.rejectReason));
                this.controller.rejectReason = null;
            }
        }
    }
}
