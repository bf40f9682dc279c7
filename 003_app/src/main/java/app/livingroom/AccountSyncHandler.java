package app.livingroom;

/** Rebinds the payment card's political ad and payment method rows when the boost's ad account changes. */
public final class AccountSyncHandler extends EventSubscriber {
    public final BoostedAccountPresenter presenter;

    public AccountSyncHandler(BoostedAccountPresenter presenter) {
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
            BoostedAccountPresenter.updatePoliticalAndPaymentRows(this.presenter);
        }
    }
}
