package app.livingroom;

/** Logs a permalink's load summaries under its own performance marker; it marks no points. */
public final class PermalinkQplLogger extends TrackingLogger2 {
    public ScopeSnapshot snapshot;

    public PermalinkQplLogger(InjectorContext injectorContext) {
        this.snapshot = new ScopeSnapshot(1, injectorContext);
    }
}
