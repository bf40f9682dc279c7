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
 * The daily budget row of a boost bought in steps of a fixed amount: the typed number is a count
 * of steps, and counts start at baseIndex.
 */
public class AmountOffsetPresenter extends DailyBudgetPresenter {
    public int baseIndex;

    public AmountOffsetPresenter(InputMethodManager inputMethodManager, BackgroundTaskManager taskManager, BudgetQueryFactory budgetQueryFactory, GraphServiceClientHolder serviceHolder, APAProviderShape0S0000000 dataSourceProvider, MainThreadExecutor2 mainThreadExecutor, GraphServiceClient queryExecutor, QuickPerformanceLogger logger, EventBus2 bus, UploadListenerRegistry listenerRegistry, Locale locale, GatekeeperStore gatekeeperStore, BoostModelUtil textFormatter, BoostBudgetHelper budgetHelper) {
        super(inputMethodManager, taskManager, budgetQueryFactory, serviceHolder, dataSourceProvider, mainThreadExecutor, queryExecutor, logger, bus, listenerRegistry, locale, gatekeeperStore, textFormatter, budgetHelper);
    }
}
