/*
 * Carries, unchanged, the story holder, ids, source, entry point, start state and origin of one
 * request to open the channel feed. Only the origin is read through a method that supplies a
 * default.
 */
package app.livingroom;

/** A request to open the channel feed on a story, with where it came from. */
public final class ChannelEntryRequest {
    public final ChannelFeedItem storyHolder;
    public final String videoId;
    public final String channelId;
    public final String sourceType;
    public final String entryPointName;
    public final VideoPlaybackState startState;
    public final PlayerOrigin origin;

    public ChannelEntryRequest(ChannelFeedItem storyHolder, String videoId, String channelId, String sourceType,
            String entryPointName, VideoPlaybackState startState, PlayerOrigin origin) {
        this.storyHolder = storyHolder;
        this.videoId = videoId;
        this.channelId = channelId;
        this.sourceType = sourceType;
        this.entryPointName = entryPointName;
        this.startState = startState;
        this.origin = origin;
    }

    /**
     * A null origin reads as CHANNEL_FEED, so this never returns null.
     */
    public final PlayerOrigin getOrigin() {
        return origin != null ? origin : PlayerOrigin.CHANNEL_FEED;
    }
}
