/*
 * Follows the rich player's state changes: PLAYING starts the shared SlideshowController and
 * PAUSED stops it, and both rerun its host so the slide is redrawn.
 */
package app.livingroom;

/** Plays and pauses the slideshow with the rich player's video. */
public final class SlideshowPrimaryItem extends AbstractAdapterItem {
    public final SlideshowController slideshow;

    public SlideshowPrimaryItem(SlideshowController slideshow) {
        this.slideshow = slideshow;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    /**
     * The event is cast without a check because getEventClass limits it to
     * PlayerStateChangedEvent, and states other than these two are ignored.
     */
    @Override
    public final void handle(Event event) {
        PlayerState2 state = ((PlayerStateChangedEvent) event).state;
        if (state == PlayerState2.PLAYING) {
            this.slideshow.play();
        } else if (state == PlayerState2.PAUSED) {
            this.slideshow.pause();
        }
    }
}
