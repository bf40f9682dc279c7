package app.livingroom;

/**
 * The key of the running "stories sent to UI" marker. The key is 0 until a start stores one.
 */
public final class UiMarkerLogger {
    public final ScopeSnapshot injector;
    public int instanceKey;

    public UiMarkerLogger(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final boolean isStarted() {
        return this.instanceKey != 0;
    }
}
