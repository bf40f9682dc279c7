package app.livingroom;

/**
 * Presents a card form: results and errors go to the view of its view model.
 */
public final class CardFormPresenter {
    public CardFormViewModel viewModel = new CardFormViewModel();
}
