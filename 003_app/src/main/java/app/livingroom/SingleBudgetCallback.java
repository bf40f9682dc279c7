/*
 * Handles the answer to a single-budget recommendation fetch for a budget presenter. Each path
 * ends the presenter's performance marker, passing 2 on success and 3 on failure, and keyed by the
 * fetch type's hashCode. If the presenter's main view still exists, its loading state is cleared.
 * On success, the first entry of the result updates the prefix and suffix beside the amount field.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/** Takes the recommendation of a typed amount: its reach goes beside the amount field. */
public final class SingleBudgetCallback implements FutureCallback<Object> {
    public final BudgetPresenter presenter;

    public SingleBudgetCallback(BudgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        this.presenter.performanceLogger.markerEnd(5898248, BudgetRecommendationFetchType.FETCH_SINGLE_BUDGET_RECOMMENDATION.hashCode(), (short) 2);
        // The marker is ended before this check, so it closes even when the view is already gone.
        if (this.presenter.mainView == null) {
            return;
        }
        this.presenter.mainView.setLoading(false);
        BudgetPresenter.updateSuffixAndPrefix(this.presenter, BudgetRecommendationCallback.firstEntry(result));
    }

    @Override
    public void onFailure(Throwable error) {
        this.presenter.performanceLogger.markerEnd(5898248, BudgetRecommendationFetchType.FETCH_SINGLE_BUDGET_RECOMMENDATION.hashCode(), (short) 3);
        this.presenter.componentContext.errorLogger.logClassException(SingleBudgetCallback.class, "Fetching the budget recommendation failed", error);
        if (this.presenter.mainView != null) {
            this.presenter.mainView.setLoading(false);
        }
    }
}
