/*
 * Keeps one main-looper handler through which all pending checks fire and all events are sent.
 * Callers record states through logState, logEvent or logFetchResult on their own thread. Those
 * methods set lastState at once but post sampled events as message 5. The handler then stamps the
 * pending request names and the last state onto each event when it runs, so these reflect that
 * moment and not the moment the event was built.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.api.feed.FetchFeedParams;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The "feed not loading" funnel. A request posts checks at 5 and 10 seconds (messages 1 and 2, keyed
 * by the data change's name) that its result cleared; a result with stories posts checks that they
 * reached the feed (3 and 4, dropped when edges are added); events go out through message 5, which
 * adds the common fields and logs them.
 */
public final class FeedLoadingLogger {
    /**
     * Every event this class builds, whatever its state, uses this one name.
     */
    private static final String EVENT_NAME = "fb4a_feed_not_loading";

    public final ScopeSnapshot scope;
    /**
     * Maps a data change's name to its start time. logFetchResult removes an entry, and its keys
     * fill "pending_requests"; the main-looper handler reads it while callers change it on their
     * own threads.
     */
    public final Map requestStartTimes = new ConcurrentHashMap();
    public final Handler handler;
    /**
     * Volatile because callers write it on their own threads and the main-looper handler reads it
     * when it adds common fields.
     */
    private volatile String lastState;

    public FeedLoadingLogger(InjectorLike injector) {
        this.scope = new ScopeSnapshot(6, injector);
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Returning true marks the message handled; false, from the default case, leaves
                // it to the Handler's own handleMessage.
                return onMessage(message);
            }
        });
    }

    private boolean onMessage(Message message) {
        switch (message.what) {
            case 1:
            case 2: {
                String dataChange = (String) message.obj;
                Long start = (Long) requestStartTimes.get(dataChange);
                // The result came back in time: nothing to report.
                if (start == null) {
                    return true;
                }
                AnalyticsEvent event = createEvent(this);
                // Unsampled events get no fields and are never logged.
                if (event.isSampled()) {
                    event.addString("state", message.what == 1 ? "request_pending_5s" : "request_pending_10s");
                    event.addString("fetch_cause", dataChange);
                    // Waited time is now minus the recorded start; a start of 1000 read at 6000
                    // gives 5000.
                    event.putLong("waited_ms", ((Clock) ServiceLocator.get(0, 10, scope)).now() - start);
                    addCommonFields(this, event);
                    event.log();
                }
                return true;
            }
            case 3:
            case 4:
                // These state events are not logged here: logState posts each one back as message
                // 5.
                logState(this, message.what == 3 ? "stories_not_shown_5s" : "stories_not_shown_10s");
                return true;
            case 5: {
                AnalyticsEvent event = (AnalyticsEvent) message.obj;
                // The common fields are added here on the main looper, at send time.
                addCommonFields(this, event);
                event.log();
                return true;
            }
            default:
                return false;
        }
    }

    public static AnalyticsEvent createEvent(FeedLoadingLogger logger) {
        // Every event comes from the analytics registry looked up in the scope snapshot, built
        // with this class's single event name.
        return ((AnalyticsLoggerRegistry) ServiceLocator.get(3, 49384, logger.scope)).createEvent(AnalyticsEventFactory2.create(null, EVENT_NAME, true));
    }

    public static void addRequestParams(FetchFeedParams params, String batchConfig, AnalyticsEvent event) {
        // A null cause is logged as null; the direction goes through String.valueOf, so a null
        // direction is logged as the text "null".
        event.addString("fetch_cause", params.fetchCause == null ? null : params.fetchCause.name());
        event.addString("client_query_id", params.clientQueryId);
        event.addString("fetch_type", String.valueOf(params.direction));
        event.addString("before", params.beforeCursor);
        event.addString("after", params.afterCursor);
        event.addString("batch_config", batchConfig);
    }

    /** The requests still waiting for a result and the last state logged. */
    public static void addCommonFields(FeedLoadingLogger logger, AnalyticsEvent event) {
        // Prints the set of names still waiting, in the form "[A, B]", or "[]" when none are
        // pending.
        event.addString("pending_requests", String.valueOf(logger.requestStartTimes.keySet()));
        event.addString("last_state", logger.lastState);
    }

    public static void logState(FeedLoadingLogger logger, String state) {
        logEvent(logger, state, null, null);
    }

    /** Logs a state with one extra field; a null key adds none. */
    public static void logEvent(FeedLoadingLogger logger, String state, String key, String value) {
        // The state is stored before the sampling check, so an unsampled state still becomes the
        // last_state of later events.
        logger.lastState = state;
        AnalyticsEvent event = createEvent(logger);
        if (event.isSampled()) {
            event.addString("state", state);
            if (key != null) {
                event.addString(key, value);
            }
            // Posting to the handler means the common fields are taken when the main looper runs
            // the message.
            logger.handler.sendMessage(logger.handler.obtainMessage(5, event));
        }
    }

    /**
     * Ends the request's pending checks and logs how it came back. A result with stories and no
     * error starts the checks that they reach the feed.
     */
    public static void logFetchResult(FeedLoadingLogger logger, FeedDataChange dataChange, CachePolicy3 cachePolicy, FetchRequestKind source, int count, String clientQueryId, ServiceErrorCode errorCode, String message) {
        String name = dataChange.name();
        // The start is removed and the 5 and 10 second checks are cancelled first, so neither
        // check can report this request as still pending.
        Long start = (Long) logger.requestStartTimes.remove(name);
        logger.handler.removeMessages(1, name);
        logger.handler.removeMessages(2, name);
        String state = errorCode == null ? "fetch_success" : "fetch_failure";
        logger.lastState = state;
        AnalyticsEvent event = createEvent(logger);
        if (event.isSampled()) {
            event.addString("state", state);
            event.addString("fetch_cause", name);
            event.addString("cache_policy", String.valueOf(cachePolicy));
            event.addString("source", String.valueOf(source));
            event.putInt("count", count);
            event.addString("client_query_id", clientQueryId);
            if (errorCode != null) {
                event.addString("error_code", errorCode.name());
                event.addString("message", message);
            }
            // With no recorded start, the event carries no duration_ms.
            if (start != null) {
                event.putLong("duration_ms", ((Clock) ServiceLocator.get(0, 10, logger.scope)).now() - start);
            }
            logger.handler.sendMessage(logger.handler.obtainMessage(5, event));
        }
        if (errorCode == null && count > 0) {
            // Any earlier pair of display checks is removed first, so only one pair waits at a
            // time, and each new result with stories restarts the 5 and 10 second window.
            logger.handler.removeMessages(3);
            logger.handler.removeMessages(4);
            logger.handler.sendEmptyMessageDelayed(3, 5000L);
            logger.handler.sendEmptyMessageDelayed(4, 10000L);
        }
    }

    public static String getErrorMessage(Throwable throwable) {
        String message = throwable.getMessage();
        // A throwable with no message falls back to its class name, for example
        // "java.lang.IllegalStateException".
        return message != null ? message : throwable.getClass().getName();
    }
}
