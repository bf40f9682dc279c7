package app.livingroom;

/**
 * Logs a failed fetch of the next story of a live linear channel.
 */
public final class PlayNextErrorCallback implements ErrorCallback {

    public final LiveLinearChannelComponentListener spec;

    public PlayNextErrorCallback(LiveLinearChannelComponentListener spec) {
        this.spec = spec;
    }

    @Override
    public void onError(Throwable error) {
        // Logs only the channel id; the throwable is not passed to the logger.
        Logger2.logError("FBLiveLinearVideoChannelComponentSpec", "buildPlayNextVideoInline - error. Failed to fetch next graphQLStory for channel [%s]", new Object[]{spec.channelId});
    }
}
