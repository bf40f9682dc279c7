package app.livingroom;

/** Logs a dating profile's engagement events through the injector's event factory. */
public final class MessageEngagementLogger {
    public final InjectorLike injector;

    public MessageEngagementLogger(InjectorLike injector) {
        this.injector = injector;
    }
}
