package app.livingroom;

/**
 * The injector from which the bot-detection signal reporter takes its analytics event factory.
 */
public final class SignalLoggerProvider {
    public final InjectorContext injectorContext;

    public SignalLoggerProvider(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
