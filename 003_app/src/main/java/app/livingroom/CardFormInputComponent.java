package app.livingroom;

import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;

/**
 * A card form's input part: its fields (the input helper), the params it runs with, and the loader
 * and task manager its mutations run through.
 */
public final class CardFormInputComponent {
    public final CardFormInputHelper inputHelper;
    public final BackgroundTaskManager taskManager;
    public final CardFormCommonParams params;
    public final CardFormLoader loader;

    public CardFormInputComponent(CardFormInputHelper inputHelper, BackgroundTaskManager taskManager, CardFormCommonParams params, CardFormLoader loader) {
        this.inputHelper = inputHelper;
        this.taskManager = taskManager;
        this.params = params;
        this.loader = loader;
        inputHelper.component = this;
    }
}
