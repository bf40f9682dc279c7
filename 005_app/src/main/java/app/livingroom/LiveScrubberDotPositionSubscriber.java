/*
 * Listens for controls-overlay events. While the controls are fully shown, it either refreshes the
 * dot position from the player or hands off to the controller to start an ad break that is ready.
 */
package app.livingroom;

public final class LiveScrubberDotPositionSubscriber extends VideoPlayerEventSubscriber {
    public final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller;

    public LiveScrubberDotPositionSubscriber(final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return ControlsOverlapEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        final ControlsOverlapEvent overlapEvent = (ControlsOverlapEvent) event;
        // Skips inactive controllers, and overlays that are hidden or still animating.
        if (!this.controller.isActive() || !overlapEvent.isShowing || overlapEvent.isAnimating) {
            return;
        }
        if (this.controller.adBreakState == null) {
            return;
        }
        if (!this.controller.adBreakState.isAdBreakReady()) {
            // Without a session the position falls back to 0 ms.
            this.controller.adBreakState.updatePosition(
                    ((ScrubberDotSubController) this.controller).session == null
                            ? 0
                            : ((ScrubberDotSubController) this.controller).session.player.getCurrentPositionMs());
        } else {
            // Once an ad break is ready the position is no longer updated here; the controller
            // decides whether to start the break.
            NonLiveWasLiveAdBreakScrubberDotSubControllerV0.maybeStartAdBreak(this.controller);
        }
    }
}
