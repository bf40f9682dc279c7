package app.livingroom;

/** The player's playback defaults: the mobile config store and the tag its requests carry. */
public final class PlaybackDefaults {
    // A placeholder id of this config's own, for no file gives its id: the tag is null until the
    // store holds it.
    private static final long SOURCE_TAG = 845142190063700L;

    public final Object gatekeeper;
    public final String sourceTag;

    public PlaybackDefaults(InjectorLike injector) {
        MobileConfig config = MobileConfigProvider.getInstance(injector);
        this.gatekeeper = config;
        this.sourceTag = config.getString(SOURCE_TAG);
    }
}
