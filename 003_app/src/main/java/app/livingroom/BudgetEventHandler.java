package app.livingroom;

/** The flow's budget was set or reset: the budget row's footer follows. */
public final class BudgetEventHandler extends ShapeModelSpec {
    public final BudgetPresenter presenter;

    public BudgetEventHandler(BudgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onExecute(Event event) {
        if (this.presenter.mainView != null) {
            this.presenter.updateFooterText();
        }
    }
}
