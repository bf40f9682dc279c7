/*
 * Drives the inline controls' visibility state from the fetch state carried by each
 * AdFetchSnapshot event.
 */
package app.livingroom;

public final class InlineControlsAdBreakSubscriber extends BaseEventSubscriber3 {
    public final InlineVideoControlsPlugin owner;

    public InlineControlsAdBreakSubscriber(InlineVideoControlsPlugin inlineVideoControlsPlugin) {
        this.owner = inlineVideoControlsPlugin;
    }

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void handleEvent(Event event) {
        AdBreakState adBreakState = ((AdFetchSnapshot) event).fetchCallback;
        // TRANSITION maps to TRANSITIONING. AD_BREAK leaves the current state untouched. Any other
        // value, such as AD_BREAK_NONE, restores the idle state: VISIBLE when the owner's
        // isAutoplay is true, HIDDEN otherwise.
        if (adBreakState == AdBreakState.TRANSITION) {
            this.owner.applyControlsState(VisibilityState2.TRANSITIONING);
        } else if (adBreakState == AdBreakState.AD_BREAK) {
        } else {
            this.owner.applyControlsState(this.owner.isAutoplay ? VisibilityState2.VISIBLE : VisibilityState2.HIDDEN);
        }
    }
}
