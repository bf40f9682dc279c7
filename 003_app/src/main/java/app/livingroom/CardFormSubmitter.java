/*
 * Gathers what a card form submission needs: the shared background task manager and analytics
 * logger from the injector, the form's callbacks, the style's loader and the common form params.
 */
package app.livingroom;

import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;

/**
 * Sends a card form's data through the form style's loader, one submission at a time.
 */
public final class CardFormSubmitter {
    public final BackgroundTaskManager taskManager;
    public final CardFormCallbacks callbacks;
    public final CardFormLoader submitHandler;
    public final CardFormCommonParams params;
    public final CardFormAnalyticsUtil analyticsUtil;
    public final AnalyticsLogger analyticsLogger;

    public CardFormSubmitter(InjectorLike injector, CardFormCallbacks callbacks, CardFormLoader submitHandler, CardFormCommonParams params) {
        this.taskManager = BackgroundTaskManager.get(injector);
        this.callbacks = callbacks;
        this.submitHandler = submitHandler;
        this.params = params;
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
        // The analytics util wraps the logger assigned on the line above, so these two assignments
        // must keep this order.
        this.analyticsUtil = new CardFormAnalyticsUtil(this.analyticsLogger);
    }
}
