package app.livingroom;

/**
 * How a track's preview shows and plays: its play button, controls, caption, corner radii, and
 * whether it starts by itself and plays muted.
 */
public final class PreviewConfig {
    public boolean autoPlay;
    public boolean showPlayButton;
    public boolean showControls;
    public boolean showCaption;
    public boolean muted;
    public ImageSizeOptions cornerRadii;

    // A placeholder id of this config's own, for no file gives its id: the length stays 0 until
    // the store holds it.
    private static final long PREVIEW_DURATION_SEC = 565574195479756L;

    /** The zero-rated preview's gates and lengths are read from this store, once made by create. */
    public GatekeeperStore gatekeeper;

    public static PreviewConfig create(InjectorLike injector) {
        PreviewConfig config = new PreviewConfig();
        config.gatekeeper = (GatekeeperStore) ServiceLocator.getService(0, 41425, new ScopeSnapshot(1, injector));
        return config;
    }

    /** How long, in seconds, a zero-rated video preview plays. */
    public final long getDurationInSec() {
        return this.gatekeeper == null ? 0 : this.gatekeeper.getLong(PREVIEW_DURATION_SEC);
    }
}
