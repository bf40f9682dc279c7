/*
 * Lifetime budget presenter that reuses all of BudgetPresenter's wiring and overrides only two
 * things: the footer text and the label of each budget option. Both are built by BoostBudgetHelper
 * from the presenter's data model.
 */
package app.livingroom;

import android.text.Spanned;
import android.view.inputmethod.InputMethodManager;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.math.BigDecimal;
import java.util.Locale;

/** The budget row of a boost with one budget for its whole run. */
public class LifetimeBudgetPresenter extends BudgetPresenter {
    public final BoostModelUtil textFormatter;

    public LifetimeBudgetPresenter(InputMethodManager inputMethodManager, BackgroundTaskManager taskManager, BudgetQueryFactory budgetQueryFactory, GraphServiceClientHolder serviceHolder, APAProviderShape0S0000000 dataSourceProvider, MainThreadExecutor2 mainThreadExecutor, GraphServiceClient queryExecutor, QuickPerformanceLogger logger, EventBus2 bus, UploadListenerRegistry listenerRegistry, Locale locale, GatekeeperStore gatekeeperStore, BoostModelUtil textFormatter) {
        super(inputMethodManager, taskManager, budgetQueryFactory, serviceHolder, dataSourceProvider, mainThreadExecutor, queryExecutor, logger, bus, listenerRegistry, locale, gatekeeperStore);
        this.textFormatter = textFormatter;
    }

    @Override
    public Spanned getFooterText() {
        return BoostBudgetHelper.getLifetimeBudgetText(this.dataModel, this.resources);
    }

    @Override
    public CharSequence getOptionLabel(GSTModelShape1S0000000 budget) {
        // A null option gets a null label rather than an exception.
        if (budget == null) {
            return null;
        }
        // The amount becomes a BigDecimal and longValue then truncates it, so any fractional part
        // is dropped before formatting; field 89 of the budget supplies formatCurrency's first
        // argument.
        return BoostBudgetHelper.formatCurrency(budget.A4U(89), BoostBudgetHelper.toBigDecimal(budget).longValue(), BoostBudgetHelper.getCurrencyFormat(this.dataModel));
    }
}
