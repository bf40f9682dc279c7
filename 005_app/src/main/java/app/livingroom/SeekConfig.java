package app.livingroom;

/**
 * Whether a living room video entering full screen starts a fixed offset into its content item,
 * and that offset (service 32950).
 */
public final class SeekConfig {
    // This holder's own params in the mobile config.
    private static final long SEEK_OFFSET_ENABLED = 284571653378301L;
    private static final long SEEK_OFFSET_MS = 566046630088702L;

    private final GatekeeperStore config;

    public SeekConfig(InjectorContext injector) {
        this.config = MobileConfigProvider.get(injector);
    }

    public boolean isEnabled() {
        return this.config.getBoolean(SEEK_OFFSET_ENABLED);
    }

    public long getSeekOffsetMs() {
        return this.config.getLong(SEEK_OFFSET_MS);
    }
}
