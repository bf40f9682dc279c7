package app.livingroom;

/**
 * A chained video's place in its chain, carried in the player params' extras under
 * "VideoChainingParamsKey": the video, the one the chain started from, the channel it plays in and
 * the chaining session it belongs to.
 */
public final class VideoChainingParams {
    public final String videoId;
    public final String originVideoId;
    public final String channelId;
    public final String channelType;
    public final String channelEntryPoint;
    public final String chainingSessionId;
    public final String trackingData;

    public VideoChainingParams(String videoId, String originVideoId, String channelId, String channelType, String channelEntryPoint, String chainingSessionId, String trackingData) {
        this.videoId = videoId;
        this.originVideoId = originVideoId;
        this.channelId = channelId;
        this.channelType = channelType;
        this.channelEntryPoint = channelEntryPoint;
        this.chainingSessionId = chainingSessionId;
        this.trackingData = trackingData;
    }
}
