package app.livingroom;

/** Dispatches an event when the countdown ring finishes. */
public final class RingFinishListener implements CountdownFinishCallback {

    public final CountdownRingView countdownRing;
    public final EventCallback ringEventTag;

    public RingFinishListener(
            CountdownRingView countdownRingParam,
            EventCallback dispatcherParam
    ) {
        countdownRing = countdownRingParam;
        ringEventTag = dispatcherParam;
    }

    @Override
    public final void onCountdownFinished(CountdownRing countdownRing) {
        CountDownProgressRingComponent.setRingPaused(this.countdownRing, false);
        countdownRing.setOnClickListener(null);
        countdownRing.setCountdownRingContainerListener(null);

        // The finish callback is optional. Without it the ring only updates its own glyph and
        // listeners.
        if (ringEventTag != null) {
            EmptyMarker emptyMarker = new EmptyMarker();
            ringEventTag.dispatcher.getEventDispatcher().dispatch(ringEventTag, emptyMarker);
        }
    }
}
