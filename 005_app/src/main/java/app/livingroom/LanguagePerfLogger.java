package app.livingroom;

/** Where the language pack downloads mark their timings (service 33911): the performance logger's scope. */
public final class LanguagePerfLogger {
    public final ScopeSnapshot injectionSlots;

    public LanguagePerfLogger(InjectorContext injector) {
        this.injectionSlots = new ScopeSnapshot(1, injector);
    }
}
