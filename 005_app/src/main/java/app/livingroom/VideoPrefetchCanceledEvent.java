/*
 * PREFETCH_CANCELED event for one video id; foundAndRemoved keeps the flag passed in by the code
 * that cancelled the prefetch.
 */
package app.livingroom;

public final class VideoPrefetchCanceledEvent extends EventBase2 {
    private static final long serialVersionUID = 203393765362690L;
    public final String videoId;
    public final boolean foundAndRemoved;

    public VideoPrefetchCanceledEvent(String videoId, boolean foundAndRemoved) {
        super(EventType.PREFETCH_CANCELED);
        this.videoId = videoId;
        this.foundAndRemoved = foundAndRemoved;
    }
}
