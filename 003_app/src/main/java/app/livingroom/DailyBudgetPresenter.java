/*
 * Gives a daily budget row its footer text and option labels. setDataModel keeps the model and its
 * boost status, and getOptionLabel reads both to choose between the full amount and the increase
 * over the budget left, so setDataModel has to run before any label is asked for. The footer text,
 * the amount conversion and the currency formatting come from BoostBudgetHelper's static methods,
 * which read the base presenter's data model.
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

/**
 * The budget row of a boost paid per day. While the boost runs, a recommendation is what is added
 * to the budget left, and its label shows that increase.
 */
public class DailyBudgetPresenter extends BudgetPresenter {
    public final BoostModelUtil textFormatter;
    public final BoostBudgetHelper budgetHelper;
    /**
     * The model from setDataModel with its boosted-component type, which getOptionLabel needs to
     * ask for the remaining budget.
     */
    public AdInterfacesBoostedComponentDataModel budgetModel;
    /**
     * Copied from the model in setDataModel; while it is null, getOptionLabel treats the boost as
     * running.
     */
    public BoostStatus boostStatus;

    public DailyBudgetPresenter(InputMethodManager inputMethodManager, BackgroundTaskManager taskManager, BudgetQueryFactory budgetQueryFactory, GraphServiceClientHolder serviceHolder, APAProviderShape0S0000000 dataSourceProvider, MainThreadExecutor2 mainThreadExecutor, GraphServiceClient queryExecutor, QuickPerformanceLogger logger, EventBus2 bus, UploadListenerRegistry listenerRegistry, Locale locale, GatekeeperStore gatekeeperStore, BoostModelUtil textFormatter, BoostBudgetHelper budgetHelper) {
        super(inputMethodManager, taskManager, budgetQueryFactory, serviceHolder, dataSourceProvider, mainThreadExecutor, queryExecutor, logger, bus, listenerRegistry, locale, gatekeeperStore);
        this.textFormatter = textFormatter;
        this.budgetHelper = budgetHelper;
    }

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        super.setDataModel(model);
        this.budgetModel = model;
        this.boostStatus = model.boostStatus;
    }

    @Override
    public Spanned getFooterText() {
        return BoostBudgetHelper.getDailyBudgetText(this.dataModel, this.resources);
    }

    /** The amount, or for a running boost its increase over the budget left; null when there is none. */
    @Override
    public CharSequence getOptionLabel(GSTModelShape1S0000000 budget) {
        if (budget == null) {
            return null;
        }
        BigDecimal amount = BoostBudgetHelper.toBigDecimal(budget);
        // Only an inactive or never-boosted boost labels the full amount. Any other status, a null
        // one included, labels the difference against the remaining budget instead.
        if (!(this.boostStatus == BoostStatus.INACTIVE || this.boostStatus == BoostStatus.NEVER_BOOSTED)) {
            amount = this.budgetHelper.getBudgetDifference(this.budgetModel.getRemainingBudget(), budget);
            // A difference that cannot be worked out gives no label at all, not a zero amount.
            if (amount == null) {
                return null;
            }
        }
        // The currency comes from the budget itself and the format from the data model. longValue
        // drops any fraction, so a difference of 12.75 is shown as 12.
        return BoostBudgetHelper.formatCurrency(budget.A4U(89), amount.longValue(), BoostBudgetHelper.getCurrencyFormat(this.dataModel));
    }
}
