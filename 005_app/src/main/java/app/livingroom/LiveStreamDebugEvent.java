/*
 * Adds the video id, URL and stream type shared by live-stream debug stats to the DEBUG_STATS
 * event base; each subclass passes its own debug type.
 */
package app.livingroom;

public abstract class LiveStreamDebugEvent extends DebugStatsEvent {
    public final String videoId;
    public final String url;
    public final String streamType;
    
    public LiveStreamDebugEvent(LiveStreamDebugType liveStreamDebugType, String videoId, String url, String streamType) {
        super(liveStreamDebugType);
        this.videoId = videoId;
        this.url = url;
        this.streamType = streamType;
    }
}
