package app.livingroom;

/** Rebinds the payment card's payment rows when the account's payment method was updated. */
public final class PaymentHandler extends EventSubscriber {
    public final BoostedAccountPresenter presenter;

    public PaymentHandler(BoostedAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Class getEventClass() {
        return PaymentMethodUpdatedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // Nothing is shown once the card is unbound.
        if (this.presenter.view != null) {
            BoostedAccountPresenter.updatePoliticalAndPaymentRows(this.presenter);
        }
    }
}
