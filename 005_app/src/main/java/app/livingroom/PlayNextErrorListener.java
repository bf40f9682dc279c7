/*
 * Error callback for the next-video fetch built by LiveLinearVideoChannelPlugin. It logs the
 * failed channel id under the plugin's log tag and does nothing else; the throwable itself is not
 * logged.
 */
package app.livingroom;

public final class PlayNextErrorListener implements ErrorCallback {
    public final LiveLinearVideoChannelPlugin plugin;
    public final String channelId;

    public PlayNextErrorListener(LiveLinearVideoChannelPlugin plugin, String channelId) {
        this.plugin = plugin;
        this.channelId = channelId;
    }

    @Override
    public final void onError(Throwable error) {
        Logger2.logFormatted(((RichVideoPlayerPlugin) plugin).getLogContextTag(),
                "LiveLinearVideoChannelPlugin - buildPlayNextVideo - error. Failed to fetch next graphQLStory for channel [%s]",
                new Object[]{channelId});
    }
}
