package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one logged event, by name. create fills the standard set that form and link
 * events carry; a null value is left out.
 */
public class EventParams {
    public final Map<String, String> params = new LinkedHashMap<>();

    public final void put(String key, String value) {
        if (value != null) {
            this.params.put(key, value);
        }
    }

    public static AnalyticsParams create(String source, String action, String actionType, String itemId,
            String itemType, String targetId, String targetUrl) {
        AnalyticsParams analyticsParams = AnalyticsParams.create();
        putIfSet(analyticsParams, "source", source);
        putIfSet(analyticsParams, "action", action);
        putIfSet(analyticsParams, "action_type", actionType);
        putIfSet(analyticsParams, "item_id", itemId);
        putIfSet(analyticsParams, "item_type", itemType);
        putIfSet(analyticsParams, "target_id", targetId);
        putIfSet(analyticsParams, "target_url", targetUrl);
        return analyticsParams;
    }

    private static void putIfSet(AnalyticsParams analyticsParams, String key, String value) {
        if (value != null) {
            analyticsParams.putString(key, value);
        }
    }
}
