package app.livingroom;

/**
 * The message button's config flags. The Boolean fields stay null until a caller reads them from
 * mobileConfig; after that the cached value is used.
 */
public final class UfiMessageConfig {
    public Boolean allSurfacesEnabled;
    public Boolean groupStoriesEnabled;
    public final GatekeeperStore mobileConfig;

    public UfiMessageConfig(GatekeeperStore mobileConfig) {
        this.mobileConfig = mobileConfig;
    }
}
