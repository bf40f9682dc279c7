package app.livingroom;

/** What the album screens build their intents with: the injector of the app. */
public final class AlbumIntentConfig {
    public final InjectorLike injector;

    public AlbumIntentConfig(InjectorLike injector) {
        this.injector = injector;
    }
}
