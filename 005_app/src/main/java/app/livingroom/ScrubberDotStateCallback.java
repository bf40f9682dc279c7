/*
 * Ad event logger subclass that only keeps a reference to the scrubber-dot controller and adds no
 * behavior.
 */
package app.livingroom;

public final class ScrubberDotStateCallback extends AdEventLogger2 {
    public final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller;

    public ScrubberDotStateCallback(final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller) {
        this.controller = controller;
    }
}
