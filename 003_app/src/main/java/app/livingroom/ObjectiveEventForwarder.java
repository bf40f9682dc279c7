/*
 * Event listener that ignores the event's contents and runs the budget presenter's objective
 * handling on every event it receives.
 */
package app.livingroom;

public final class ObjectiveEventForwarder extends EventListenerBase2 {
    public final BudgetPresenter presenter;

    public ObjectiveEventForwarder(BudgetPresenter budgetPresenter) {
        this.presenter = budgetPresenter;
    }

    @Override
    public final void onEvent(Event event) {
        BudgetPresenter.onObjectiveEvent(this.presenter);
    }
}
