/*
 * CACHED event for one video, carrying its stream type, render mode and ready flag. The field
 * steamType holds the constructor's streamType argument.
 */
package app.livingroom;

public final class VideoCachedEvent extends EventBase2 {
    private static final long serialVersionUID = 5600905101388410075L;
    public final String videoId;
    public final String steamType;
    public final String renderMode;
    public final boolean ready;

    public VideoCachedEvent(String videoId, String streamType, String renderMode, boolean ready) {
        super(EventType.CACHED);
        this.videoId = videoId;
        this.steamType = streamType;
        this.renderMode = renderMode;
        this.ready = ready;
    }
}
