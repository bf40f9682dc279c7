package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the fetched budget recommendations: they go into the data model and the rows are filled
 * again. The fetch's marker ends either way.
 */
public final class BudgetCallback implements FutureCallback<Object> {
    public final BudgetPresenter presenter;

    public BudgetCallback(BudgetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        this.presenter.performanceLogger.markerEnd(5898248, BudgetRecommendationFetchType.FETCH_BUDGET_RECOMMENDATION.hashCode(), (short) 2);
        if (result instanceof GSTModelShapeTree) {
            BoostBudgetHelper.setBudgetRecommendations(this.presenter.dataModel, (GSTModelShapeTree) result);
        }
        // The view may have gone while the fetch ran.
        if (this.presenter.mainView == null) {
            return;
        }
        this.presenter.mainView.setLoading(false);
        this.presenter.populateRecommendations();
        this.presenter.updateFooterText();
    }

    @Override
    public void onFailure(Throwable error) {
        this.presenter.performanceLogger.markerEnd(5898248, BudgetRecommendationFetchType.FETCH_BUDGET_RECOMMENDATION.hashCode(), (short) 3);
        this.presenter.componentContext.errorLogger.logClassException(BudgetCallback.class, "Fetching budget recommendations failed", error);
        if (this.presenter.mainView != null) {
            this.presenter.mainView.setLoading(false);
        }
    }
}
