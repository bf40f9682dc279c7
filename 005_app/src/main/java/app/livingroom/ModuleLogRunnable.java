/*
 * Task that SearchUnitPayloadLogger.logPayload queues on an executor. When run, it builds the
 * payload event for the generated key and, only if that event is enabled, lets the module data
 * write its fields before logging it.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.search.results.model.SearchResultsMutableContext;

public final class ModuleLogRunnable implements Runnable {
    public ModuleLogRunnable(SearchUnitPayloadLogger logger, ResultsModuleLogData payload, String key, SearchResultsMutableContext ctx) {
        this.logger = logger;
        this.payload = payload;
        this.key = key;
        this.ctx = ctx;
    }

    @Override
    public final void run() {
        // The result is null when the event is disabled, and the payload is then dropped without
        // error.
        USLEBaseShape0S0000000 event = SearchUnitPayloadLogger.createPayloadLogger(logger, key);
        if (event != null) {
            payload.logTo(event);
            event.log();
        }
    }

    public final SearchUnitPayloadLogger logger;
    public final ResultsModuleLogData payload;
    public final String key;
    public final SearchResultsMutableContext ctx;

    public static final String __redex_internal_original_name = "com.facebook.search.logging.logger.SearchUnitPayloadLogger$2";
}
