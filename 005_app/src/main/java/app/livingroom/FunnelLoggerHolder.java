package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

/**
 * Resolves the funnel logger once, from the injector context it is built with.
 */
@Singleton
public final class FunnelLoggerHolder {
    public static volatile FunnelLoggerHolder instance;
    /** The place picker's crowdsourcing funnel: long presses on its list and what follows. */
    public static final AnalyticsEvent4 FLOW = new AnalyticsEvent4("place_picker_crowdsourcing");
    public final FunnelLogger funnelLogger;

    public FunnelLoggerHolder(InjectorContext injectorContext) {
        FunnelLogger logger = FunnelLoggerImpl.A01(injectorContext);
        this.funnelLogger = logger;
    }
}
