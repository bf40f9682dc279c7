/*
 * Finish callback mounted by CountDownProgressRingComponent: when the countdown ends it shows the
 * pause glyph, detaches the ring's listeners and dispatches an EmptyMarker to the component's
 * finish handler.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

/** Dispatches an event when the countdown ring finishes. */
public final class RingFinishListener implements CountdownFinishCallback {

    public final CountdownRingView countdownRing;
    public final EventHandler ringEventTag;

    public RingFinishListener(
            CountdownRingView countdownRingParam,
            EventHandler dispatcherParam
    ) {
        countdownRing = countdownRingParam;
        ringEventTag = dispatcherParam;
    }

    @Override
    public final void onCountdownFinished(CountdownRing countdownRing) {
        CountDownProgressRingComponent.setRingPaused(this.countdownRing, false);
        // The listeners are removed from the ring passed to this callback, so later taps no longer
        // toggle it.
        countdownRing.setOnClickListener(null);
        countdownRing.setCountdownRingContainerListener(null);

        // A null handler only skips the dispatch; the cleanup above still happens.
        if (ringEventTag != null) {
            EmptyMarker emptyMarker = new EmptyMarker();
            ringEventTag.holder.getEventDispatcher().dispatch(ringEventTag, emptyMarker);
        }
    }
}
