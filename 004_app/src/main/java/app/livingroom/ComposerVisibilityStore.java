package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * What the composer's audience educators share: the status of each educator that may show, whether
 * the composer is still the traditional one, and the log of their events.
 */
public final class ComposerVisibilityStore {
    public final Map<EducatorType, ComposerStatusProvider> visibilityStates = new HashMap<>();
    /** Cleared once the composer leaves its traditional form, for instance when media is added. */
    public boolean traditionalMode = true;
    private final AnalyticsLogger analyticsLogger;

    private ComposerVisibilityStore(InjectorContext injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static ComposerVisibilityStore create(InjectorContext injector) {
        return new ComposerVisibilityStore(injector);
    }

    /** Logs an educator event of the given type, with the surface it happened on when known. */
    public final void logEvent(Integer eventType, String surface) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("surface", surface);
        this.analyticsLogger.logEventAction("composer_audience_educator", String.valueOf(eventType), extras);
    }
}
