package app.livingroom;

import java.util.List;

/**
 * A currency was picked for the boost's account: the picker shows it and the recommendations,
 * which are in that currency, are fetched again.
 */
public final class BudgetSpinnerCallback {
    public final BudgetPresenter presenter;
    public final BudgetView view;
    public final List<String> options;
    public final String currentCurrency;

    public BudgetSpinnerCallback(BudgetPresenter presenter, BudgetView view, List<String> options, String currentCurrency) {
        this.presenter = presenter;
        this.view = view;
        this.options = options;
        this.currentCurrency = currentCurrency;
    }

    public void onCurrencyChanged(String currency) {
        this.view.setSpinnerSelected(this.options.indexOf(currency));
        this.presenter.fetchBudgetRecommendations();
    }

    /** The change could not be saved: the picker goes back to the account's currency. */
    public void onCurrencyChangeFailed() {
        this.view.setSpinnerSelected(this.options.indexOf(this.currentCurrency));
    }
}
