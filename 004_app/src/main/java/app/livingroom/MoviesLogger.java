package app.livingroom;

import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;

/**
 * Logs the movies events of a page's call to action buttons: the showtimes button's impressions
 * and clicks, and the impressions of the interested button in either state.
 */
public final class MoviesLogger {
    private static final String EVENT = "movies_action";

    public final AnalyticsLogger analytics;
    /** Set once the showtimes button's impression is logged, so it is logged once per logger. */
    public boolean showtimesImpressionLogged;

    public MoviesLogger(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }

    /** The event of the action on the target (the params' mechanism without one); null without a logger. */
    public static AnalyticsEventBuilder createEvent(MoviesLogger logger, MoviesLoggingParams params, GraphQLMoviesLoggerActionTarget target, Integer action) {
        if (logger == null || logger.analytics == null) {
            return null;
        }
        AnalyticsEventBuilder event = new AnalyticsEventBuilder(logger.analytics.newEvent(EVENT));
        event.put("action", action);
        event.put("target", target != null ? target.name() : params.mechanism);
        event.put("surface", params.surface);
        event.put("mechanism", params.mechanism);
        event.put("ref_surface", params.refSurface);
        event.put("ref_mechanism", params.refMechanism);
        event.put("page_id", params.pageId);
        event.put("event_id", params.eventId);
        return event;
    }

    public final void logInterestedImpression(MoviesLoggingParams params) {
        logImpression(params, true);
    }

    public final void logNotInterestedImpression(MoviesLoggingParams params) {
        logImpression(params, false);
    }

    private void logImpression(MoviesLoggingParams params, boolean interested) {
        AnalyticsEventBuilder event = createEvent(this, params, null, VisibilityState2.IMPRESSION);
        if (event != null) {
            event.put("interested", interested);
            event.log();
        }
    }
}
