package app.livingroom;

/** The screen shown when a promo request failed: try again, or close. */
public final class RetryComponent extends UpsellComponent {
    public final AnalyticsLogger5 logger;

    public RetryComponent(AnalyticsLogger5 logger) {
        this.logger = logger;
    }
}
