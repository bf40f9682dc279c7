/*
 * Reacts to ad-break status events for the scrubber-dot controller. On status 0 it records the
 * ready pending ad break as the selected one and then cancels the controller's scheduled
 * callbacks. On status 1 it posts the update runnable to a main-thread executor after 300 ms.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class ScrubberDotEventSubscriber extends VideoPlayerEventSubscriber {
    public final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller;

    public ScrubberDotEventSubscriber(final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return AdBreakStatusEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        final AdBreakStatusEvent adEvent = (AdBreakStatusEvent) event;
        // Ignored unless the controller is active and has both a session and ad-break state.
        if (!this.controller.isActive() || ((ScrubberDotSubController) this.controller).session == null
                || this.controller.adBreakState == null) {
            return;
        }
        // Only a ready ad break is taken as the selection; otherwise storyInfo is null.
        final GQLTypeModelWTreeShape1S0000000 storyInfo = this.controller.adBreakState.isAdBreakReady()
                ? this.controller.adBreakState.pendingAdBreak
                : null;
        switch (adEvent.status) {
            case 0:
                if (storyInfo != null) {
                    this.controller.adBreakState.selectedAdBreak = storyInfo;
                }
                // Runs on every status 0 event, whether or not a ready ad break was found.
                NonLiveWasLiveAdBreakScrubberDotSubControllerV0.cancelScheduledCallbacks(this.controller);
                break;
            case 1:
                ((MainThreadExecutor2) ServiceLocator.get(3, 17994, this.controller.injector))
                        .postDelayed(this.controller.updateRunnable, 300L);
                break;
        }
    }
}
