package app.livingroom;

/**
 * The payments callbacks of a card form whose results and errors go to its view.
 */
public final class CardFormResultDispatcher extends PaymentsCallbackDispatcher {
    public final CardFormResultHolder target;

    public CardFormResultDispatcher(CardFormResultHolder target) {
        this.target = target;
    }
}
