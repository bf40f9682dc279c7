package app.livingroom;

/**
 * Builds the options of a living-room NUX (NuxConfig).
 */
public final class ShoppingFormatOptions {
    public boolean isHost;
    public boolean isWatchChannel;
    public String anchor;
    public boolean isEditMode;
    public boolean fullscreen;
}
