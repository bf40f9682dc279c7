package app.livingroom;

/** Logs a dating profile's engagement events through the injector's event factory. */
public final class ComposerEngagementLogger {
    public final InjectorLike injector;

    public ComposerEngagementLogger(InjectorLike injector) {
        this.injector = injector;
    }
}
