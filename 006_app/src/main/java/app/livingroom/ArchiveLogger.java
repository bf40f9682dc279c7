package app.livingroom;

/** Logs the openings of the story archive (service 17213). */
public final class ArchiveLogger {
    public final InjectorLike injector;

    public ArchiveLogger(InjectorLike injector) {
        this.injector = injector;
    }

    public final void logOpen() {
        AnalyticsLogger.getInstance(this.injector).logEvent(new AnalyticsEvent("story_archive_open"));
    }
}
