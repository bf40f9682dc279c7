/*
 * Callback for the voice switch refetch task. On cancellation it runs the base handling first,
 * then passes the cancellation to the controller's static handler.
 */
package app.livingroom;

import java.util.concurrent.CancellationException;

public final class VoiceSwitcherRefetchFuture extends FailureHandler {
    public final VoiceSwitcherController controller;

    public VoiceSwitcherRefetchFuture(VoiceSwitcherController voiceSwitcherController) {
        this.controller = voiceSwitcherController;
    }

    @Override
    public final void onCancelled(CancellationException cancellation) {
        super.onCancelled(cancellation);
        VoiceSwitcherController.handleCancellation(this.controller, cancellation);
    }
}
