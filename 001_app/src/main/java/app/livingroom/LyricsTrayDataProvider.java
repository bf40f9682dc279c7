package app.livingroom;

/** What the lyrics tray is shown for: the composer and the logger of its events. */
public class LyricsTrayDataProvider {
    public final ComposerModelHolder modelHolder;
    public final InspirationLogger2 logger;

    public LyricsTrayDataProvider(ComposerModelHolder modelHolder, InspirationLogger2 logger) {
        this.modelHolder = modelHolder;
        this.logger = logger;
    }
}
