package app.livingroom;

/**
 * Logger callback holding the non-V0 controller it was created with.
 */
public final class LiveScrubberDotStateCallback extends AdEventLogger2 {
    public final NonLiveWasLiveAdBreakScrubberDotSubController controller;

    public LiveScrubberDotStateCallback(final NonLiveWasLiveAdBreakScrubberDotSubController controller) {
        this.controller = controller;
    }
}
