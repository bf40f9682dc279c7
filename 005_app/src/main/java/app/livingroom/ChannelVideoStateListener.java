package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Follows the player of one channel feed video for the video's state in the feed: whether it is
 * paused, and why it last started playing.
 */
public final class ChannelVideoStateListener extends VideoPlayerEventSubscriber {
    public final APAProviderShape0S0000000 provider;
    public final String mediaId;
    public final ChannelFeedVideoState state;
    public final PlayerOrigin playerOrigin;

    public ChannelVideoStateListener(APAProviderShape0S0000000 provider, String mediaId, ChannelFeedVideoState state, PlayerOrigin playerOrigin) {
        this.provider = provider;
        this.mediaId = mediaId;
        this.state = state;
        this.playerOrigin = playerOrigin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        PlayerStateChangedEvent event = (PlayerStateChangedEvent) playerEvent;
        // Events of other videos on a shared bus are not this video's.
        if (this.mediaId == null || !this.mediaId.equals(event.videoId)) {
            return;
        }
        this.state.isPaused = event.state == PlayerState2.PAUSED;
        if (event.state == PlayerState2.PLAYING && event.playReason != null) {
            this.state.autoplayReason = event.playReason;
        }
    }
}
