package app.livingroom;

/** What a channel feed story's video row binds: the attachment, its video state and its index. */
public final class ChannelFeedVideoProps {
    public final FeedProps attachmentProps;
    public final ChannelFeedVideoState videoState;
    public final int storyIndex;

    public ChannelFeedVideoProps(FeedProps attachmentProps, ChannelFeedVideoState videoState, int storyIndex) {
        this.attachmentProps = attachmentProps;
        this.videoState = videoState;
        this.storyIndex = storyIndex;
    }
}
