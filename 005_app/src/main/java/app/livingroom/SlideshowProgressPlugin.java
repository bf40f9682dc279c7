/*
 * When the player reports PLAYBACK_COMPLETE, resets the shared SlideshowController, which marks it
 * not playing and reruns its host.
 */
package app.livingroom;

/** Starts the slideshow over when the video ends. */
public final class SlideshowProgressPlugin extends AbstractAdapterItem {
    public final SlideshowController slideshow;

    public SlideshowProgressPlugin(SlideshowController slideshow) {
        this.slideshow = slideshow;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    /**
     * The event is cast unchecked because getEventClass limits it to PlayerStateChangedEvent, and
     * every state except completion is ignored.
     */
    @Override
    public final void handle(Event event) {
        PlayerState2 state = ((PlayerStateChangedEvent) event).state;
        if (state == PlayerState2.PLAYBACK_COMPLETE) {
            this.slideshow.reset();
        }
    }
}
