package app.livingroom;

/**
 * Links a card form's input fragment to the controller that submits the form.
 */
public final class CardFormCallbacks {
    public final CardFormController cardFormController;

    public CardFormCallbacks(CardFormController cardFormController) {
        this.cardFormController = cardFormController;
    }
}
