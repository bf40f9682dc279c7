package app.livingroom;

import android.view.View;

/**
 * A holder of one wave or announcement line in the live events list.
 */
public abstract class WaveViewHolder extends LiveEventViewHolder {
    public WaveViewHolder(View view) {
        super(view);
    }

    /** Records the event as the bound one; subclasses then fill the line in. */
    public void bindLiveEvent(LiveEventBase liveEventBase, EventsListItem eventsListItem, LiveCommentContext liveCommentContext) {
        super.bind(liveEventBase, eventsListItem, liveCommentContext);
    }
}
