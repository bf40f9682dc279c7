package app.livingroom;

/** Renders the camera's text overlays; its performance is logged through the logger provider. */
public final class TextOverlayRenderer {
    public final InjectorContext injector;
    public final QuickPerfLoggerProvider perfLoggerProvider;

    public TextOverlayRenderer(InjectorContext injector, QuickPerfLoggerProvider perfLoggerProvider) {
        this.injector = injector;
        this.perfLoggerProvider = perfLoggerProvider;
    }
}
