/*
 * Maps mid-roll ad outcomes to dot visibility on the controller's ad-break state: an error or no
 * ad hides the dot, and a found ad shows it.
 */
package app.livingroom;

public final class LiveScrubberDotPlaybackListener implements MidRollListener {
    public final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller;

    public LiveScrubberDotPlaybackListener(final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller) {
        this.controller = controller;
    }

    @Override
    public final void onError() {
        // Each callback does nothing while the controller has no ad-break state.
        if (this.controller.adBreakState != null) {
            this.controller.adBreakState.setDotVisibility(VisibilityState2.HIDDEN);
        }
    }

    @Override
    public final void onNoAd() {
        if (this.controller.adBreakState != null) {
            this.controller.adBreakState.setDotVisibility(VisibilityState2.HIDDEN);
        }
    }

    @Override
    public final void onAdFound() {
        if (this.controller.adBreakState != null) {
            this.controller.adBreakState.setDotVisibility(VisibilityState2.VISIBLE);
        }
    }
}
