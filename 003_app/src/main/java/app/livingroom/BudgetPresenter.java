/*
 * Drives the budget row of a boost flow. It fetches budget recommendations, fills an options view
 * with one entry per recommendation and keeps the chosen budget and interval in the shared data
 * model. It also writes the footer, prefix and suffix texts that compare the chosen amount with
 * the component's limits. bindPresenter is the entry point: it stores the view, row state and
 * resources and builds a locale-aware BigDecimal parser, then sets up the header, spinner, rows,
 * handlers, prefix and footer, and may refresh the recommendation; most other methods need those
 * fields set first. Many helpers branch on the runtime subclass with instanceof and cast this to
 * reach that subclass's fields. Requests go through requestFetcher, onDestroyView cancels them and
 * drops the view references, and saveState/restoreState carry the selection across a Bundle.
 */
package app.livingroom;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentBudgetType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEstimateType;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Subclasses supply getFooterText and getOptionLabel. The private helpers below test instanceof
 * and cast this to DailyBudgetPresenter or LifetimeBudgetPresenter when the test fails, so a
 * subclass that is neither would get a ClassCastException in those helpers.
 */
public abstract class BudgetPresenter extends InputFieldPresenter<BudgetOptionsView> {
    /**
     * Shared model that almost every method reads and several write: selectedBudget,
     * selectedInterval, dailyBudget and totalBudget all live here. setDataModel must run before
     * bind, since binding reads it right away.
     */
    public AdInterfacesBoostedComponentDataModel dataModel;
    /**
     * Added to a recommendation's index when selectBudgetRecommendation selects a flagged option.
     * updateIndexOffset only ever sets it to 0.
     */
    public int indexOffset = 0;
    public boolean loading = false;
    public UploadListenerRegistry listener;
    public EventBus2 eventBus;
    /**
     * Row state holding the header, footer, icon and loading indicator. bindPresenter sets it and
     * onDestroyView nulls it, so footer, header and loading calls need a bound view.
     */
    public RowState mainView;
    /**
     * The options view whose rows mirror the recommendation list by index. bindPresenter sets it
     * and onDestroyView nulls it.
     */
    public BudgetView budgetView;
    /**
     * Builds the request futures for both the full and the single recommendation fetch.
     */
    private BudgetQueryFactory queryFactory;
    /**
     * Supplies the graphServiceClient used by the objective-specific recommendation query in
     * refreshBudgetRecommendation.
     */
    public GraphServiceClientHolder dataHolder;
    public Resources resources;
    private APAProviderShape0S0000000 provider;
    /**
     * Created on the first setupSpinner call from provider and the view's context, then reused on
     * every later bind.
     */
    private SuggestionDataSource spinnerAdapter;
    public final MainThreadExecutor2 sessionProvider;
    public GraphServiceClient graphService;
    public QuickPerformanceLogger performanceLogger;
    /**
     * Built per bind from the presenter's locale with setParseBigDecimal(true), so parse yields
     * BigDecimal and the casts in updateBudgetFromText and resolveVisibilityState hold.
     */
    public DecimalFormat decimalFormat;
    private Locale locale;
    /**
     * Submits requests keyed by fetch type and cancels all of them in onDestroyView.
     */
    public BackgroundTaskManager requestFetcher;
    private GatekeeperStore experiments;
    /**
     * The componentContext that handlers were last added to. registerListeners compares against it
     * by identity to avoid adding the same handlers twice.
     */
    private Object subscribedHolder;

    public BudgetPresenter(InputMethodManager inputMethodManager, BackgroundTaskManager taskManager, BudgetQueryFactory budgetQueryFactory, GraphServiceClientHolder serviceHolder, APAProviderShape0S0000000 dataSourceProvider, MainThreadExecutor2 mainThreadExecutor, GraphServiceClient queryExecutor, QuickPerformanceLogger logger, EventBus2 bus, UploadListenerRegistry listenerRegistry, Locale locale, GatekeeperStore gatekeeperStore) {
        // Only the injected collaborators are stored here. View-dependent fields (budgetView,
        // mainView, resources, decimalFormat) stay null until bindPresenter runs.
        super(inputMethodManager);
        this.requestFetcher = taskManager;
        this.queryFactory = budgetQueryFactory;
        this.dataHolder = serviceHolder;
        this.performanceLogger = logger;
        this.provider = dataSourceProvider;
        this.sessionProvider = mainThreadExecutor;
        this.graphService = queryExecutor;
        this.eventBus = bus;
        this.listener = listenerRegistry;
        this.locale = locale;
        this.experiments = gatekeeperStore;
    }

    /**
     * Lead-gen and local awareness share one title; page-like and website promotions have their
     * own.
     */
    public static int getTitleResId(BudgetPresenter presenter) {
        // The switch reads dataModel.actionType, so setDataModel must have run. A null actionType
        // throws NullPointerException in a switch on an enum.
        switch (presenter.dataModel.actionType) {
            case BOOST_LEAD_GEN:
            case LOCAL_AWARENESS:
                return 2131821309;
            case PROMOTE_PAGE_LIKE:
                return 2131821172;
            case PROMOTE_WEBSITE:
                return 2131820992;
            default:
                return 2131821091;
        }
    }

    /**
     * CTA promotions share the website subtitle, although getTitleResId gives them the default title.
     */
    public static int getSubtitleResId(BudgetPresenter presenter) {
        switch (presenter.dataModel.actionType) {
            case BOOST_LEAD_GEN:
            case LOCAL_AWARENESS:
                return 2131821308;
            case PROMOTE_PAGE_LIKE:
                return 2131821171;
            case PROMOTE_CTA:
            case PROMOTE_WEBSITE:
                return 2131820991;
            default:
                return 2131821090;
        }
    }

    /**
     * Visibility is read before the new text is applied. The row is shown only
     * when non-null text arrives while the footer was hidden. Null text never hides it here.
     */
    private void setFooterText(Spanned spanned) {
        boolean hasFooter = this.mainView.footerView.getVisibility() == View.VISIBLE;
        this.mainView.setFooterSpannableText(spanned);
        if (spanned != null && !hasFooter) {
            BoostViewUtils.show(this.mainView, null);
        }
    }

    /**
     * Shows the spinner only when the boosted component exists and its A8j(21) flag is true.
     * Otherwise it hides the spinner and returns before touching the adapter.
     */
    public static void setupSpinner(BudgetPresenter presenter) {
        GSTModelShape1S0000000 sponsorData = BoostModelUtil.getBoostedComponent(presenter.dataModel);
        if (sponsorData == null || !sponsorData.A8j(21)) {
            presenter.budgetView.setSpinnerVisibility(false);
            return;
        }
        // The component's current string. It seeds both the adapter and the callback, and its
        // position in the names list picks the selected entry.
        String spinnerText = sponsorData.A8R(88).A8i(122);
        ImmutableList options = NameFormatter.getNames(presenter.budgetView.getContext());
        // Lazily created once and kept across rebinds. Only the BudgetSpinnerAdapter and its
        // callback are rebuilt on each call.
        if (presenter.spinnerAdapter == null) {
            presenter.spinnerAdapter = BoostBudgetHelper.createDataSource(presenter.provider, presenter.budgetView.getContext());
        }
        BudgetView view = presenter.budgetView;
        // The adapter gets the component, the query executor and the main-thread executor, plus a
        // callback that holds this presenter, the view, the names and the current string.
        view.setSpinner(presenter.spinnerAdapter, new BudgetSpinnerAdapter(options, spinnerText, view, sponsorData, presenter.graphService, presenter.sessionProvider, new BudgetSpinnerCallback(presenter, view, options, spinnerText)));
        // If the current string is not among the names, indexOf returns -1 and that value is
        // passed on unchanged.
        presenter.budgetView.setSpinnerSelected(options.indexOf(spinnerText));
    }

