/*
 * Delayed player task for fetching an ad break. When it fires, it unregisters itself from the
 * player queue and clears the controller's startCallback slot. It then asks the session to fetch
 * the ad break, but only if canShowAdBreak still allows it under the configured seek lookahead.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class ScrubberDotFetchTask extends DelayedPlayerTask {
    public final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller;
    public final VideoPlayer3 queue;
    public final GQLTypeModelWTreeShape1S0000000 adBreakModel;
    public final int dotNumber;

    public ScrubberDotFetchTask(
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
        // Removing the task and clearing startCallback come first, so the controller stops seeing
        // this task as pending even when nothing is fetched.
        this.queue.removeTask(this);
        this.controller.startCallback = null;
        if (((ScrubberDotSubController) this.controller).session == null) {
            return;
        }
        // The lookahead is read from the experiment config when the task runs, not when it was
        // scheduled.
        if (NonLiveWasLiveAdBreakScrubberDotSubControllerV0.canShowAdBreak(
                this.controller, this.adBreakModel, ((ScrubberDotExperimentConfig) ServiceLocator.get(0, 33250, this.controller.injector)).getSeekLookaheadMs())) {
            ((ScrubberDotSubController) this.controller).session.fetchAdBreak(
                    this.adBreakModel, this.dotNumber, null);
        }
    }
}
