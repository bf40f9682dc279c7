package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

/** Makes the click event of a product tag in feed, with the item's tracking codes. */
public final class ProductTagImpressionBuilder {
    public final AnalyticsEvent buildEvent(String productId, boolean uninjectable, JsonNode trackingCodes, String module) {
        AnalyticsEvent event = new AnalyticsEvent("product_tag_clicked");
        event.put("product_id", productId);
        event.put("uninjectable", uninjectable);
        event.put("tracking", trackingCodes);
        event.put("module", module);
        return event;
    }
}
