package app.livingroom;

/** The channel a video is played in, for the player's logging; NO_INFO outside a channel. */
public final class ChannelInfo {
    public static final ChannelInfo NO_INFO = new ChannelInfo(null, null);

    public final String channelId;
    public final String channelType;

    public ChannelInfo(String channelId, String channelType) {
        this.channelId = channelId;
        this.channelType = channelType;
    }
}
