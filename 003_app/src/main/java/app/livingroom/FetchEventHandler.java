/*
 * Ties DurationChangedEvent to the BudgetPresenter it was built with, which is held in a final
 * field.
 */
package app.livingroom;

/** The boost's duration changed: its budget recommendations are fetched again. */
public final class FetchEventHandler extends EventSubscriber {
    public final BudgetPresenter presenter;

    public FetchEventHandler(BudgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Class subscribedEventClass() {
        return DurationChangedEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        // With no main view attached, the event is ignored and no fetch runs.
        if (this.presenter.mainView != null) {
            this.presenter.fetchBudgetRecommendations();
        }
    }
}
