package app.livingroom;

/**
 * What a living-room NUX shows: the host's, the viewer's or the watch channel's version, the room
 * it points at, whether the room is being edited, and whether it shows full screen.
 */
public final class NuxConfig {
    public final boolean isHost;
    public final boolean isWatchChannel;
    public final String anchor;
    public final boolean isEditMode;
    public final boolean fullscreen;

    public NuxConfig(ShoppingFormatOptions options) {
        this.isHost = options.isHost;
        this.isWatchChannel = options.isWatchChannel;
        this.anchor = options.anchor;
        this.isEditMode = options.isEditMode;
        this.fullscreen = options.fullscreen;
    }
}
