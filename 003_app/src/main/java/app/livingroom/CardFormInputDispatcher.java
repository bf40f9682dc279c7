package app.livingroom;

/**
 * The payments callbacks of a card form's input fields: the added card goes to the result
 * listener, a mutation reruns the form.
 */
public final class CardFormInputDispatcher extends PaymentsCallbackDispatcher {
    public final CardFormInputHelper target;

    public CardFormInputDispatcher(CardFormInputHelper target) {
        this.target = target;
    }
}
