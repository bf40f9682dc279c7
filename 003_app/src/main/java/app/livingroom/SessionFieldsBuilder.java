package app.livingroom;

/** Supplies the client-side fields of a checkout session request. */
public final class SessionFieldsBuilder {
    public final AnalyticsLoggerRegistry sessionIdProvider;

    public SessionFieldsBuilder(InjectorLike injector) {
        this.sessionIdProvider = new AnalyticsLoggerRegistry();
    }
}
