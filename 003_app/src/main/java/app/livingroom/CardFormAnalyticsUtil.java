/*
 * Sends one card_form_submit event through the given logger on each call to logSubmit.
 */
package app.livingroom;

import com.facebook.payments.paymentmethods.cardform.CardFormStyle;

/**
 * Logs what the user does with a card form.
 */
public final class CardFormAnalyticsUtil {
    public final AnalyticsLogger analyticsLogger;

    public CardFormAnalyticsUtil(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public final void logSubmit(CardFormStyle cardFormStyle) {
        AnalyticsEvent event = this.analyticsLogger.newEvent("card_form_submit");
        // A null style goes in as a null value instead of failing.
        event.put("card_form_style", cardFormStyle == null ? null : cardFormStyle.name());
        this.analyticsLogger.logEvent(event);
    }
}
