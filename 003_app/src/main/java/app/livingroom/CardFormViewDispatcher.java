package app.livingroom;

/**
 * The payments callbacks of a card form view: results and errors go to the view of its presenter.
 */
public final class CardFormViewDispatcher extends PaymentsCallbackDispatcher {
    public final CardFormViewFragment target;

    public CardFormViewDispatcher(CardFormViewFragment target) {
        this.target = target;
    }
}
