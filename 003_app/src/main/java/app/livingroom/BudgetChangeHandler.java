package app.livingroom;

/** Rebinds the payment card's amount rows when an edit (the budget among them) changes the boost. */
public final class BudgetChangeHandler extends EventSubscriber {
    public final BoostedAccountPresenter presenter;

    public BudgetChangeHandler(BoostedAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Class getEventClass() {
        return InsightsData.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // Nothing is shown once the card is unbound.
        if (this.presenter.view != null) {
            BoostedAccountPresenter.updateAmountRow(this.presenter);
        }
    }
}
