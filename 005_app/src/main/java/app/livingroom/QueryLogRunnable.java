/*
 * Runnable that logs only a QueryLogData snapshot under a given key, using the same enabled check
 * as the module runnables.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.search.results.model.SearchResultsMutableContext;

public final class QueryLogRunnable implements Runnable {
    public QueryLogRunnable(SearchUnitPayloadLogger logger, QueryLogData payload, String key, SearchResultsMutableContext ctx) {
        this.logger = logger;
        this.payload = payload;
        this.key = key;
        this.ctx = ctx;
    }

    @Override
    public final void run() {
        // createPayloadLogger returns null when the event is disabled, and the payload is then
        // never written.
        USLEBaseShape0S0000000 event = SearchUnitPayloadLogger.createPayloadLogger(logger, key);
        if (event != null) {
            payload.logTo(event);
            event.log();
        }
    }

    public final SearchUnitPayloadLogger logger;
    public final QueryLogData payload;
    public final String key;
    public final SearchResultsMutableContext ctx;

    public static final String __redex_internal_original_name = "com.facebook.search.logging.logger.SearchUnitPayloadLogger$3";
}
