package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Logs app lifecycle events, and keeps the ids of the startup jobs already run so each runs once.
 */
@Singleton
public final class AppLifecycleLogger {
    // Shape id the lifecycle events are logged with.
    private static final int LIFECYCLE_EVENT_SHAPE = 62;

    public final ScopeSnapshot jobRegistry;

    public final Set startedJobIds = Collections.synchronizedSet(new HashSet());

    public AppLifecycleLogger(InjectorContext injector) {
        this.jobRegistry = new ScopeSnapshot(2, injector);
    }

    public final void logEvent(String eventName) {
        AnalyticsEvent3 event = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, this.jobRegistry)).newEvent(eventName);
        USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(event, LIFECYCLE_EVENT_SHAPE);
        if (((AnalyticsEventBuilder) shape).isSampled()) {
            ((AnalyticsEventBuilder) shape).log();
        }
    }
}
