/*
 * Hides the poll sticker's overlay or shows it again, following the hidden flag of each
 * controls-overlap event.
 */
package app.livingroom;

import android.view.View;

public final class PollControlsOverlapSubscriber extends VideoPlayerEventSubscriber {
    public final PollStickerView owner;

    public PollControlsOverlapSubscriber(PollStickerView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Class getEventType() {
        return ControlsOverlapEvent.class;
    }

    @Override
    public final void handleEvent(Event genericEvent) {
        ControlsOverlapEvent event = (ControlsOverlapEvent) genericEvent;
        // The overlay is set to GONE rather than INVISIBLE, so while hidden it also gives up its
        // layout space.
        owner.overlayView.setVisibility(event.hidden ? View.GONE : View.VISIBLE);
    }
}
