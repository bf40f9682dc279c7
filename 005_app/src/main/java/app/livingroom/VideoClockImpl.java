package app.livingroom;

/** The effects pipeline's clock: the plugin's video position, in nanoseconds. */
public final class VideoClockImpl implements Clock2 {
    public final EffectsVideoPlugin plugin;

    public VideoClockImpl(EffectsVideoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public long getTimestampNs() {
        VideoPlayer2 player = ((RichVideoPlayerPlugin) this.plugin).playbackController;
        return player == null ? 0L : player.getCurrentPositionMs() * 1000000L;
    }
}
