package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

/**
 * The structured event the movies checkout logs its screens and seat map gestures with; log()
 * sends it.
 */
public class MoviesLoggerEvent extends USLEBaseShape0S0000000 {
    public MoviesLoggerEvent(AnalyticsEvent3 analyticsEvent, int i) {
        super(analyticsEvent, i);
    }
}
