package app.livingroom;

/**
 * Counts the layout passes of the app's windows and when the last one ran.
 */
public final class LayoutRecorder {
    public final ScopeSnapshot injector;
    public int layoutCount;
    public long lastLayoutMs;

    public LayoutRecorder(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final synchronized void recordLayout() {
        this.layoutCount++;
        this.lastLayoutMs = System.currentTimeMillis();
    }
}
