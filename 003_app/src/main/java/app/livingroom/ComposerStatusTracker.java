package app.livingroom;

public final class ComposerStatusTracker {
    public final PreferencesStore trackerPrefs;
    public final ProviderFactory2 trackerConfig;

    public ComposerStatusTracker(PreferencesStore trackerPrefs, ProviderFactory2 trackerConfig) {
        this.trackerPrefs = trackerPrefs;
        this.trackerConfig = trackerConfig;
    }

    public static volatile ComposerStatusTracker instance;
}
