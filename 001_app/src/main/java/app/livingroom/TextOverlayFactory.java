package app.livingroom;

/** The text overlay factory the injector makes from what it is given. */
public final class TextOverlayFactory {
    public final InjectorContext injector;
    public final QuickPerfLoggerProvider quickPerfLoggerProvider;

    public TextOverlayFactory(InjectorContext injector, QuickPerfLoggerProvider quickPerfLoggerProvider) {
        this.injector = injector;
        this.quickPerfLoggerProvider = quickPerfLoggerProvider;
    }
}
