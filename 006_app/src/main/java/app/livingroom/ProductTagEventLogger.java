package app.livingroom;

/** Logs the click events of product tags. */
public final class ProductTagEventLogger {
    private final AnalyticsLogger logger;

    public ProductTagEventLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    /** source is the view or story the click came from, null when none; productId is the product's id. */
    public final void logEvent(Object source, AnalyticsEvent event, String productId) {
        if (source != null) {
            event.put("source", String.valueOf(source));
        }
        event.put("object_id", productId);
        this.logger.log(event);
    }
}
