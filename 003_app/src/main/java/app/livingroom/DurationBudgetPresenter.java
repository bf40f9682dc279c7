/*
 * Extends the daily budget presenter without changing how it is built, since every dependency
 * passes straight to the superclass. Its one addition is a static helper that builds the reach
 * text for an interval from the presenter's resources and text formatter.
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

/** The daily budget row of the duration step: its reach text covers the whole run. */
public class DurationBudgetPresenter extends DailyBudgetPresenter {
    /**
     * All fourteen arguments go to DailyBudgetPresenter in the same order, with no extra state
     * kept here.
     */
    public DurationBudgetPresenter(InputMethodManager inputMethodManager, BackgroundTaskManager taskManager, BudgetQueryFactory budgetQueryFactory, GraphServiceClientHolder serviceHolder, APAProviderShape0S0000000 dataSourceProvider, MainThreadExecutor2 mainThreadExecutor, GraphServiceClient queryExecutor, QuickPerformanceLogger logger, EventBus2 bus, UploadListenerRegistry listenerRegistry, Locale locale, GatekeeperStore gatekeeperStore, BoostModelUtil textFormatter, BoostBudgetHelper budgetHelper) {
        super(inputMethodManager, taskManager, budgetQueryFactory, serviceHolder, dataSourceProvider, mainThreadExecutor, queryExecutor, logger, bus, listenerRegistry, locale, gatekeeperStore, textFormatter, budgetHelper);
    }

    /**
     * Static with the presenter passed in, so the caller picks whose resources and formatter are
     * used. The text comes from BoostBudgetHelper's age-range helper.
     */
    public static Spanned getReachText(DurationBudgetPresenter presenter, GSTModelShape1S0000000 interval) {
        return BoostBudgetHelper.getAgeRangeText(presenter.resources, interval, presenter.textFormatter);
    }
}
