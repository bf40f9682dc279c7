/*
 * Builds the analytics events of feed units and logs item impressions through the analytics logger
 * the injector supplies. An instance keeps the tracking codes last passed to updateFromNode, and
 * logImpression uses them whenever its own codes are null, so that update must come first or the
 * impression carries null tracking. The static buildEvent methods only build events: they return
 * null when the codes are null or empty, so callers must check before logging.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.inject.APAProviderShape0S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds and logs the analytics events of feed units (people you may know, surveys, marketplace
 * links): the unit's tracking codes go with every event.
 */
public final class UnitDataHelper {
    private static final String TRACKING_KEY = "tracking";

    private final InjectorLike injector;
    /**
     * Null until updateFromNode runs; each call replaces the held array reference, and nothing
     * clears it.
     */
    private ArrayNode trackingCodes;

    public UnitDataHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static UnitDataHelper init(InjectorLike injector) {
        return new UnitDataHelper(injector);
    }

    public static UnitDataHelper fromProvider(APAProviderShape0S0000000 provider) {
        return new UnitDataHelper(provider.injector);
    }

    /** The tracking codes of the items tapped last; later impressions without their own use them. */
    public void updateFromNode(ArrayNode nodes) {
        this.trackingCodes = nodes;
    }

    public void logImpression(ArrayNode codes, Object itemField, String unitId, int position) {
        // Example: after updateFromNode(X), logImpression(null, null, "u1", 3) logs tracking X,
        // unit_id u1 and position 3, with no item.
        AnalyticsEvent2 event = new AnalyticsEvent2("feed_unit_item_impression")
                .putJson(TRACKING_KEY, codes != null ? codes : trackingCodes)
                .putStringParam("unit_id", unitId)
                .putValue("position", position);
        if (itemField != null) {
            event.putValue("item", String.valueOf(itemField));
        }
        ((AnalyticsLogger) AnalyticsClientModule.getAnalyticsLogger(injector)).logEvent(event);
    }

    /** The tap on a unit's photo or link, from the surface named by source. */
    public static AnalyticsEvent2 buildEvent(String photoLabel, Object rootStory, ArrayNode codes, String source) {
        // No codes means no event: an empty array is treated like null.
        if (codes == null || codes.size() == 0) {
            return null;
        }
        AnalyticsEvent2 event = new AnalyticsEvent2("feed_unit_click")
                .putJson(TRACKING_KEY, codes)
                .putStringParam("source", source);
        if (photoLabel != null) {
            event.putStringParam("photo_label", photoLabel);
        }
        // A null or non-FeedUnit root story leaves story_id out.
        if (rootStory instanceof FeedUnit) {
            event.putStringParam("story_id", ((FeedUnit) rootStory).getId());
        }
        return event;
    }

    public static AnalyticsEvent2 buildEvent(ArrayNode codes, String url, String actionType) {
        if (codes == null || codes.size() == 0) {
            return null;
        }
        return new AnalyticsEvent2("feed_unit_action")
                .putJson(TRACKING_KEY, codes)
                .putStringParam("url", url)
                .putStringParam("action_type", actionType);
    }

    public static Map buildTrackingMap(boolean isComplete, ArrayNode codes) {
        Map<String, Object> map = new HashMap<>();
        // The key is always present: null codes store null, and other codes store their JSON text.
        map.put(TRACKING_KEY, codes == null ? null : codes.toString());
        map.put("tracking_complete", isComplete);
        return map;
    }
}
