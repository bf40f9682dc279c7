/*
 * Singleton that creates a key for each module payload and queues the analytics logging of that
 * payload on an executor. It also keeps a PayloadMap copy of each payload in pendingPayloads under
 * the same key. The queued runnables call back into createPayloadLogger to get an event tagged
 * with that key.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.search.results.model.SearchResultsMutableContext;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

@Singleton
public final class SearchUnitPayloadLogger {
    public static volatile SearchUnitPayloadLogger instance;
    private final AnalyticsEventFactory3 analyticsLogger;
    public ScopeSnapshot executorProvider;
    /**
     * Filled by logPayload with one entry per generated key.
     */
    public final Map pendingPayloads = new HashMap();

    public SearchUnitPayloadLogger(InjectorContext injector) {
        this.executorProvider = new ScopeSnapshot(1, injector);
        this.analyticsLogger = AnalyticsClientModule.A02(injector);
    }

    public static boolean isLoggableSource(String str) {
        // True only for a non-null key that starts with one of the three prefixes. Keys from
        // logPayload start with fb4a_ml:, so they pass.
        return str != null && (str.startsWith("fb4a_rl:") || str.startsWith("fb4a_ml:") || str.startsWith("fb4a_serp:"));
    }

    public final String logPayload(ResultsModuleLogData resultsModuleLogData, SearchResultsMutableContext searchResultsMutableContext) {
        // Each call makes a fresh random UUID, giving a key such as fb4a_ml: followed by the UUID
        // text, so repeated payloads get different keys.
        String concat = StringUtil2.concat("fb4a_ml:", UuidGenerator.generate().toString());
        ((ExecutorService) ServiceLocator.get(0, 33937, this.executorProvider)).execute(new ModuleLogRunnable(this, resultsModuleLogData, concat, searchResultsMutableContext));
        // This map is filled on the calling thread after the task is queued. The task reads the
        // log data object itself, not this map.
        PayloadMap analyticsEventBuilder = new PayloadMap();
        resultsModuleLogData.fillPayload(analyticsEventBuilder);
        this.pendingPayloads.put(concat, analyticsEventBuilder);
        return concat;
    }

    public static USLEBaseShape0S0000000 createPayloadLogger(SearchUnitPayloadLogger searchUnitPayloadLogger, String str) {
        AnalyticsEvent3 newEvent = searchUnitPayloadLogger.analyticsLogger.newEvent("search_unit_data_payload");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(newEvent, 685);
        // Returns null when the event is disabled, and each runnable checks for that before
        // writing anything.
        if (!event.isEnabled()) {
            return null;
        }
        event.withString("browse", 276);
        event.withString(str, 222);
        return event;
    }
}
