package app.livingroom;

/** The scope the live player's loggers are resolved from. */
public final class LoggerScopeHolder {
    public final ScopeSnapshot scope;

    public LoggerScopeHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }
}
