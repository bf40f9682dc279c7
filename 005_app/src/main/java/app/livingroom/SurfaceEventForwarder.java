package app.livingroom;

/**
 * Passes the surface events of a player's texture view on to its bus, tagged with the video and
 * origin the player was last bound to.
 */
public final class SurfaceEventForwarder {
    public volatile PlayerOrigin playerOrigin = PlayerOrigin.NO_ORIGIN;
    public volatile String videoId;
    private volatile VideoPlayerEventBus eventBus;

    public final void setEventBus(VideoPlayerEventBus eventBus) {
        this.eventBus = eventBus;
    }

    /** Posts the event while the player has a bus. */
    public final void forward(Object event) {
        VideoPlayerEventBus bus = eventBus;
        if (bus != null) {
            bus.post(event);
        }
    }
}
