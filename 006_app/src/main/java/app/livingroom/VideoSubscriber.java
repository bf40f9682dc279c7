package app.livingroom;

/**
 * Hears the fullscreen player a page video item opened: once the player has finished moving
 * between its states, the item shows its video afresh.
 */
public final class VideoSubscriber extends EventSubscriber {
    public final PageVideoItemView itemView;

    public VideoSubscriber(PageVideoItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final Class getEventClass() {
        return VideoStateEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        VideoStateEvent stateEvent = (VideoStateEvent) event;
        if (stateEvent != null && !stateEvent.transitioning && this.itemView.video != null) {
            this.itemView.bindVideo(this.itemView.video);
        }
    }
}
