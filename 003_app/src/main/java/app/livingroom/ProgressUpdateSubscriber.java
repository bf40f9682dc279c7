/*
 * Handles an objective event in two steps: it first updates the budget from its text, then
 * refreshes the budget recommendation for the event's objective.
 */
package app.livingroom;

public final class ProgressUpdateSubscriber extends ObjectiveModelSpec {
    public final BudgetPresenter host;

    public ProgressUpdateSubscriber(BudgetPresenter budgetPresenter) {
        this.host = budgetPresenter;
    }

    @Override
    public final void onExecute(Event event) {
        // Any event that is not an ObjectiveHolder makes this cast throw.
        ObjectiveHolder holder = (ObjectiveHolder) event;
        BudgetPresenter.updateBudgetFromText(this.host);
        BudgetPresenter.refreshBudgetRecommendation(this.host, holder.objective);
    }
}
