/*
 * Immutable record of a movies logging event, filled once from a ShowtimesLogParamsBuilder. The
 * seven ref fields are unpacked from the builder's MovieLoggingParams, and the remaining fields
 * are copied straight from the builder's own fields. Any of them may be null.
 */
package app.livingroom;

/**
 * What a movies event is logged with: where the movies flow was entered from (the ref params of
 * MovieLoggingParams), the surface and target it happened on, the movie, theater, page and flow
 * it concerns, and the attachment's CTA texts.
 */
public final class ShowtimesLogParams {
    public final String refSurface;
    public final String refMechanism;
    public final String type;
    public final String sessionId;
    public final String referrer;
    public final String marketplaceTracking;
    public final String feedTracking;
    public final String surface;
    public final String target;
    public final String eventType;
    public final String flowName;
    public final String movieId;
    public final String movieTitle;
    public final String theaterName;
    public final String pageId;
    public final String trackingId;
    public final String ctaText;
    public final String showtimesText;
    public final String buttonLabel;
    /**
     * loggingFlag is a boxed Boolean, so null stays distinct from false.
     */
    public final Boolean loggingFlag;

    /**
     * The builder is read only here, so reassigning its fields later does not change this object.
     */
    public ShowtimesLogParams(ShowtimesLogParamsBuilder builder) {
        // Without ref params, all seven ref fields are null instead of causing a failure, and the
        // builder's other fields are still copied.
        MovieLoggingParams ref = builder.refParams;
        this.refSurface = ref == null ? null : ref.refSurface;
        this.refMechanism = ref == null ? null : ref.refMechanism;
        this.type = ref == null ? null : ref.type;
        this.sessionId = ref == null ? null : ref.sessionId;
        this.referrer = ref == null ? null : ref.referrer;
        this.marketplaceTracking = ref == null ? null : ref.marketplaceTracking;
        this.feedTracking = ref == null ? null : ref.feedTracking;
        this.surface = builder.surface;
        this.target = builder.target;
        this.eventType = builder.eventType;
        this.flowName = builder.flowName;
        this.movieId = builder.movieId;
        this.movieTitle = builder.movieTitle;
        this.theaterName = builder.theaterName;
        this.pageId = builder.pageId;
        this.trackingId = builder.trackingId;
        this.ctaText = builder.ctaText;
        this.showtimesText = builder.showtimesText;
        this.buttonLabel = builder.buttonLabel;
        this.loggingFlag = builder.loggingFlag;
    }
}
