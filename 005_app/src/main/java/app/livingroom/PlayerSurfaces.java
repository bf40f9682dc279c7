package app.livingroom;

/**
 * The surface a video player reports to the stories it shows; DEFAULT is the fullscreen player.
 */
public final class PlayerSurfaces implements ActionContextInfo {
    public static final PlayerSurfaces DEFAULT = new PlayerSurfaces(FeedViewerType.FULL_SCREEN);

    private final FeedViewerType surface;

    private PlayerSurfaces(FeedViewerType surface) {
        this.surface = surface;
    }

    @Override
    public final FeedViewerType getSurface() {
        return this.surface;
    }
}
