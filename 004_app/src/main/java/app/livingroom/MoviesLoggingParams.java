package app.livingroom;

/** What a movies event of a page's call to action is logged with: the page, the event, where and how it was reached. */
public final class MoviesLoggingParams {
    public final String eventId;
    public final String pageId;
    public final String surface;
    public final String mechanism;
    public final String refSurface;
    public final String refMechanism;

    public MoviesLoggingParams(MoviesLoggingParamsBuilder builder) {
        this.eventId = builder.eventId;
        this.pageId = builder.pageId;
        this.surface = builder.surface;
        this.mechanism = builder.mechanism;
        this.refSurface = builder.refSurface;
        this.refMechanism = builder.refMechanism;
    }
}
