/*
 * Bundles fifteen collaborators for local boost work: the model and budget helpers, the option and
 * wizard helpers, executors for the main thread, background tasks and GraphQL, a performance
 * logger, view callbacks, an image cache, bundle utilities, a locale and gatekeepers. The
 * constructor stores each argument in a final field of the same name and does nothing else.
 */
package app.livingroom;

import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.AssistedProvider;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Locale;

public final class BoostedLocalHelper {
    public final BoostModelUtil modelUtil;
    /**
     * The platform's input method manager, the system service that shows and hides the soft
     * keyboard.
     */
    public final InputMethodManager imm;
    public final BoostBudgetHelper budgetHelper;
    public final BackgroundTaskManager bgManager;
    /**
     * A BoostedOptionHelper, which holds only an injector context.
     */
    public final BoostedOptionHelper optionHelper;
    public final BoostedWizardHelper wizardHelper;
    /**
     * An assisted provider from the injection library; it builds its objects on request rather
     * than holding one.
     */
    public final AssistedProvider toastProvider;
    public final MainThreadExecutor2 mainExec;
    public final GraphQLExecutor graphExec;
    public final QuickPerformanceLogger perfLogger;
    public final ViewCallbackRegistry viewCallback;
    public final ImageCacheHolder cacheHolder;
    public final BundleUtil bundleUtil;
    /**
     * Set once at construction, so a later change of the device locale does not change this field.
     */
    public final Locale locale;
    public final GatekeeperStore gkStore;

    /**
     * Fifteen positional arguments stored in the same order; several are of unrelated types, so
     * most wrong orders fail to compile.
     */
    public BoostedLocalHelper(BoostModelUtil modelUtil, InputMethodManager imm, BoostBudgetHelper budgetHelper, BackgroundTaskManager bgManager, BoostedOptionHelper optionHelper, BoostedWizardHelper wizardHelper, AssistedProvider toastProvider, MainThreadExecutor2 mainExec, GraphQLExecutor graphExec, QuickPerformanceLogger perfLogger, ViewCallbackRegistry viewCallback, ImageCacheHolder cacheHolder, BundleUtil bundleUtil, Locale locale, GatekeeperStore gkStore) {
        this.modelUtil = modelUtil;
        this.imm = imm;
        this.budgetHelper = budgetHelper;
        this.bgManager = bgManager;
        this.optionHelper = optionHelper;
        this.wizardHelper = wizardHelper;
        this.toastProvider = toastProvider;
        this.mainExec = mainExec;
        this.graphExec = graphExec;
        this.perfLogger = perfLogger;
        this.viewCallback = viewCallback;
        this.cacheHolder = cacheHolder;
        this.bundleUtil = bundleUtil;
        this.locale = locale;
        this.gkStore = gkStore;
    }
}
