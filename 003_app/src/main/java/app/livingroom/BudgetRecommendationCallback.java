package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Takes the recommendation fetched for the flow's objective: its budget becomes both the daily and
 * the total budget the footer shows. A failed fetch leaves the footer without one.
 */
public final class BudgetRecommendationCallback implements FutureCallback<Object> {
    public final BudgetPresenter presenter;

    public BudgetRecommendationCallback(BudgetPresenter presenter) {
        this.presenter = presenter;
    }

    /** The first recommendation entry of a recommendations model (with its budget and interval), or null. */
    static GSTModelShape1S0000000 firstEntry(Object result) {
        if (!(result instanceof GSTModelShape1S0000000)) {
            return null;
        }
        GSTModelShape1S0000000 connection = ((GSTModelShape1S0000000) result).A8R(176);
        if (connection == null || connection.A4U(22) == 0) {
            return null;
        }
        List edges = connection.A8g(78);
        return edges == null || edges.isEmpty() ? null : ((GSTModelShape1S0000000) edges.get(0)).A8R(848);
    }

    @Override
    public void onSuccess(Object result) {
        GSTModelShape1S0000000 entry = firstEntry(result);
        GSTModelShape1S0000000 budget = entry == null ? null : entry.A8R(175);
        this.presenter.dataModel.dailyBudget = budget;
        this.presenter.dataModel.totalBudget = budget;
        if (this.presenter.mainView != null) {
            this.presenter.mainView.setLoading(false);
            this.presenter.updateFooterText();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        this.presenter.dataModel.dailyBudget = null;
        this.presenter.dataModel.totalBudget = null;
        if (this.presenter.mainView != null) {
            this.presenter.mainView.setLoading(false);
            this.presenter.updateFooterText();
        }
    }
}
