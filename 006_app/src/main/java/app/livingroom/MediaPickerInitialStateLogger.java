package app.livingroom;

/** Logs, once per picker, the state the media picker opened in. */
public class MediaPickerInitialStateLogger extends InspirationEntryLogger {
    public final ScopeSnapshot analyticsProvider;
    public boolean logged;

    public MediaPickerInitialStateLogger(InjectorLike injector) {
        super(injector);
        this.analyticsProvider = new ScopeSnapshot(2, injector);
    }
}
