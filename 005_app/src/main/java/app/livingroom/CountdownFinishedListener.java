/*
 * Links the ring's finish callback to the controller: it logs COUNTDOWN_FINISHED with both video
 * ids, then asks the controller to chain.
 */
package app.livingroom;

/** Starts a chained video when the countdown for automatic chaining has finished. */
public final class CountdownFinishedListener implements CountdownFinishCallback {

    public final EndscreenChainingController controller;

    public CountdownFinishedListener(EndscreenChainingController syntheticField) {
        controller = syntheticField;
    }

    @Override
    public final void onCountdownFinished(CountdownRing countdownRing) {
        EndscreenChainingController controller = this.controller;
        ((EndscreenEventLogger) ServiceLocator.resolve(2, 33093, controller.injector)).logEvent(
                "COUNTDOWN_FINISHED",
                controller.currentVideoId,
                EndscreenChainingController.getChainedVideoId(controller)
        );
        EndscreenChainingController.startChaining(this.controller);
        // Set after startChaining, so a later tap on the ring goes to startChaining through
        // CountdownClickListener instead of restarting the countdown.
        this.controller.countdownFinished = true;
    }
}
