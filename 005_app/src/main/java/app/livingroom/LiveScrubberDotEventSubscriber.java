/*
 * Reacts to ad-break status events from the video player on behalf of the live scrubber-dot
 * controller. On status 0 it records the ready pending ad break as the selected one. On status 1
 * it posts the controller's update runnable to a main-thread executor after 300 ms. All reads and
 * writes go to state held on the shared controller.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class LiveScrubberDotEventSubscriber extends VideoPlayerEventSubscriber {
    public final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller;

    public LiveScrubberDotEventSubscriber(final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return AdBreakStatusEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        final AdBreakStatusEvent adEvent = (AdBreakStatusEvent) event;
        // Ignored unless the controller is active and has both a session and ad-break state,
        // because every branch below depends on them.
        if (!this.controller.isActive() || ((ScrubberDotSubController) this.controller).session == null
                || this.controller.adBreakState == null) {
            return;
        }
        // The pending ad break counts only once the state reports it ready; otherwise storyInfo is
        // null and status 0 leaves the selection unchanged.
        final GQLTypeModelWTreeShape1S0000000 storyInfo = this.controller.adBreakState.isAdBreakReady()
                ? this.controller.adBreakState.pendingAdBreak
                : null;
        // Any status other than 0 or 1 has no effect.
        switch (adEvent.status) {
            case 0:
                if (storyInfo != null) {
                    this.controller.adBreakState.selectedAdBreak = storyInfo;
                }
                break;
            case 1:
                ((MainThreadExecutor2) ServiceLocator.get(4, 17994, this.controller.injector))
                        .postDelayed(this.controller.updateRunnable, 300L);
                break;
        }
    }
}
