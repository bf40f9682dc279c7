package app.livingroom;

/** Logs the taps on a profile's publish bar (service 16658). */
public final class PublishBarLogger {
    public final ScopeSnapshot injector;

    public PublishBarLogger(InjectorLike injector) {
        this.injector = new ScopeSnapshot(8, injector);
    }
}
