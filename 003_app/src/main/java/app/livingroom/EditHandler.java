package app.livingroom;

/** Rebinds the payment card's political ad and payment rows when the boost's components are refreshed. */
public final class EditHandler extends EventSubscriber {
    public final BoostedAccountPresenter presenter;

    public EditHandler(BoostedAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Class getEventClass() {
        return ComponentRefreshEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // Nothing is shown once the card is unbound.
        if (this.presenter.view != null) {
            BoostedAccountPresenter.updatePoliticalAndPaymentRows(this.presenter);
        }
    }
}
