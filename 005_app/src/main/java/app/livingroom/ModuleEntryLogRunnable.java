/*
 * Task that, when run, asks SearchUnitPayloadLogger for a search_unit_data_payload event tagged
 * with the given key. If that event is enabled, it writes the entry's module fields and then the
 * entry's own key, and sends the event.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.search.results.model.SearchResultsMutableContext;

public final class ModuleEntryLogRunnable implements Runnable {
    public ModuleEntryLogRunnable(SearchUnitPayloadLogger logger, ModuleLogEntry payload, String key, SearchResultsMutableContext ctx) {
        this.logger = logger;
        this.payload = payload;
        this.key = key;
        this.ctx = ctx;
    }

    @Override
    public final void run() {
        // A null event means the event type is disabled, so nothing is written and the run ends
        // without error.
        USLEBaseShape0S0000000 event = SearchUnitPayloadLogger.createPayloadLogger(logger, key);
        if (event != null) {
            ResultsModuleLogData inner = payload.module;
            inner.logTo(event);
            event.withString(payload.key, 415);
            event.log();
        }
    }

    public final SearchUnitPayloadLogger logger;
    public final ModuleLogEntry payload;
    public final String key;
    public final SearchResultsMutableContext ctx;

    public static final String __redex_internal_original_name = "com.facebook.search.logging.logger.SearchUnitPayloadLogger$1";
}
