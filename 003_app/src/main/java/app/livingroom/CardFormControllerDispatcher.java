package app.livingroom;

/**
 * The payments callbacks of a card form controller: the added card goes to its result listener, a
 * submit runs once at a time.
 */
public final class CardFormControllerDispatcher extends PaymentsCallbackDispatcher {
    public final CardFormController target;

    public CardFormControllerDispatcher(CardFormController target) {
        this.target = target;
    }
}
