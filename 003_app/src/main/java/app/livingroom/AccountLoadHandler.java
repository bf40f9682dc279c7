package app.livingroom;

/** Rebinds the payment card's amount rows, in the new account's currency and tax, when the boost's ad account changes. */
public final class AccountLoadHandler extends EventSubscriber {
    public final BoostedAccountPresenter presenter;

    public AccountLoadHandler(BoostedAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Class getEventClass() {
        return AccountSelectedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // Nothing is shown once the card is unbound.
        if (this.presenter.view != null) {
            BoostedAccountPresenter.updateAmountRow(this.presenter);
        }
    }
}
