package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;

/**
 * Makes the structured payflows events and keeps the latest one of each kind, stamped by its own
 * clock.
 */
public final class PaymentsEventFactory {
    private static final String PREFIX = "payflows_";

    public final AnalyticsLogger analyticsLogger;
    public final Clock clock;
    public USLEBaseShape initEvent;
    public USLEBaseShape displayEvent;
    public USLEBaseShape apiInitEvent;
    public USLEBaseShape backClickEvent;
    public USLEBaseShape cancelEvent;
    public USLEBaseShape clickEvent;
    public USLEBaseShape customEvent;
    public USLEBaseShape doneClickEvent;
    public USLEBaseShape failEvent;
    public USLEBaseShape fieldFocusEvent;
    public USLEBaseShape redirectEvent;
    public USLEBaseShape saveClickEvent;
    public USLEBaseShape successEvent;
    public USLEBaseShape termsClickEvent;
    public USLEBaseShape timeoutEvent;

    public PaymentsEventFactory(InjectorLike injector, Clock clock) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
        this.clock = clock;
    }

    /** The name an event is sent under: "payflows_back_click" becomes "back_click". */
    public static String toEventName(String name) {
        return name.startsWith(PREFIX) ? name.substring(PREFIX.length()) : name;
    }
}
