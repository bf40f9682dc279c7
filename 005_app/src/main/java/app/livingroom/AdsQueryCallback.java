package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs how the in-app browser's URL query ended, under the URL's log key. shouldQuery tells a
 * query the gates asked for from one sent regardless.
 */
public final class AdsQueryCallback implements FutureCallback {
    public final AdsQueryHelper helper;
    public final boolean shouldQuery;
    public final String logKey;

    public AdsQueryCallback(AdsQueryHelper helper, boolean shouldQuery, String logKey) {
        this.helper = helper;
        this.shouldQuery = shouldQuery;
        this.logKey = logKey;
    }

    @Override
    public final void onSuccess(Object result) {
        log(result != null, null);
    }

    @Override
    public final void onFailure(Throwable t) {
        log(false, t == null ? null : t.getMessage());
    }

    private void log(boolean hasResult, String error) {
        Map<String, Object> event = new HashMap<>();
        event.put("event", "iab_url_query_result");
        event.put("log_key", logKey);
        event.put("should_query", shouldQuery);
        event.put("has_result", hasResult);
        if (error != null) {
            event.put("error", error);
        }
        AutofillLogUtil.log(event);
    }
}
