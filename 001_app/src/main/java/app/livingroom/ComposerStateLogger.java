package app.livingroom;

/** Keeps the composer's logger for the context it is made in. */
public final class ComposerStateLogger {
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public final InjectorContext injector;
    public final LoggerProvider loggerProvider;

    public ComposerStateLogger(InjectorContext injector, LoggerProvider loggerProvider) {
        this.injector = injector;
        this.loggerProvider = loggerProvider;
    }
}
