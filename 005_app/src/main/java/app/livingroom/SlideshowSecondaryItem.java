/*
 * Resets the shared SlideshowController once the rich player's video reaches PLAYBACK_COMPLETE,
 * which clears playing and reruns its host.
 */
package app.livingroom;

/** Starts the slideshow over when the rich player's video ends. */
public final class SlideshowSecondaryItem extends AbstractAdapterItem {
    public final SlideshowController slideshow;

    public SlideshowSecondaryItem(SlideshowController slideshow) {
        this.slideshow = slideshow;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    /**
     * Only completion acts here, and play and pause are left to the other slideshow subscribers.
     */
    @Override
    public final void handle(Event event) {
        PlayerState2 state = ((PlayerStateChangedEvent) event).state;
        if (state == PlayerState2.PLAYBACK_COMPLETE) {
            this.slideshow.reset();
        }
    }
}
