package app.livingroom;

/** Logs the entries into the media editing flow, under the picker's session. */
public class EditFlowLogger extends InspirationEntryLogger {
    /** Its analytics event factory. */
    public final ScopeSnapshot injector;

    public EditFlowLogger(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }
}
