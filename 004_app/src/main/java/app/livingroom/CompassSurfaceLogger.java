/*
 * Builds and logs four structured analytics events for a surface and its pages: surface open,
 * surface close, page open and page close. Callers fill the public fields, such as ids, sources,
 * entry point and session, and then call the static log methods. Each method locks on the logger
 * instance, looks up the event factory through the stored ScopeSnapshot, and writes fields only
 * when the event is sampled. Page close keeps the page JSON it sent so that a later surface close
 * can reuse it, and both close events reset their start time to -1.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.inject.ContextScoped;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.Map;

@ContextScoped
public final class CompassSurfaceLogger {
    /**
     * Holds the JSON text of the page as sent by the last sampled logPageClose. logSurfaceClose
     * prefers it to the provider's current value.
     */
    private String lastPageData;
    private static ContextScopedInjection scopeHolder;

    public String sessionId;
    public volatile long pageStartTime;
    public Map extraParams;
    public String entryPoint;
    public volatile long lastSurfaceOpenTime;
    public final Clock logger;
    public final QuickPerformanceLogger perfLogger;
    public String pageSource;
    public String surfaceSource;
    public String surfaceConfig;
    public volatile long lastPageOpenTime;
    public String surfaceId;
    public ScopeSnapshot provider;
    /**
     * A value of -1 means no start time. logSurfaceClose sends this value and then sets it back to
     * -1 after a sampled event. pageStartTime works the same way with logPageClose.
     */
    public volatile long surfaceStartTime;
    public volatile long perfDuration;
    public volatile long pageDuration;
    public String pageEntryPoint;
    public String parentSessionId;
    public String refreshSource;
    public String pageType;
    public Map pageAttributes;
    private final JsonProvider jsonProvider;

    /**
     * Every timestamp starts at -1. The clock, the performance logger and the JSON provider are
     * taken once from the injector this instance was built with.
     */
    private CompassSurfaceLogger(InjectorLike injector) {
        this.lastSurfaceOpenTime = -1;
        this.pageStartTime = -1;
        this.lastPageOpenTime = -1;
        this.surfaceStartTime = -1;
        this.provider = new ScopeSnapshot(2, injector);
        this.logger = ClockProvider.get(injector);
        this.perfLogger = PerfLoggerProvider.get(injector);
        this.jsonProvider = JsonProvider.getInstance(injector);
    }

    /**
     * Follows the same context-scoped pattern as the other providers. The static holder is reused
     * under the class lock, a new logger is built only when enter returns true, and the holder is
     * released on success and on error.
     */
    public static final CompassSurfaceLogger getInstance(InjectorLike injector) {
        synchronized (CompassSurfaceLogger.class) {
            ContextScopedInjection holder = ContextScopedInjection.obtain(scopeHolder);
            scopeHolder = holder;
            ContextScopedInjection current;
            CompassSurfaceLogger instance;
            try {
                if (holder.enter((InjectorContext) injector)) {
                    InjectorLike scopeInjector = (InjectorLike) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new CompassSurfaceLogger(scopeInjector);
                }
                current = scopeHolder;
                instance = (CompassSurfaceLogger) current.value;
            } catch (Throwable th) {
                scopeHolder.release();
                throw th;
            }
            current.release();
            return instance;
        }
    }

    public static void logSurfaceClose(CompassSurfaceLogger logger) {
        // Locking on the instance serialises all four log methods for one logger. This keeps the
        // lastPageData written by logPageClose, and the start times reset by the close methods,
        // from being read in the middle of another event.
        synchronized (logger) {
            AnalyticsEventFactory factory = (AnalyticsEventFactory) ServiceLocator.getService(0, 33628, logger.provider);
            AnalyticsEvent event = factory.newEvent("compass_surface_close");
            USLEBaseShape shape = new USLEBaseShape(event, 134);
            // When the event is not sampled, nothing is written and surfaceStartTime keeps its
            // value.
            if (shape.isSampled()) {
                // Prefer the page data captured when the last page was closed
                String pageData;
                // lastPageData is used whenever it is set. The provider's current JSON is used
                // only when lastPageData is null and the provider has JSON, and with both null the
                // field is sent as null. For example, after a page close recorded {"id":1}, the
                // surface close sends {"id":1} even if the provider now holds other data.
                if (logger.lastPageData != null || logger.jsonProvider.get() == null) {
                    pageData = logger.lastPageData;
                } else {
                    pageData = logger.jsonProvider.get().toString();
                }
                USLEBaseShape builder = shape.withString(logger.surfaceId, 370);
                builder.withString(pageData, 27);
                builder.withString(logger.entryPoint, 123);
                builder.withString(logger.pageSource, 266);
                builder.withString(logger.sessionId, 373);
                // The long is narrowed to int before sending, so the unset value -1 goes out as
                // -1.
                builder.withInteger((int) logger.surfaceStartTime, 92);
                builder.log();
                // Resetting here means a second close without a new start time sends -1 rather
                // than the old time.
                logger.surfaceStartTime = -1;
            }
        }
    }

    /**
     * Sends only the identifying fields and the provider's current page JSON. It sends no timing,
     * sources or extra parameters, and it changes no state.
     */
    public static void logSurfaceOpen(CompassSurfaceLogger logger) {
        synchronized (logger) {
            AnalyticsEventFactory factory = (AnalyticsEventFactory) ServiceLocator.getService(0, 33628, logger.provider);
            AnalyticsEvent event = factory.newEvent("compass_surface_open");
            USLEBaseShape shape = new USLEBaseShape(event, 135);
            if (shape.isSampled()) {
                JsonNode pageJson = logger.jsonProvider.get();
                String pageData = pageJson != null ? pageJson.toString() : null;
                USLEBaseShape builder = shape.withString(logger.surfaceId, 370);
                builder.withString(pageData, 27);
                builder.withString(logger.entryPoint, 123);
                builder.withString(logger.pageSource, 266);
                builder.withString(logger.sessionId, 373);
                builder.log();
            }
        }
    }

    public static void logPageClose(CompassSurfaceLogger logger) {
        synchronized (logger) {
            AnalyticsEventFactory factory = (AnalyticsEventFactory) ServiceLocator.getService(0, 33628, logger.provider);
            AnalyticsEvent event = factory.newEvent("compass_page_close");
            USLEBaseShape shape = new USLEBaseShape(event, 132);
            if (shape.isSampled()) {
                JsonNode pageJson = logger.jsonProvider.get();
                String pageData = pageJson != null ? pageJson.toString() : null;
                // Recorded before logging so that the next logSurfaceClose reports this page even
                // if the provider's JSON changes later.
                logger.lastPageData = pageData;
                USLEBaseShape builder = shape.withString(logger.surfaceId, 370);
                builder.withString(pageData, 27);
                builder.withString(logger.entryPoint, 123);
                builder.withString(logger.pageSource, 266);
                builder.withString(logger.sessionId, 373);
                // Empty strings count as absent. A surfaceSource of "" is sent as null, while
                // "feed" is sent unchanged; surfaceConfig below is handled the same way.
                String surfaceSource = StringUtil.isNullOrEmpty(logger.surfaceSource) ? null : logger.surfaceSource;
                builder.withString(surfaceSource, 75);
                String surfaceConfig = StringUtil.isNullOrEmpty(logger.surfaceConfig) ? null : logger.surfaceConfig;
                builder.withString(surfaceConfig, 74);
                // A null extraParams is sent as an empty map, so the map field is always written.
                Map extra = logger.extraParams;
                if (extra == null) {
                    extra = new HashMap();
                }
                builder.withMap(extra, 5);
                builder.withInteger((int) logger.pageStartTime, 92);
                builder.log();
                // The start time is reset only after a sampled close, matching surfaceStartTime in
                // logSurfaceClose.
                logger.pageStartTime = -1;
            }
        }
    }

    /**
     * Writes the same fields as logPageClose except the start time. It neither records
     * lastPageData nor resets any timestamp.
     */
    public static void logPageOpen(CompassSurfaceLogger logger) {
        synchronized (logger) {
            AnalyticsEventFactory factory = (AnalyticsEventFactory) ServiceLocator.getService(0, 33628, logger.provider);
            AnalyticsEvent event = factory.newEvent("compass_page_open");
            USLEBaseShape shape = new USLEBaseShape(event, 133);
            if (shape.isSampled()) {
                JsonNode pageJson = logger.jsonProvider.get();
                String pageData = pageJson != null ? pageJson.toString() : null;
                USLEBaseShape builder = shape.withString(logger.surfaceId, 370);
                builder.withString(pageData, 27);
                builder.withString(logger.entryPoint, 123);
                builder.withString(logger.pageSource, 266);
                builder.withString(logger.sessionId, 373);
                String surfaceSource = StringUtil.isNullOrEmpty(logger.surfaceSource) ? null : logger.surfaceSource;
                builder.withString(surfaceSource, 75);
                String surfaceConfig = StringUtil.isNullOrEmpty(logger.surfaceConfig) ? null : logger.surfaceConfig;
                builder.withString(surfaceConfig, 74);
                Map extra = logger.extraParams;
                if (extra == null) {
                    extra = new HashMap();
                }
                builder.withMap(extra, 5);
                builder.log();
            }
        }
    }
}
