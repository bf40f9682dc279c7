package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;

/**
 * Logs the movies checkout's events: an action on a target, with the checkout's LoggingParams.
 * The flags let a caller log a gesture once per logger.
 */
public final class CheckoutAnalyticsLogger {
    private static final String EVENT = "movies_native_checkout";
    private static final int EVENT_INDEX = 0;

    public final AnalyticsEventFactory3 eventFactory;
    public boolean scaleLogged;
    public boolean dragLogged;
    public boolean seatmapScreenLogged;
    public boolean seatmapNullStateLogged;
    public boolean loyaltyScreenLogged;

    public CheckoutAnalyticsLogger(InjectorLike injector) {
        this.eventFactory = AnalyticsClientModule.getEventFactory(injector);
    }

    /**
     * The event of the action on the target; the caller adds the params' values and logs it. Null
     * when the event is not sampled in.
     */
    public static USLEBaseShape0S0000000 createEvent(CheckoutAnalyticsLogger logger, LoggingParams params,
            GraphQLMoviesLoggerActionTarget target, Integer action) {
        MoviesLoggerEvent event = new MoviesLoggerEvent(logger.eventFactory.newEvent(EVENT), EVENT_INDEX);
        if (!event.isSampled()) {
            return null;
        }
        event.putString("target", target == null ? null : target.name());
        event.putInt("action", action);
        return event;
    }

    /** The checkout screens' form of createEvent: the action is the checkout's state. */
    public static USLEBaseShape0S0000000 createLogEvent(CheckoutAnalyticsLogger logger, LoggingParams params,
            GraphQLMoviesLoggerActionTarget target, Integer state) {
        return createEvent(logger, params, target, state);
    }

    /** Logs a tap on the seat map: "select" or "unselect" with the seat's key, or a miss with nulls. */
    public void logSeatAction(LoggingParams params, String seatAction, String seatKey) {
        USLEBaseShape0S0000000 event = createEvent(this, params, GraphQLMoviesLoggerActionTarget.A1S, VisibilityState2.CLICK);
        if (event != null) {
            event.A0H(params.sessionId, 239);
            event.A0H(params.entryPoint, 422);
            event.A0H(params.source, 243);
            event.putString("seat_action", seatAction);
            event.putString("seat_key", seatKey);
            ((MoviesLoggerEvent) event).log();
        }
    }
}
