package app.livingroom;

/**
 * Times the news feed's load (markers 655637 and 655546). While a load is tracked it waits for
 * the first story to render; that render ends the load's marker and the tracking.
 */
public final class FeedLoadPerfLogger {
    public final ScopeSnapshot components;
    public boolean tracking;
    public boolean awaitingFirstRender;

    public FeedLoadPerfLogger(InjectorContext injectorContext) {
        this.components = new ScopeSnapshot(3, injectorContext);
    }

    public static void onFirstRenderLogged(FeedLoadPerfLogger perfLogger) {
        perfLogger.tracking = false;
    }
}
