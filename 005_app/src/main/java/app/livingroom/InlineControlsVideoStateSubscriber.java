/*
 * Maps each unsuppressed VideoStateEvent onto the owner's inline controls state: TRANSITIONING
 * while transitioning, VISIBLE otherwise.
 */
package app.livingroom;

public final class InlineControlsVideoStateSubscriber extends BaseEventSubscriber3 {
    public final InlineVideoControlsPlugin owner;

    public InlineControlsVideoStateSubscriber(InlineVideoControlsPlugin inlineVideoControlsPlugin) {
        this.owner = inlineVideoControlsPlugin;
    }

    @Override
    public final Class getEventClass() {
        return VideoStateEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        VideoStateEvent videoStateEvent = (VideoStateEvent) event;
        // Suppressed events change nothing, so any state set by the ad-break subscriber or
        // onParamsUpdated stays in place.
        if (!videoStateEvent.suppressed) {
            this.owner.applyControlsState(videoStateEvent.transitioning ? VisibilityState2.TRANSITIONING : VisibilityState2.VISIBLE);
        }
    }
}
