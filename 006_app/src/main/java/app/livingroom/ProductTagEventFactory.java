package app.livingroom;

/** Makes the events of product tags. */
public final class ProductTagEventFactory {
    private final AnalyticsLogger logger;

    public ProductTagEventFactory(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    /** targetType: what the tag leads to (MediaItemType LINK or NONE); itemType: what was tagged. */
    public final TagEventBuilder createEvent(Integer targetType, Integer itemType, PageProductRefType refType, long timestamp) {
        AnalyticsEvent event = new AnalyticsEvent("product_tag_click");
        event.put("target_type", targetType);
        event.put("item_type", itemType);
        event.put("ref_type", refType);
        event.put("client_timestamp", timestamp);
        return new TagEventBuilder(this.logger, event);
    }
}
