/*
 * Builds and sends analytics events for the purchase flow. setSource stores the source and a set
 * of session params that log then adds to every event. log fills each event with the source, the
 * optional product id, the session params and the call's params, in that order, before handing it
 * to the logger. The static helpers each build an immutable parameter map (error, exception,
 * billing response, inventory, verified orders) that callers pass into log.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Logs the in-app purchase flow's events. Every event carries the flow's source, kept under KEY
 * until the controller is disposed; parameter keys may be names or PurchaseAnalyticsEvent keys.
 */
public final class PurchaseAnalytics {
    public static final String KEY = "source";
    public final Map<String, Object> preferences = new HashMap<>();
    public final String defaultValue = null;
    private final AnalyticsLogger logger;
    private final Map sessionParams = new HashMap();

    private PurchaseAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public static PurchaseAnalytics create(InjectorLike injector) {
        return new PurchaseAnalytics(AnalyticsLogger.getInstance(injector));
    }

    /** The source and the session's params go with every later event. */
    public void setSource(String source, Map params) {
        this.preferences.put(KEY, source);
        // Clearing first means a new source replaces the old session's params instead of merging
        // with them; null params leave none.
        this.sessionParams.clear();
        if (params != null) {
            this.sessionParams.putAll(params);
        }
    }

    public void logEvent(PurchaseAnalyticsEvent eventType) {
        log(eventType, null, null);
    }

    public void log(PurchaseAnalyticsEvent eventType, String productId, Map params) {
        AnalyticsEvent event = this.logger.newEvent(eventType.value);
        event.put(KEY, this.preferences.get(KEY));
        if (productId != null) {
            event.put("product_id", productId);
        }
        putAll(event, this.sessionParams);
        if (params != null) {
            putAll(event, params);
        }
        this.logger.logEvent(event);
    }

    private static void putAll(AnalyticsEvent event, Map params) {
        for (Object entry : params.entrySet()) {
            Object key = ((Map.Entry) entry).getKey();
            // A PurchaseAnalyticsEvent key is written under its string value and any other key
            // under String.valueOf, so a null key becomes "null".
            event.put(key instanceof PurchaseAnalyticsEvent ? ((PurchaseAnalyticsEvent) key).value : String.valueOf(key), ((Map.Entry) entry).getValue());
        }
    }

    public static HashMapUtil initParams(Map params, String source) {
        // Copies params so the caller's map is untouched; the source put next replaces any source
        // already in the copy.
        HashMap map = params == null ? new HashMap() : new HashMap(params);
        map.put(PurchaseAnalyticsEvent.SOURCE.value, source);
        return HashMapUtil.copyOf(map);
    }

    public static HashMapUtil errorParams(String message) {
        HashMap map = new HashMap();
        map.put("error_message", message);
        return HashMapUtil.copyOf(map);
    }

    public static HashMapUtil exceptionParams(Throwable throwable) {
        HashMap map = new HashMap();
        map.put("error_message", throwable.getMessage());
        map.put("exception", throwable.getClass().getName());
        return HashMapUtil.copyOf(map);
    }

    public static HashMapUtil responseParams(BillingResult result) {
        HashMap map = new HashMap();
        // The response code is sent as text, so 3 becomes "3".
        map.put("response_code", String.valueOf(result.responseCode));
        map.put("response_message", result.message);
        return HashMapUtil.copyOf(map);
    }

    public static HashMapUtil inventoryParams(Inventory inventory) {
        HashMap map = new HashMap();
        // For an inventory holding products a and b this gives "[a, b]" and "2".
        map.put("purchased_product_ids", String.valueOf(new ArrayList(inventory.purchases.keySet())));
        map.put("purchase_count", String.valueOf(inventory.purchases.size()));
        return HashMapUtil.copyOf(map);
    }

    /** The order ids (each verified purchase's title) the server confirmed. */
    public static HashMapUtil purchaseParams(List verifiedPurchases) {
        List orderIds = new ArrayList();
        for (Object purchase : verifiedPurchases) {
            // Null entries are skipped: given titles o1, null and o2, the value is "[o1, o2]".
            if (purchase != null) {
                orderIds.add(((ShapeDescriptor) purchase).title);
            }
        }
        HashMap map = new HashMap();
        map.put("verified_order_ids", String.valueOf(orderIds));
        return HashMapUtil.copyOf(map);
    }
}