    /**
     * Reacts to typed text. It always refetches the full recommendation set, and when the text
     * parses above the component's maximum it also fetches a single recommendation for the whole
     * run.
     */
    public static void updateBudgetFromText(BudgetPresenter presenter) {
        presenter.fetchBudgetRecommendations();
        String text = presenter.view.getTextEditText();
        // resolveVisibilityState already returns NONE for text that fails to parse, so inside this
        // branch the second parse of the same text succeeds. The ZERO fallback only satisfies the
        // checked exception.
        if (presenter.resolveVisibilityState(text) == VisibilityState2.ABOVE_MAXIMUM) {
            BigDecimal budget;
            try {
                budget = (BigDecimal) presenter.decimalFormat.parse(text);
            } catch (ParseException e) {
                budget = BigDecimal.ZERO;
            }
            // The single fetch is for typed amount times duration days. For example, "12.50" over
            // 7 days becomes a model for 87.50.
            fetchSingleBudgetRecommendation(presenter, BoostBudgetHelper.buildBudgetModel(budget.multiply(new BigDecimal(BoostModelUtil.getDurationDays(presenter.dataModel))), presenter.dataModel));
        }
    }

    /**
     * The flow's objective changed: the recommendation is fetched again for the new objective.
     */
    public static void onObjectiveEvent(BudgetPresenter presenter) {
        refreshBudgetRecommendation(presenter, presenter.dataModel.objective);
    }

    /**
     * A fetch happens in only two cases. The first is a matching ad type with CTA MESSAGE_PAGE on
     * a BOOSTED_CTA component and either of two experiment flags. The second is objective
     * LEAD_GENERATION on a BOOSTED_POST component with its own flag.
     */
    public static void refreshBudgetRecommendation(BudgetPresenter presenter, GraphQLBoostedComponentObjective graphQLBoostedComponentObjective) {
        boolean shouldFetch = false;
        ExperimentHolder experimentHolder = presenter.componentContext.experimentHolder;
        // The ad type that, together with a MESSAGE_PAGE call to action on a BOOSTED_CTA
        // component, selects the first fetch case.
        String expectedAdType = StringConstants2.$const$string(1149);
        AdInterfacesBoostedComponentDataModel model = presenter.dataModel;
        CreativeAdModel creativeAdModel;
        // creativeAdModel is assigned inside the condition, so a null model stops the test before
        // callToActionType is read.
        if (expectedAdType.equals(model.adType) && (creativeAdModel = model.creativeAdModel) != null && GraphQLCallToActionType.MESSAGE_PAGE == creativeAdModel.callToActionType && GraphQLBoostedComponentProduct.BOOSTED_CTA == model.boostedComponent.A4c()) {
            if (((ExperimentConfig3) experimentHolder.config).getBoolean(281595237892244L) || ((ExperimentConfig3) experimentHolder.config).getBoolean(281595239006372L)) {
                shouldFetch = true;
            }
        } else if (GraphQLBoostedComponentObjective.LEAD_GENERATION == graphQLBoostedComponentObjective && presenter.dataModel.boostedComponent.A4c() == GraphQLBoostedComponentProduct.BOOSTED_POST) {
            shouldFetch = ((ExperimentConfig3) experimentHolder.config).getBoolean(281595238154392L);
        }
        if (shouldFetch) {
            // The loading state is set before the request is submitted.
            presenter.mainView.setLoading(true);
            BackgroundTaskManager requestFetcher = presenter.requestFetcher;
            TaskType type = TaskType.FOREGROUND;
            GraphServiceClientHolder serviceHolder = presenter.dataHolder;
            AdInterfacesBoostedComponentDataModel saved = presenter.dataModel;
            String pageId = saved.pageId;
            GSTModelShape1S0000000 boostedComponent = saved.boostedComponent;
            // componentId is non-null only when the component and its A8h(5) field both exist. A
            // null is put into the query unchanged.
            String componentId = boostedComponent != null && boostedComponent.A8h(5) != null ? GSTModelShape1S0000000.A3O((PrivacyOptionSource) saved.boostedComponent.A8h(5), 22) : null;
            AdInterfacesBoostedComponentDataModel current = presenter.dataModel;
            String promotionId = current.promotionId;
            GSTModelShape1S0000000 component = current.boostedComponent;
            GraphQLBoostedComponentProduct productType = component == null ? null : component.A4c();
            GraphQLBoostedComponentObjective currentObjective = presenter.dataModel.objective;
            GraphServiceClient queryExecutor = serviceHolder.graphServiceClient;
            String objective;
            // Maps the current objective's ordinal, not its name, so reordering the enum constants
            // changes the mapping. For example, ordinal 2 gives "LINK_CLICKS", and ordinal 0 or
            // anything above 5 gives null.
            switch (currentObjective.ordinal()) {
                case 1:
                    objective = "POST_ENGAGEMENT";
                    break;
                case 2:
                    objective = "LINK_CLICKS";
                    break;
                case 3:
                    objective = "VIDEO_VIEWS";
                    break;
                case 4:
                    objective = "REACH";
                    break;
                case 5:
                    objective = StringConstants2.$const$string(158);
                    break;
                default:
                    objective = null;
                    break;
            }
            // The query takes the ids by numbered slot and the product and objective by variable
            // name. Any null id or objective is passed as is.
            GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(22);
            query.A0H(componentId, 3);
            query.A0H(pageId, 79);
            query.A0H(promotionId, 113);
            String productName = productType.name();
            query.putStringVariable(StringTable.$const$string(405), productName);
            query.putStringVariable("objective", objective);
            // Submitted as a FOREGROUND task, unlike the fetch-type keys used elsewhere. The raw
            // response is mapped by ResponseMapper on an executor from ExecutorFactory2 before
            // BudgetRecommendationCallback gets it.
            requestFetcher.submit(type, FutureChain.transform(queryExecutor.execute(GraphQLRequest.of(query)), new ResponseMapper(), ExecutorFactory2.getExecutor()), new BudgetRecommendationCallback(presenter));
            return;
        }
        // With no fetch, the daily and total budgets are cleared before the footer redraws. Footer
        // cases 3 and 4 (outside lead generation) then find no amount and pass null, which leaves
        // the footer's visibility as it was.
        AdInterfacesBoostedComponentDataModel current = presenter.dataModel;
        current.dailyBudget = null;
        current.totalBudget = null;
        presenter.updateFooterText();
    }

    /**
     * Starts a single-recommendation fetch for the amount in budget.A8i(336). The suffix is
     * cleared first so stale reach text does not stay up while loading.
     */
    public static void fetchSingleBudgetRecommendation(BudgetPresenter presenter, GSTModelShape1S0000000 budget) {
        updateSuffixAndPrefix(presenter, null);
        // Both fetch kinds use the same marker id and are told apart by the instance key, the
        // fetch-type constant's hashCode. Each start is tagged with the action type and the ad
        // type.
        presenter.performanceLogger.markerStart(5898248, BudgetRecommendationFetchType.FETCH_SINGLE_BUDGET_RECOMMENDATION.hashCode());
        presenter.performanceLogger.markerTag(5898248, BudgetRecommendationFetchType.FETCH_SINGLE_BUDGET_RECOMMENDATION.hashCode(), presenter.dataModel.actionType.name());
        presenter.performanceLogger.markerTag(5898248, BudgetRecommendationFetchType.FETCH_SINGLE_BUDGET_RECOMMENDATION.hashCode(), presenter.dataModel.adType);
        presenter.mainView.setLoading(true);
        presenter.requestFetcher.submit(BudgetRecommendationFetchType.FETCH_SINGLE_BUDGET_RECOMMENDATION, presenter.queryFactory.create(presenter.dataModel, budget.A8i(336), BudgetQueryFactory.SINGLE_RECOMMENDATION, false), new SingleBudgetCallback(presenter));
    }

