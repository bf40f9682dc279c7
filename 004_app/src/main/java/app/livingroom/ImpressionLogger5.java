package app.livingroom;

/**
 * Logs what happens to the education items stories carry: the product taught, the event and how
 * the item showed.
 */
public final class ImpressionLogger5 {
    public final AnalyticsLogger analyticsLogger;

    public ImpressionLogger5(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public static void log(ImpressionLogger5 logger, String productConcept, String event, String renderStyle) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("user_education_item");
        analyticsEvent.put("product_concept", productConcept);
        analyticsEvent.put("event", event);
        analyticsEvent.put("render_style", renderStyle);
        logger.analyticsLogger.logEvent(analyticsEvent);
    }
}
