package app.livingroom;

/** The movies logger of a page's call to action buttons (binding 9242). */
public final class MoviesLoggerHolder {
    public final MoviesLogger logger;

    public MoviesLoggerHolder(InjectorLike injector) {
        this.logger = new MoviesLogger(AnalyticsLogger.getInstance(injector));
    }

    /** The params of the showtimes button of the page, shown on the page itself. */
    public static MoviesLoggingParams buildParams(Long pageId) {
        MoviesLoggingParamsBuilder builder = new MoviesLoggingParamsBuilder();
        builder.pageId = String.valueOf(pageId);
        builder.surface = "PAGE";
        builder.refSurface = "PAGE";
        return builder.build();
    }
}