    /**
     * With no recommendation or no A8R(1326) interval, only the visible suffix is emptied and the
     * content descriptions keep their last values.
     */
    public static void updateSuffixAndPrefix(BudgetPresenter presenter, GSTModelShape1S0000000 rec) {
        if (rec == null || rec.A8R(1326) == null) {
            presenter.view.setTextSuffixTextView("");
            return;
        }
        Spanned reachText = presenter.getReachText(rec);
        presenter.view.setTextSuffixTextView(reachText);
        presenter.view.setContentDescriptionSuffixTextView(presenter.getDescriptionText(rec));
        // The prefix description is the currency symbol glued to the current input. For example,
        // symbol "$" and text "20" read as "$20".
        presenter.view.setContentDescriptionPrefixTextView(StringUtil2.concat(BoostBudgetHelper.getCurrencyFormat(presenter.dataModel).getCurrency().getSymbol(), presenter.view.getTextEditText()));
    }

    /**
     * Restores which row is checked after the rows are rebuilt. Amount-offset presenters match the
     * stored selection against recommendations or derive a typed value. Other presenters pick a
     * flagged or first labelled recommendation, but only while the input row is unchecked.
     */
    private final void selectBudgetRecommendation() {
        if (this instanceof AmountOffsetPresenter) {
            AmountOffsetPresenter offsetPresenter = (AmountOffsetPresenter) this;
            ((AmountOffsetBudgetOptionsView) offsetPresenter.budgetView).clearOptions();
            GSTModelShape1S0000000 customSelection = offsetPresenter.budgetModel.selectedBudget;
            // Select the recommendation that matches the stored budget, if any
            for (int i = 0; offsetPresenter.budgetModel.budgetRecommendations.A8R(176) != null && i < offsetPresenter.budgetModel.budgetRecommendations.A8R(176).A4U(22); i++) {
                GSTModelShape1S0000000 recommendation = ((GSTModelShape1S0000000) offsetPresenter.budgetModel.budgetRecommendations.A8R(176).A8g(78).get(i)).A8R(848).A8R(175);
                // compareTo ignores scale, so a stored 10 matches a recommended 10.00.
                if (BoostBudgetHelper.toBigDecimal(customSelection).compareTo(BoostBudgetHelper.toBigDecimal(recommendation)) == 0) {
                    BudgetOptionsView optionsView = (AmountOffsetBudgetOptionsView) offsetPresenter.budgetView;
                    optionsView.entryList.check(optionsView.options.get(i).getId());
                    return;
                }
            }
            BigDecimal baseAmount = BoostBudgetHelper.toBigDecimal(offsetPresenter.budgetModel.getRemainingBudget());
            BigDecimal remainingBudget = BoostBudgetHelper.toBigDecimal(customSelection).subtract(baseAmount);
            // compareTo(ZERO) < 1 means the selection is at or below the remaining budget, which
            // checks the custom option.
            if (remainingBudget.compareTo(BigDecimal.ZERO) < 1) {
                AmountOffsetBudgetOptionsView offsetView = (AmountOffsetBudgetOptionsView) offsetPresenter.budgetView;
                ((BudgetOptionsView) offsetView).entryList.check(offsetView.customOption.getId());
                return;
            }
            // The amount above the remaining budget is divided by the selection's A4U(89) to give
            // the number shown in the input.
            int amountOffsetValue = customSelection.A4U(89);
            if (amountOffsetValue > 0) {
                // Integer division truncates. For example, 2500 over an A4U(89) of 100 gives 25,
                // and 2550 over 100 also gives 25.
                int budget = (int) (remainingBudget.longValue() / amountOffsetValue);
                // Counts the decimal digits so the cursor lands after the text: 25 gives 2, 100
                // gives 3, and 0 gives 0 because log10 is skipped.
                int cursorIndex = budget > 0 ? (int) Math.log10(budget) + 1 : 0;
                offsetPresenter.view.setTextEditText(String.valueOf(budget));
                offsetPresenter.view.setSelectionOnEditText(cursorIndex);
                BudgetOptionsView optionsView = (AmountOffsetBudgetOptionsView) offsetPresenter.budgetView;
                optionsView.entryList.check(optionsView.radioButton.getId());
                return;
            }
            offsetPresenter.componentContext.errorLogger.logClassMessage(offsetPresenter.getClass(), "AmountOffset is not positive");
            BudgetOptionsView optionsView = (AmountOffsetBudgetOptionsView) offsetPresenter.budgetView;
            // A non-positive A4U(89) is logged and the first option is checked, which needs at
            // least one option row.
            optionsView.entryList.check(optionsView.options.get(0).getId());
            return;
        }
        ((BudgetOptionsView) this.budgetView).clearOptions();
        // Selection changes only while the typed-amount row is unchecked, so a user's own entry is
        // not replaced.
        if (!this.view.isChecked()) {
            if (this.dataModel.budgetRecommendations.A8R(176) == null) {
                ((BudgetOptionsView) this.budgetView).radioButton.setChecked(true);
                return;
            }
            int fallback = 0;
            boolean hasFallback = false;
            // A flagged (A8j(137)) labelled recommendation wins at once. Otherwise the first
            // labelled one is remembered as a fallback.
            for (int i2 = 0; i2 < this.dataModel.budgetRecommendations.A8R(176).A4U(22); i2++) {
                GSTModelShape1S0000000 recommendation = (GSTModelShape1S0000000) this.dataModel.budgetRecommendations.A8R(176).A8g(78).get(i2);
                GSTModelShape1S0000000 budgetEntry = recommendation.A8R(848);
                CharSequence label = null;
                // A recommendation without an A8R(848) entry gets no label, so it can be neither
                // the chosen row nor the fallback.
                if (budgetEntry != null) {
                    label = getOptionLabel(budgetEntry.A8R(175));
                }
                if (recommendation.A8j(137) && label != null) {
                    AdInterfacesBoostedComponentDataModel model = this.dataModel;
                    GSTModelShape1S0000000 budget = budgetEntry.A8R(175);
                    GSTModelShape1S0000000 interval = budgetEntry.A8R(1326);
                    // Only the flagged path writes the selection into the model. The fallback only
                    // checks a row.
                    model.selectedBudget = budget;
                    model.selectedInterval = interval;
                    ((BudgetOptionsView) this.budgetView).selectOption(i2 + this.indexOffset);
                    return;
                }
                if (label != null && !hasFallback) {
                    hasFallback = true;
                    fallback = i2;
                }
            }
            if (hasFallback) {
                ((BudgetOptionsView) this.budgetView).selectOption(fallback);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pending fetches are cancelled and the check listener is detached before the view
        // references are dropped. bindPresenter must run again before anything touches the views.
        this.requestFetcher.cancelAll();
        ((BudgetOptionsView) this.budgetView).setOnCheckChangedListener(null);
        this.budgetView = null;
        this.mainView = null;
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // A null bundle means a fresh start, so recommendations are fetched. That sets loading on
        // mainView, so the row must already be bound.
        if (bundle == null) {
            fetchBudgetRecommendations();
            return;
        }
        // With saved state, only the selected budget and interval come back under the same keys
        // saveState writes, and no fetch is made.
        AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel = this.dataModel;
        GSTModelShape1S0000000 selectedBudget = (GSTModelShape1S0000000) IntentExtras.get(bundle, "selected_budget");
        GSTModelShape1S0000000 selectedInterval = (GSTModelShape1S0000000) IntentExtras.get(bundle, "selected_interval");
        adInterfacesBoostedComponentDataModel.selectedBudget = selectedBudget;
        adInterfacesBoostedComponentDataModel.selectedInterval = selectedInterval;
    }

    @Override
    public final void saveState(Bundle bundle) {
        IntentExtras.put(bundle, "selected_budget", this.dataModel.selectedBudget);
        IntentExtras.put(bundle, "selected_interval", this.dataModel.selectedInterval);
    }

    @Override
    public void bind(View v, RowState mainView) {
        // Both bind entry points end in bindPresenter, which does all view setup.
        bindPresenter((BudgetView) v, mainView);
    }

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.dataModel = model;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        View.OnFocusChangeListener baseFocusChange = super.getFocusChangeListener();
        // The gatekeeper defaults to false, so without a value the base listener is returned
        // unwrapped.
        if (((ExperimentConfig3) this.experiments).getBoolean(281595236057210L, false)) {
            return new FocusChangeWrapper(this, baseFocusChange);
        }
        return baseFocusChange;
    }

    @Override
    public void bindView(BudgetOptionsView v, RowState mainView) {
        bindPresenter((BudgetView) v, mainView);
    }

    /**
     * Returns null when nothing is selected (index -1) or when the index is past the
     * recommendation count. It returns the model's currentBudget when the index equals the input
     * view's tag, which marks the typed-amount row.
     */
    public GSTModelShape1S0000000 getSelectedBudgetOption() {
        GSTModelShape1S0000000 selectedOption = null;
        int selectedOptionIndex = ((BudgetOptionsView) this.budgetView).getSelectedIndex();
        if (selectedOptionIndex != -1) {
            // With 3 recommendations the tag is 3: index 1 gives recommendation 1, index 3 gives
            // currentBudget and index 4 gives null.
            if (this.view.getTag() == null || !this.view.getTag().equals(Integer.valueOf(selectedOptionIndex))) {
                if (selectedOptionIndex < this.dataModel.budgetRecommendations.A8R(176).A4U(22)) {
                    selectedOption = ((GSTModelShape1S0000000) this.dataModel.budgetRecommendations.A8R(176).A8g(78).get(((BudgetOptionsView) this.budgetView).getSelectedIndex())).A8R(848).A8R(175);
                }
            } else {
                selectedOption = this.dataModel.currentBudget;
            }
        }
        return selectedOption;
    }

    public final void setPrefixText() {
        if (this instanceof AmountOffsetPresenter) {
            AmountOffsetPresenter offsetPresenter = (AmountOffsetPresenter) this;
            String symbol = BoostBudgetHelper.getCurrencyFormat(offsetPresenter.budgetModel).getCurrency().getSymbol();
            // Amount-offset presenters show a formatted resource string with the currency symbol,
            // parsed as HTML. Others show the bare symbol.
            offsetPresenter.view.setTextPrefixTextView(Html.fromHtml(((BudgetPresenter) offsetPresenter).resources.getString(2131821143, symbol)));
            return;
        }
        this.view.setTextPrefixTextView(BoostBudgetHelper.getCurrencyFormat(this.dataModel).getCurrency().getSymbol());
    }

    /**
     * Adds five handler instances, once for each state holder that bindPresenter binds to.
     */
    public void registerListeners() {
        // Identity comparison: rebinding to the same context adds nothing. A new context gets all
        // five handlers, and the old context's handlers are not removed here.
        if (((BasePresenter) this).componentContext == this.subscribedHolder) {
            return;
        }
        this.subscribedHolder = ((BasePresenter) this).componentContext;
        ((BasePresenter) this).componentContext.addHandler(new BudgetEventHandler(this));
        ((BasePresenter) this).componentContext.addHandler(new RecommendationHandler(this));
        ((BasePresenter) this).componentContext.addHandler(new ObjectiveEventForwarder(this));
        ((BasePresenter) this).componentContext.addHandler(new FetchEventHandler(this));
        ((BasePresenter) this).componentContext.addHandler(new ProgressUpdateSubscriber(this));
    }

    /**
     * The selection is restored before the rows are labelled. When there is no recommendation
     * list, it logs and returns without attaching the check listener.
     */
    public void populateRecommendations() {
        selectBudgetRecommendation();
        if (this.dataModel.budgetRecommendations.A8R(176) == null) {
            ((BasePresenter) this).componentContext.errorLogger.logClassMessage(getClass(), "No budget recommendation");
            return;
        }
        for (int i = 0; i < this.dataModel.budgetRecommendations.A8R(176).A4U(22); i++) {
            ((BudgetOptionsView) this.budgetView).beginOption(i);
            GSTModelShape1S0000000 budgetEntry = ((GSTModelShape1S0000000) this.dataModel.budgetRecommendations.A8R(176).A8g(78).get(i)).A8R(848);
            GSTModelShape1S0000000 budget = budgetEntry.A8R(175);
            CharSequence budgetLabel = getOptionLabel(budget);
            if (budgetLabel == null) {
                ((BudgetOptionsView) this.budgetView).setNoRecommendation(i);
            } else {
                Spanned reachText = getReachText(budgetEntry);
                ((BudgetOptionsView) this.budgetView).setOptionLabel(budgetLabel, reachText, i);
                Spanned descriptionText = getDescriptionText(budgetEntry);
                ((BudgetOptionsView) this.budgetView).setDescriptionText(descriptionText, i);
                BudgetOptionsView budgetOptionsView = this.budgetView;
                CharSequence formattedAmount = getFormattedAmount(budget);
                // The content description is set only for indices inside the options list. A null
                // formatted amount is passed through.
                if (i >= 0 && i < budgetOptionsView.options.size()) {
                    budgetOptionsView.options.get(i).setContentDescriptionTextViewStart(formattedAmount);
                }
            }
        }
        ((BudgetOptionsView) this.budgetView).setOnCheckChangedListener(new BudgetCheckedListener(this));
    }

    /**
     * Requests the full recommendation set. It shows loading and starts a performance marker
     * tagged with the action type and the ad type.
     */
    public final void fetchBudgetRecommendations() {
        this.performanceLogger.markerStart(5898248, BudgetRecommendationFetchType.FETCH_BUDGET_RECOMMENDATION.hashCode());
        this.performanceLogger.markerTag(5898248, BudgetRecommendationFetchType.FETCH_BUDGET_RECOMMENDATION.hashCode(), this.dataModel.actionType.name());
        this.performanceLogger.markerTag(5898248, BudgetRecommendationFetchType.FETCH_BUDGET_RECOMMENDATION.hashCode(), this.dataModel.adType);
        this.mainView.setLoading(true);
        String previousBudget = null;
        AdInterfacesBoostedComponentDataModel model = this.dataModel;
        GSTModelShape1S0000000 selectedBudget = model.selectedBudget;
        // The current selection is sent only for boosts that are INACTIVE or NEVER_BOOSTED.
        // longValue truncates, so 12.99 is sent as "12".
        if (selectedBudget != null) {
            BoostStatus status = model.boostStatus;
            if (status == BoostStatus.INACTIVE || status == BoostStatus.NEVER_BOOSTED) {
                previousBudget = Long.toString(BoostBudgetHelper.toBigDecimal(selectedBudget).longValue());
            }
        }
        this.requestFetcher.submit(BudgetRecommendationFetchType.FETCH_BUDGET_RECOMMENDATION, this.queryFactory.create(this.dataModel, previousBudget, 5, false), new BudgetCallback(this));
    }

    /**
     * Picks the footer from getBudgetStatus: 0 clears the text, 1 uses the subclass text, 2 the
     * recommendation text, 3 the total-budget text and 4 the daily or lead-gen text. Other values
     * leave the footer untouched.
     */
    public final void updateFooterText() {
        switch (getBudgetStatus().intValue()) {
            case 0:
                setFooterText(null);
                break;
            case 1:
                setFooterText(getFooterText());
                break;
            case 2:
                setFooterText(getRecommendationFooter());
                break;
            case 3: {
                BigDecimal totalBudgetAmount = null;
                Spanned spanned = null;
                if (this.dataModel.totalBudget != null) {
                    totalBudgetAmount = BoostBudgetHelper.toBigDecimal(this.dataModel.totalBudget);
                }
                GSTModelShape1S0000000 totalBudget = this.dataModel.totalBudget;
                if (!(totalBudgetAmount == null || totalBudget == null)) {
                    String dailyBudget = null;
                    // For runs longer than a day, a second amount is the total multiplied by the
                    // days. For example, 10 over 7 days formats 70 alongside 10.
                    if (this.dataModel.durationDays > 1) {
                        dailyBudget = BoostBudgetHelper.formatCurrency(totalBudget.A4U(89), totalBudgetAmount.multiply(BigDecimal.valueOf(this.dataModel.durationDays)).longValue(), BoostBudgetHelper.getCurrencyFormat(this.dataModel));
                    }
                    String budget = BoostBudgetHelper.formatCurrency(totalBudget.A4U(89), totalBudgetAmount.longValue(), BoostBudgetHelper.getCurrencyFormat(this.dataModel));
                    // The two-amount string is used only when that multiplied amount exists and
                    // the product is a lifetime-budget product. Otherwise the single-amount string
                    // is used.
                    if (dailyBudget == null || !BoostBudgetHelper.isLifetimeBudgetProduct(this.dataModel)) {
                        spanned = Html.fromHtml(this.resources.getString(2131821372, budget));
                    } else {
                        spanned = Html.fromHtml(this.resources.getString(2131821216, budget, dailyBudget));
                    }
                }
                setFooterText(spanned);
                break;
            }
            case 4: {
                Spanned spanned = null;
                if (this.dataModel.boostedComponent.A4c() == GraphQLBoostedComponentProduct.BOOSTED_LEAD_GEN) {
                    AdInterfacesBoostedComponentDataModel model = this.dataModel;
                    Resources resources = this.resources;
                    // Lead-gen components use their A8R(817) amount. It is shown only with a
                    // positive A4U(89) and a non-null A8i(336), otherwise the footer gets null.
                    GSTModelShape1S0000000 lifetimeBudget = BoostModelUtil.getBoostedComponent(model).A8R(817);
                    if (lifetimeBudget != null) {
                        int budgetGranularity = lifetimeBudget.A4U(89);
                        if (budgetGranularity > 0 && lifetimeBudget.A8i(336) != null) {
                            String formattedBudget = BoostBudgetHelper.formatCurrency(budgetGranularity, BoostBudgetHelper.toBigDecimal(BoostModelUtil.getBoostedComponent(model).A8R(817)).longValue(), BoostBudgetHelper.getCurrencyFormat(model));
                            spanned = TextResolver.resolve(new BudgetFooterTextProvider(resources, formattedBudget), new String[0]);
                        }
                    }
                } else {
                    BigDecimal dailyBudgetAmount = null;
                    if (this.dataModel.dailyBudget != null) {
                        dailyBudgetAmount = BoostBudgetHelper.toBigDecimal(this.dataModel.dailyBudget);
                    }
                    GSTModelShape1S0000000 dailyBudget = this.dataModel.dailyBudget;
                    if (!(dailyBudgetAmount == null || dailyBudget == null)) {
                        String totalAmount = null;
                        if (this.dataModel.durationDays > 1) {
                            // Daily budget times duration. For example, 5 a day over 7 days
                            // formats 35 as the second amount.
                            totalAmount = BoostBudgetHelper.formatCurrency(dailyBudget.A4U(89), dailyBudgetAmount.multiply(BigDecimal.valueOf(this.dataModel.durationDays)).longValue(), BoostBudgetHelper.getCurrencyFormat(this.dataModel));
                        }
                        String budget = BoostBudgetHelper.formatCurrency(dailyBudget.A4U(89), dailyBudgetAmount.longValue(), BoostBudgetHelper.getCurrencyFormat(this.dataModel));
                        if (totalAmount == null || !BoostBudgetHelper.isLifetimeBudgetProduct(this.dataModel)) {
                            spanned = Html.fromHtml(this.resources.getString(2131821371, budget));
                        } else {
                            spanned = Html.fromHtml(this.resources.getString(2131821215, budget, totalAmount));
                        }
                    }
                }
                setFooterText(spanned);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Order matters here. Resources, mainView and decimalFormat must exist before the header,
     * spinner and parsing run. Rows are filled before updateIndexOffset so the tag counts them,
     * and the recommendation refresh runs last because it may clear the budgets and redraw the
     * footer.
     */
    public void bindPresenter(BudgetView v, RowState mainView) {
        super.bindView(v, mainView);
        this.budgetView = v;
        this.resources = v.getResources();
        this.mainView = mainView;
        // Parses with the injected locale, so "1,5" or "1.5" is read per that locale.
        // setParseBigDecimal keeps exact decimals.
        this.decimalFormat = (DecimalFormat) NumberFormat.getInstance(this.locale);
        this.decimalFormat.setParseBigDecimal(true);
        if (((ExperimentConfig3) this.componentContext.experimentHolder.config).getBoolean(281595238940835L)) {
            mainView.setIcon(2131232171, BoostViewUtils.resolveColor(v.getContext(), 2131100056));
        }
        setHeaderTitle(this.dataModel.boostStatus);
        setupSpinner(this);
        populateRecommendations();
        registerListeners();
        setPrefixText();
        updateIndexOffset();
        ((BasePresenter) this).componentContext.setError(BoostErrorType.INVALID_BUDGET, BoostBudgetHelper.hasValidBudget(this.dataModel, getBudgetStatus()));
        updateFooterText();
        BoostBudgetHelper.refreshBudgetState(((BasePresenter) this).componentContext, this.dataModel);
        this.mainView.setFooterAction(this.mainView.getResources().getString(2131821398), 2131230798, this.mainView.getResources().getString(2131820965), ButtonStyle.FOOTER_LINK);
        refreshBudgetRecommendation(this, this.dataModel.objective);
    }

    private final Spanned getRecommendationFooter() {
        // Daily presenters show spent text. Everything else is cast to LifetimeBudgetPresenter.
        if (!(this instanceof DailyBudgetPresenter)) {
            LifetimeBudgetPresenter lifetimePresenter = (LifetimeBudgetPresenter) this;
            if (lifetimePresenter.dataModel.boostedComponent.A4c() == GraphQLBoostedComponentProduct.BOOSTED_LEAD_GEN) {
                AdInterfacesBoostedComponentDataModel model = lifetimePresenter.dataModel;
                Resources resources = lifetimePresenter.resources;
                // Lead-gen components read A8R(768), the others A8R(767), the same amount
                // resolveVisibilityState treats as the maximum. Both need a positive A4U(89) and a
                // non-null A8i(336), else the result is null.
                GSTModelShape1S0000000 budgetRecommendation = BoostModelUtil.getBoostedComponent(model).A8R(768);
                if (budgetRecommendation != null) {
                    int granularity = budgetRecommendation.A4U(89);
                    if (granularity > 0 && budgetRecommendation.A8i(336) != null) {
                        String formattedBudget = BoostBudgetHelper.formatCurrency(granularity, BoostBudgetHelper.toBigDecimal(BoostModelUtil.getBoostedComponent(model).A8R(768)).longValue(), BoostBudgetHelper.getCurrencyFormat(model));
                        return TextResolver.resolve(new RecommendationFooterTextProvider(resources, formattedBudget), new String[0]);
                    }
                }
            } else {
                GSTModelShape1S0000000 budgetRecommendation = BoostModelUtil.getBoostedComponent(lifetimePresenter.dataModel).A8R(767);
                if (budgetRecommendation != null && budgetRecommendation.A4U(89) > 0 && budgetRecommendation.A8i(336) != null) {
                    return Html.fromHtml(lifetimePresenter.resources.getString(2131821202, BoostBudgetHelper.formatCurrency(BoostModelUtil.getBoostedComponent(lifetimePresenter.dataModel).A8R(767).A4U(89), BoostBudgetHelper.toBigDecimal(BoostModelUtil.getBoostedComponent(lifetimePresenter.dataModel).A8R(767)).longValue(), BoostBudgetHelper.getCurrencyFormat(lifetimePresenter.dataModel))));
                }
            }
            return null;
        }
        DailyBudgetPresenter dailyPresenter = (DailyBudgetPresenter) this;
        return BoostBudgetHelper.getSpentText(dailyPresenter.dataModel, dailyPresenter.resources);
    }

    private final Spanned getReachText(GSTModelShape1S0000000 rec) {
        // Daily presenters use the A8R(1326) interval. Duration presenters delegate to their own
        // reach text, and the rest build an age-range text.
        if (!(this instanceof LifetimeBudgetPresenter)) {
            DailyBudgetPresenter dailyPresenter = (DailyBudgetPresenter) this;
            if (dailyPresenter instanceof DurationBudgetPresenter) {
                return DurationBudgetPresenter.getReachText((DurationBudgetPresenter) dailyPresenter, rec.A8R(1326));
            }
            GSTModelShape1S0000000 selectedInterval = rec.A8R(1326);
            return BoostBudgetHelper.getAgeRangeText(dailyPresenter.resources, selectedInterval, dailyPresenter.textFormatter);
        }
        LifetimeBudgetPresenter lifetimePresenter = (LifetimeBudgetPresenter) this;
        GSTModelShape1S0000000 interval = rec.A8R(1326);
        GSTModelShape1S0000000 estimateLifetime = rec.A8R(1399);
        GraphQLBoostedComponentEstimateType graphQLBoostedComponentEstimateType = ((GraphQLModel) rec).getEnumValue(1607605233, GraphQLBoostedComponentEstimateType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // Some action types use the lifetime estimate instead of the daily one
        if (estimateLifetime != null && (lifetimePresenter.dataModel.actionType == BoostActionType.PROMOTE_WEBSITE || lifetimePresenter.dataModel.actionType == BoostActionType.PROMOTE_CTA || lifetimePresenter.dataModel.actionType == BoostActionType.LOCAL_AWARENESS)) {
            interval = estimateLifetime;
            graphQLBoostedComponentEstimateType = ((GraphQLModel) rec).getEnumValue(-1967733658, GraphQLBoostedComponentEstimateType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        }
        int resId;
        // resId only decides whether the estimate type is known. The returned text is built the
        // same way for the three known types.
        switch (graphQLBoostedComponentEstimateType.ordinal()) {
            case 1:
                resId = 2131821040;
                break;
            case 2:
                resId = 2131821042;
                break;
            case 3:
                resId = 2131821041;
                break;
            default:
                resId = 0;
                break;
        }
        // An unknown estimate type or a missing interval is logged, and the text comes from
        // ActivityStringProvider instead.
        if (resId != 0 && interval != null) {
            return BoostBudgetHelper.getAgeRangeText(lifetimePresenter.resources, interval, lifetimePresenter.textFormatter);
        }
        lifetimePresenter.componentContext.errorLogger.logClassMessage(lifetimePresenter.getClass(), StringUtil2.concat("Unable to resolve reach string for objective ", lifetimePresenter.dataModel.actionType.name()));
        return TextResolver.resolve(new ActivityStringProvider(lifetimePresenter), new String[0]);
    }

    private final CharSequence getFormattedAmount(GSTModelShape1S0000000 rec) {
        if (!(this instanceof DailyBudgetPresenter)) {
            LifetimeBudgetPresenter lifetimePresenter = (LifetimeBudgetPresenter) this;
            int granularity = rec.A4U(89);
            long amount = BoostBudgetHelper.toBigDecimal(rec).longValue();
            // Uses the default locale's number format with 0 to 2 fraction digits, not the
            // presenter's locale, followed by the currency display name.
            NumberFormat numberInstance = NumberFormat.getNumberInstance();
            numberInstance.setMinimumFractionDigits(0);
            numberInstance.setMaximumFractionDigits(2);
            return StringUtil2.concat(BoostBudgetHelper.formatCurrency(granularity, amount, numberInstance), BoostBudgetHelper.getCurrencyDisplayName(lifetimePresenter.dataModel));
        }
        DailyBudgetPresenter dailyPresenter = (DailyBudgetPresenter) this;
        BigDecimal recBudget = BoostBudgetHelper.toBigDecimal(rec);
        // For boosts that are neither INACTIVE nor NEVER_BOOSTED, the row shows the difference
        // from the remaining budget. A null difference makes the whole label null.
        if (!(dailyPresenter.boostStatus == BoostStatus.INACTIVE || dailyPresenter.boostStatus == BoostStatus.NEVER_BOOSTED)) {
            recBudget = dailyPresenter.budgetHelper.getBudgetDifference(dailyPresenter.budgetModel.getRemainingBudget(), rec);
        }
        if (recBudget == null) {
            return null;
        }
        int granularity = rec.A4U(89);
        long amount = recBudget.longValue();
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        numberInstance.setMinimumFractionDigits(0);
        numberInstance.setMaximumFractionDigits(2);
        return StringUtil2.concat(BoostBudgetHelper.formatCurrency(granularity, amount, numberInstance), BoostBudgetHelper.getCurrencyDisplayName(dailyPresenter.budgetModel));
    }

    private final void setHeaderTitle(BoostStatus currentBoostStatus) {
        int res;
        // Precedence for daily presenters: the duration subclass first, then the edit-duration
        // action type, then inactive or never-boosted status, else the active title. Lifetime
        // presenters choose by whether the product takes a lifetime budget.
        if (!(this instanceof LifetimeBudgetPresenter)) {
            DailyBudgetPresenter dailyPresenter = (DailyBudgetPresenter) this;
            if (dailyPresenter instanceof DurationBudgetPresenter) {
                ((DurationBudgetPresenter) dailyPresenter).mainView.setHeaderTitleResource(2131821073);
                return;
            } else if (dailyPresenter.budgetModel.actionType == BoostActionType.BOOSTED_COMPONENT_EDIT_DURATION_BUDGET) {
                dailyPresenter.mainView.setHeaderTitleResource(2131821144);
                return;
            } else if (currentBoostStatus == BoostStatus.INACTIVE || currentBoostStatus == BoostStatus.NEVER_BOOSTED) {
                dailyPresenter.mainView.setHeaderTitleResource(2131821403);
                return;
            } else {
                dailyPresenter.mainView.setHeaderTitleResource(2131820875);
                return;
            }
        }
        LifetimeBudgetPresenter lifetimePresenter = (LifetimeBudgetPresenter) this;
        if (BoostBudgetHelper.isLifetimeBudgetProduct(lifetimePresenter.dataModel)) {
            res = 2131821403;
        } else {
            res = 2131821039;
        }
        lifetimePresenter.mainView.setHeaderTitleResource(res);
    }

    /**
     * Where a typed amount stands against the component's limits: above the daily maximum (its
     * A8R(767) amount), below the minimum (its A8R(816) amount) or NONE; unparseable text is NONE.
     */
    public final Integer resolveVisibilityState(String text) {
        BigDecimal amount;
        try {
            amount = (BigDecimal) this.decimalFormat.parse(text);
        } catch (ParseException | ClassCastException | NullPointerException e) {
            return VisibilityState2.NONE;
        }
        GSTModelShape1S0000000 component = BoostModelUtil.getBoostedComponent(this.dataModel);
        if (component == null) {
            return VisibilityState2.NONE;
        }
        GSTModelShape1S0000000 maximum = component.A8R(767);
        // The maximum is checked first, so an amount above it is never tested against the minimum.
        if (maximum != null && amount.compareTo(BoostBudgetHelper.toBigDecimal(maximum)) > 0) {
            return VisibilityState2.ABOVE_MAXIMUM;
        }
        GSTModelShape1S0000000 minimum = component.A8R(816);
        if (minimum != null && amount.compareTo(BoostBudgetHelper.toBigDecimal(minimum)) < 0) {
            return VisibilityState2.BELOW_MINIMUM;
        }
        return VisibilityState2.NONE;
    }

    /**
     * The typed amount's row follows the recommendation rows: the input view is tagged with its
     * index, which getSelectedBudgetOption reads, and no rows come before the recommendations.
     */
    public final void updateIndexOffset() {
        this.indexOffset = 0;
        // With 3 option rows the tag becomes 3. This must run after populateRecommendations so the
        // count includes every row.
        this.view.setTag(Integer.valueOf(((BudgetOptionsView) this.budgetView).options.size()));
    }

    public abstract Spanned getFooterText();

    public final Spanned getDescriptionText(GSTModelShape1S0000000 rec) {
        if (this instanceof DailyBudgetPresenter) {
            DailyBudgetPresenter dailyPresenter = (DailyBudgetPresenter) this;
            // Daily presenters always use one resource with the A8R(1326) interval's A4U(72) and
            // A4U(147) values formatted.
            GSTModelShape1S0000000 interval = rec.A8R(1326);
            return Html.fromHtml(((BudgetPresenter) dailyPresenter).resources.getString(2131821033, dailyPresenter.textFormatter.formatAmount(interval.A4U(72)), dailyPresenter.textFormatter.formatAmount(interval.A4U(147))));
        }
        LifetimeBudgetPresenter lifetimePresenter = (LifetimeBudgetPresenter) this;
        GSTModelShape1S0000000 interval = rec.A8R(1326);
        GSTModelShape1S0000000 estimateLifetime = rec.A8R(1399);
        GraphQLBoostedComponentEstimateType graphQLBoostedComponentEstimateType = ((GraphQLModel) rec).getEnumValue(1607605233, GraphQLBoostedComponentEstimateType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // Mirrors the field switch in getReachText so the description and reach text describe the
        // same estimate.
        if (estimateLifetime != null && (lifetimePresenter.dataModel.actionType == BoostActionType.PROMOTE_WEBSITE || lifetimePresenter.dataModel.actionType == BoostActionType.PROMOTE_CTA || lifetimePresenter.dataModel.actionType == BoostActionType.LOCAL_AWARENESS)) {
            interval = estimateLifetime;
            graphQLBoostedComponentEstimateType = ((GraphQLModel) rec).getEnumValue(-1967733658, GraphQLBoostedComponentEstimateType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        }
        int resId;
        switch (graphQLBoostedComponentEstimateType.ordinal()) {
            case 1:
                resId = 2131821030;
                break;
            case 2:
                resId = 2131821033;
                break;
            case 3:
                resId = 2131821031;
                break;
            default:
                resId = 0;
                break;
        }
        // An unknown estimate type leaves the string empty, so an empty Spanned is returned.
        String reachText = "";
        if (resId != 0) {
            reachText = lifetimePresenter.resources.getString(resId, lifetimePresenter.textFormatter.formatAmount(interval.A4U(72)), lifetimePresenter.textFormatter.formatAmount(interval.A4U(147)));
        }
        return Html.fromHtml(reachText);
    }

    public final GSTModelShape1S0000000 withTotalBudget(GSTModelShape1S0000000 budget) {
        GSTModelShape1S0000000 graphQLBudgetRecommendationFieldsModel = budget;
        if (this instanceof DailyBudgetPresenter) {
            DailyBudgetPresenter dailyPresenter = (DailyBudgetPresenter) this;
            // Lifetime presenters and daily ones whose boost is INACTIVE or NEVER_BOOSTED get the
            // input back unchanged.
            if (dailyPresenter.boostStatus == BoostStatus.INACTIVE || dailyPresenter.boostStatus == BoostStatus.NEVER_BOOSTED) {
                return graphQLBudgetRecommendationFieldsModel;
            }
            GSTModelShape1S0000000 remaining = dailyPresenter.budgetModel.getRemainingBudget();
            BigDecimal recBudget = BoostBudgetHelper.toBigDecimal(remaining);
            BigDecimal totalBudget = recBudget.add(BoostBudgetHelper.toBigDecimal(graphQLBudgetRecommendationFieldsModel));
            // compareTo >= 1 means strictly greater, which holds only for a positive addition. For
            // example, remaining 30 plus 20 builds a model with "50" and the remaining budget's
            // A8i(122) and A4U(89).
            if (totalBudget.compareTo(recBudget) >= 1) {
                GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getInstance(), 2);
                builder.setStringAt(remaining.A8i(122), 8);
                builder.A0C(remaining.A4U(89), 6);
                builder.setStringAt(totalBudget.toString(), 29);
                return builder.A08(6);
            }
            // A zero or negative addition is logged and null is returned.
            dailyPresenter.componentContext.errorLogger.logClassMessage(dailyPresenter.getClass(), "Total budget must be greater than the current budget");
            graphQLBudgetRecommendationFieldsModel = null;
        }
        return graphQLBudgetRecommendationFieldsModel;
    }

    public abstract CharSequence getOptionLabel(GSTModelShape1S0000000 graphQLBudgetInterval);

    /**
     * Returns a VisibilityState2 code that updateFooterText and hasValidBudget act on. Only
     * amount-offset presenters compute it here; the others defer to BoostBudgetHelper.
     */
    public final Integer getBudgetStatus() {
        AdInterfacesBoostedComponentDataModel model;
        BoostedComponentStateHolder context;
        if (!(this instanceof LifetimeBudgetPresenter)) {
            DailyBudgetPresenter dailyPresenter = (DailyBudgetPresenter) this;
            if (dailyPresenter instanceof AmountOffsetPresenter) {
                AmountOffsetPresenter offsetPresenter = (AmountOffsetPresenter) dailyPresenter;
                AdInterfacesBoostedComponentDataModel budgetModel = offsetPresenter.budgetModel;
                // With no selection the result is NONE.
                if (budgetModel.selectedBudget != null) {
                    int remainingDays = BoostBudgetHelper.getRemainingDays(budgetModel);
                    if (((AmountOffsetBudgetOptionsView) offsetPresenter.budgetView).customOption.isChecked()) {
                        // When the custom option is checked, the result is below minimum if the
                        // remaining days fall short of baseIndex plus the budget count.
                        if (remainingDays < offsetPresenter.baseIndex + offsetPresenter.budgetModel.budgetCount) {
                            return VisibilityState2.BELOW_MINIMUM;
                        }
                    } else {
                        BigDecimal amountOffset = BoostBudgetHelper.toBigDecimal(BoostModelUtil.getBoostedComponent(offsetPresenter.budgetModel).A8R(816));
                        GSTModelShape1S0000000 dailyBudgetModel = offsetPresenter.dataModel.dailyBudget;
                        BigDecimal dailyBudget = dailyBudgetModel == null ? null : BoostBudgetHelper.toBigDecimal(dailyBudgetModel);
                        GSTModelShape1S0000000 totalBudgetModel = offsetPresenter.dataModel.totalBudget;
                        BigDecimal totalBudget = totalBudgetModel == null ? null : BoostBudgetHelper.toBigDecimal(totalBudgetModel);
                        GSTModelShape1S0000000 remaining = offsetPresenter.budgetModel.boostedComponent.A8R(175);
                        BigDecimal selectedAmount = BoostBudgetHelper.toBigDecimal(offsetPresenter.budgetModel.selectedBudget);
                        BigDecimal extraBudget = selectedAmount.subtract(BoostBudgetHelper.toBigDecimal(remaining));
                        // Counts are the extra amount over the remaining budget divided and
                        // rounded down. For example, selected 80 minus remaining 20 is 60, and
                        // over an A8R(816) of 10 that gives 6. A zero divisor throws
                        // ArithmeticException, as does intValueExact for quotients beyond int.
                        int minBudgetCount = extraBudget.divide(amountOffset, 0, RoundingMode.DOWN).intValueExact();
                        if (dailyBudget != null) {
                            int maxBudgetCount = extraBudget.divide(dailyBudget, 0, RoundingMode.DOWN).intValueExact();
                            if (totalBudget != null) {
                                int idealBudgetCount = extraBudget.divide(totalBudget, 0, RoundingMode.DOWN).intValueExact();
                                int budgetCount = offsetPresenter.budgetModel.budgetCount;
                                // The increase nudge is checked before the decrease nudge, and
                                // both come before the minimum and maximum checks. Each also needs
                                // its experiment to allow it.
                                if (budgetCount > idealBudgetCount && budgetCount <= maxBudgetCount && offsetPresenter.componentContext.experimentHolder.shouldShowIncreaseNudge()) {
                                    return VisibilityState2.INCREASE_NUDGE;
                                }
                            }
                            if (offsetPresenter.budgetModel.budgetCount > maxBudgetCount && offsetPresenter.componentContext.experimentHolder.shouldShowDecreaseNudge()) {
                                return VisibilityState2.DECREASE_NUDGE;
                            }
                        }
                        AdInterfacesBoostedComponentDataModel currentModel = offsetPresenter.budgetModel;
                        // A budget count above the minimum count is reported as below minimum.
                        // With a minimum count of 6, a count of 7 gives BELOW_MINIMUM.
                        if (currentModel.budgetCount > minBudgetCount) {
                            return VisibilityState2.BELOW_MINIMUM;
                        }
                        // Above maximum when the selection exceeds the A8R(767) amount times
                        // durationDays. For example, with 50 over 7 days, anything over 350.
                        if (selectedAmount.compareTo(BoostBudgetHelper.toBigDecimal(BoostModelUtil.getBoostedComponent(currentModel).A8R(767)).multiply(BigDecimal.valueOf(offsetPresenter.budgetModel.durationDays))) > 0) {
                            return VisibilityState2.ABOVE_MAXIMUM;
                        }
                    }
                }
                return VisibilityState2.NONE;
            }
            model = dailyPresenter.dataModel;
            context = dailyPresenter.componentContext;
        } else {
            LifetimeBudgetPresenter lifetimePresenter = (LifetimeBudgetPresenter) this;
            // Lifetime presenters whose component is not a LIFETIME_BUDGET type use the general
            // validation. The others, along with plain daily presenters, use the lifetime
            // validation.
            if (lifetimePresenter.dataModel.boostedComponent.A4a() != GraphQLBoostedComponentBudgetType.LIFETIME_BUDGET) {
                return BoostBudgetHelper.validateBudget(lifetimePresenter.dataModel, lifetimePresenter.componentContext);
            }
            model = lifetimePresenter.dataModel;
            context = lifetimePresenter.componentContext;
        }
        return BoostBudgetHelper.validateLifetimeBudget(model, context);
    }

    public final String getBudgetSummary() {
        if (this instanceof LifetimeBudgetPresenter) {
            LifetimeBudgetPresenter lifetimePresenter = (LifetimeBudgetPresenter) this;
            // With no A8R(816) amount there is no summary and the result is null.
            GSTModelShape1S0000000 lifetimeModel = BoostModelUtil.getBoostedComponent(lifetimePresenter.dataModel).A8R(816);
            if (lifetimeModel == null) {
                return null;
            }
            int granularity;
            long amount;
            AdInterfacesBoostedComponentDataModel model;
            if (lifetimePresenter.dataModel.boostedComponent.A4a() == GraphQLBoostedComponentBudgetType.LIFETIME_BUDGET) {
                long durationDays = lifetimePresenter.dataModel.durationDays;
                granularity = lifetimeModel.A4U(89);
                // The amount is truncated before multiplying, so 5.75 over 7 days gives 5 × 7 =
                // 35.
                amount = durationDays * BoostBudgetHelper.toBigDecimal(lifetimeModel).longValue();
                model = lifetimePresenter.dataModel;
            } else {
                granularity = lifetimeModel.A4U(89);
                amount = BoostBudgetHelper.toBigDecimal(lifetimeModel).longValue();
                model = lifetimePresenter.dataModel;
            }
            return BoostBudgetHelper.formatCurrency(granularity, amount, BoostBudgetHelper.getCurrencyFormat(model));
        }
        DailyBudgetPresenter dailyPresenter = (DailyBudgetPresenter) this;
        if (!(dailyPresenter instanceof AmountOffsetPresenter)) {
            // Plain daily presenters take their summary from the helper's budget count text.
            return BoostBudgetHelper.getBudgetCount(dailyPresenter.dataModel);
        }
        AmountOffsetPresenter offsetPresenter = (AmountOffsetPresenter) dailyPresenter;
        GSTModelShape1S0000000 baseBudget = BoostModelUtil.getBoostedComponent(((BudgetPresenter) offsetPresenter).dataModel).A8R(816);
        int budgetCount = offsetPresenter.budgetModel.budgetCount;
        // A count of zero or less is treated as 1, so the summary never drops below the base
        // amount. For example, 10 with a count of 3 gives 30, and with 0 gives 10.
        BigDecimal count = BigDecimal.valueOf(budgetCount <= 0 ? 1L : budgetCount);
        return BoostBudgetHelper.formatCurrency(baseBudget.A4U(89), BoostBudgetHelper.toBigDecimal(baseBudget).multiply(count).longValue(), BoostBudgetHelper.getCurrencyFormat(((BudgetPresenter) offsetPresenter).dataModel));
    }
}
