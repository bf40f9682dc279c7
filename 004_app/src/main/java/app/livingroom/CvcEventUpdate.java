package app.livingroom;

/** A new concurrent viewer count event for a live video, handed to the overlays that show it. */
public final class CvcEventUpdate {
    public final LiveVideoDelayEvent event;

    public CvcEventUpdate(LiveVideoDelayEvent event) {
        this.event = event;
    }
}
