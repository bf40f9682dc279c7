package app.livingroom;

/** The performance marker of the composer's tray becoming visible; it may end when the screen resumes. */
public class TrayMarker {
    public final ScopeSnapshot injector;
    public boolean endOnResume;
    public boolean resumed;

    public TrayMarker(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public void setResumed(boolean resumed) {
        this.resumed = resumed;
    }
}
