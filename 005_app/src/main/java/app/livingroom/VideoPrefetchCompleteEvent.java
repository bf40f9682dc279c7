/*
 * PREFETCH_COMPLETE event with the same fields as VideoCachedEvent (video id, stream type stored
 * in steamType, render mode and ready flag), differing only in event type.
 */
package app.livingroom;

public final class VideoPrefetchCompleteEvent extends EventBase2 {
    private static final long serialVersionUID = 5103025038320311428L;
    public final String videoId;
    public final String steamType;
    public final String renderMode;
    public final boolean ready;

    public VideoPrefetchCompleteEvent(String videoId, String streamType, String renderMode, boolean ready) {
        super(EventType.PREFETCH_COMPLETE);
        this.videoId = videoId;
        this.steamType = streamType;
        this.renderMode = renderMode;
        this.ready = ready;
    }
}
