package app.livingroom;

public final class ComposerSettingsHelper {
    public final ComposerRequestFactory requestFactory;
    public final PreferencesStore prefStore;

    public ComposerSettingsHelper(ComposerRequestFactory requestFactory, PreferencesStore prefStore) {
        this.requestFactory = requestFactory;
        this.prefStore = prefStore;
    }
}
