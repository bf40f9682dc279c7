package app.livingroom;

import android.widget.RadioGroup;

/**
 * A budget row picked by the user: its budget (as a total, for a running boost) and interval
 * become the selection, and the footer and the flow's budget state follow.
 */
public final class BudgetCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final BudgetPresenter presenter;

    public BudgetCheckedListener(BudgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        BudgetPresenter budgetPresenter = this.presenter;
        budgetPresenter.dataModel.selectedBudget = budgetPresenter.withTotalBudget(budgetPresenter.getSelectedBudgetOption());
        budgetPresenter.componentContext.setError(BoostErrorType.INVALID_BUDGET, BoostBudgetHelper.hasValidBudget(budgetPresenter.dataModel, budgetPresenter.getBudgetStatus()));
        budgetPresenter.updateFooterText();
        BoostBudgetHelper.refreshBudgetState(budgetPresenter.componentContext, budgetPresenter.dataModel);
    }
}
