package app.livingroom;

import java.util.Locale;

/** Logs what happens to the offer a photo shows, under the offer's id. */
public final class OfferLogger {
    private final AnalyticsLogger6 logger;

    public OfferLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger6.getInstance(injector);
    }

    public void logp(PhotoEvent event, String offerId) {
        AnalyticsEvent analyticsEvent = this.logger.acquireEvent(event.name().toLowerCase(Locale.US), false);
        if (analyticsEvent != null) {
            analyticsEvent.putString("offer_id", offerId);
            this.logger.send(analyticsEvent);
        }
    }
}
