package app.livingroom;

/**
 * The injection context in which a page's landing links (promote, unified landing URI) resolve
 * their URI handler and logger.
 */
public final class LandingContext {
    public final InjectorContext injector;

    public LandingContext(InjectorContext injector) {
        this.injector = injector;
    }
}
