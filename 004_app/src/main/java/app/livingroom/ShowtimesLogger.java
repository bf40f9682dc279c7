package app.livingroom;

import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;

/**
 * Logs the movies surfaces' events (service 9240): an impression of a surface, or an action on a
 * target, each with its ShowtimesLogParams. The flags let a caller log an event once per logger.
 */
public class ShowtimesLogger {
    private static final String EVENT = "movies_action";

    public final AnalyticsLogger analytics;
    public boolean trailerLogged;
    public boolean hasLogged;
    public boolean shouldSuppressLogging;
    public boolean impressionLogged;

    public ShowtimesLogger(InjectorLike injector) {
        this.analytics = AnalyticsLogger.getInstance(injector);
    }

    /** Logs an impression of the params' surface. */
    public void log(ShowtimesLogParams params) {
        AnalyticsEventBuilder event = createEvent(this, params, null, VisibilityState2.IMPRESSION);
        if (event != null) {
            event.log();
        }
    }

    /** The event of the action on the target, filled from the params; the caller logs it. Null without a logger. */
    public static AnalyticsEventBuilder createEvent(ShowtimesLogger logger, ShowtimesLogParams params,
            GraphQLMoviesLoggerActionTarget target, Integer action) {
        if (logger == null || logger.analytics == null) {
            return null;
        }
        AnalyticsEventBuilder event = new AnalyticsEventBuilder(logger.analytics.newEvent(EVENT));
        event.put("action", action);
        event.put("target", target != null ? target.name() : params.target);
        event.put("surface", params.surface);
        event.put("ref_surface", params.refSurface);
        event.put("ref_mechanism", params.refMechanism);
        event.put("type", params.type);
        event.put("session_id", params.sessionId);
        event.put("referrer", params.referrer);
        event.put("marketplace_tracking", params.marketplaceTracking);
        event.put("feed_tracking", params.feedTracking);
        event.put("event_type", params.eventType);
        event.put("flow_name", params.flowName);
        event.put("movie_id", params.movieId);
        event.put("movie_title", params.movieTitle);
        event.put("theater_name", params.theaterName);
        event.put("page_id", params.pageId);
        event.put("tracking", params.trackingId);
        event.put("cta_text", params.ctaText);
        event.put("showtimes_text", params.showtimesText);
        event.put("button_label", params.buttonLabel);
        return event;
    }
}
