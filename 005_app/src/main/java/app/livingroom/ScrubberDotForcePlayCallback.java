/*
 * Ad event logger subclass that only holds the force-play task that created it.
 */
package app.livingroom;

public final class ScrubberDotForcePlayCallback extends AdEventLogger2 {
    public final ScrubberDotForcePlayTask task;

    public ScrubberDotForcePlayCallback(final ScrubberDotForcePlayTask task) {
        this.task = task;
    }
}
