package app.livingroom;

/** The boosted component's data was refreshed: the recommendation rows are filled again. */
public final class RecommendationHandler extends EventSubscriber {
    public final BudgetPresenter presenter;

    public RecommendationHandler(BudgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Class subscribedEventClass() {
        return ComponentRefreshEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        if (this.presenter.budgetView != null) {
            this.presenter.populateRecommendations();
        }
    }
}
