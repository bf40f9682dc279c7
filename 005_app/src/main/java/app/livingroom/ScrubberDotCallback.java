/*
 * Ad event logger subclass that only holds its ScrubberDotScheduledCallbackV0 owner.
 */
package app.livingroom;

public final class ScrubberDotCallback extends AdEventLogger2 {
    public final ScrubberDotScheduledCallbackV0 owner;

    public ScrubberDotCallback(final ScrubberDotScheduledCallbackV0 owner) {
        this.owner = owner;
    }
}
