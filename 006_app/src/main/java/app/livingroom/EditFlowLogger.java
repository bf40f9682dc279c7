package app.livingroom;

/** Logs the entries into the media editing flow, under the picker's session. */
public class EditFlowLogger extends MediaPickerInitialStateLogger {
    /** Its analytics event factory. */
    public final ScopeSnapshot injector;

    public EditFlowLogger(InjectorLike injector) {
        super(injector);
        this.injector = new ScopeSnapshot(2, injector);
    }
}
