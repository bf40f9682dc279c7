package app.livingroom;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/**
 * Follows the budget row's currency picker: picking a currency other than the account's hands it
 * to the callback on the main thread; picking the account's own does nothing.
 */
public final class BudgetSpinnerAdapter implements AdapterView.OnItemSelectedListener {
    public final List<String> options;
    public final String currentCurrency;
    public final BudgetView view;
    /** The ad account whose currency the picker shows. */
    public final GSTModelShape1S0000000 account;
    public final GraphServiceClient graphService;
    public final MainThreadExecutor2 mainThreadExecutor;
    public final BudgetSpinnerCallback callback;

    public BudgetSpinnerAdapter(List<String> options, String currentCurrency, BudgetView view, GSTModelShape1S0000000 account, GraphServiceClient graphService, MainThreadExecutor2 mainThreadExecutor, BudgetSpinnerCallback callback) {
        this.options = options;
        this.currentCurrency = currentCurrency;
        this.view = view;
        this.account = account;
        this.graphService = graphService;
        this.mainThreadExecutor = mainThreadExecutor;
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View selected, int position, long id) {
        if (position < 0 || position >= this.options.size()) {
            return;
        }
        final String currency = this.options.get(position);
        if (currency.equals(this.currentCurrency)) {
            return;
        }
        this.mainThreadExecutor.execute(() -> this.callback.onCurrencyChanged(currency));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
