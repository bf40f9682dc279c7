/*
 * Logs the outcome of fetching the next story for one channel, under the plugin's log context tag.
 * It only logs and changes no state.
 */
package app.livingroom;

/** Hears the next story fetched for the channel of a LiveLinearVideoChannelPlugin. */
public final class ChannelPlayerListener implements ResultCallback {
    public final LiveLinearVideoChannelPlugin plugin;
    public final String channelId;

    public ChannelPlayerListener(LiveLinearVideoChannelPlugin plugin, String channelId) {
        this.plugin = plugin;
        this.channelId = channelId;
    }

    @Override
    public final void onSuccess(Object result) {
        // The plugin is cast to RichVideoPlayerPlugin to get its tag. The result is formatted with
        // %s, so a null result prints as "null".
        Logger2.logFormatted(((RichVideoPlayerPlugin) plugin).getLogContextTag(),
                "LiveLinearVideoChannelPlugin - buildPlayNextVideo - onSuccess: next graphQLStory for channel [%s] is [%s]",
                new Object[]{channelId, result});
    }

    @Override
    public final void onFailure(Throwable t) {
        // Only the channel id is logged. The Throwable is not passed to the log.
        Logger2.logFormatted(((RichVideoPlayerPlugin) plugin).getLogContextTag(),
                "LiveLinearVideoChannelPlugin - buildPlayNextVideo - onFailure. Failed to fetch next graphQLStory for channel [%s]",
                new Object[]{channelId});
    }
}
