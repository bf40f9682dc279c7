package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Calendar;

/**
 * Boost duration picker plugin.
 * Lets the user select how many days the boost runs via a
 * {@link DurationStepperView}, and keeps the footer text and the
 * boost model in sync with the selection.
 *
 * For event boosts the maximum duration is limited by the days
 * remaining until the event ends.
 */
public final class BoostDurationPlugin extends BasePresenter {

    /** Default maximum duration in days. */
    private static final int MAX_DURATION = 364;

    private final BoostDateHelper dateHelper;

    private final BoostConfig config;
    private final Context context;
    private final Resources resources;

    /**
     * Set by setDataModel(). It must be set before bind() or updateFooter() runs.
     */
    public AdInterfacesBoostedComponentDataModel model;
    public RowState view;

    /**
     * Selected duration in days; updated when the user changes the stepper.
     */
    public int duration;

    /**
     * Maximum stepper value, capped for event boosts.
     */
    public int maxDuration = MAX_DURATION;

    /**
     * Whether the duration row shows; its component turns it on.
     */
    public boolean showDuration;

    /**
     * Stepper view wired during bind().
     */
    public DurationStepperView stepper;

    public BoostDurationPlugin(InjectorContext lp) {
        this.resources = ResourcesProvider.getResources(lp);
        this.config = BoostConfig.getInstance(lp);
        this.context = ContextProvider.getContext(lp);
        this.dateHelper = BoostDateHelper.getInstance(lp);
    }

    /**
     * Updates the footer text based on boost type.
     * Post, event and story boosts show budget-based text; other
     * boost types use the default footer.
     */
    public static void updateFooter(BoostDurationPlugin plugin) {
        // Requires model and view to be set, which means bind() has run. Event boosts also need
        // stepper.
        BoostActionType actionType = plugin.model.actionType;

        boolean showCustomFooter =
                actionType == BoostActionType.BOOST_POST ||
                actionType == BoostActionType.BOOST_EVENT ||
                actionType == BoostActionType.BOOST_FB_STORY;

        if (!showCustomFooter) {
            // Default footer for other boost types
            BoostFooterHelper.updateFooterText(plugin.model, plugin.view, plugin.config, plugin.context);
            return;
        }

        GSTModelShape1S0000000 budgetModel = plugin.model.budgetModel;
        if (budgetModel == null) {
            plugin.view.setFooterSpannableText(null);
            return;
        }

        // Daily spend for the selected duration
        long budgetValue = BoostBudgetHelper.toBigDecimal(budgetModel).longValue();
        int currentDuration = plugin.duration;
        // duration must be non-zero here, or the division throws ArithmeticException. longValue()
        // drops any fraction, so 7,000 over 7 days gives 1,000 per day.
        long dailySpend = budgetValue / (long) currentDuration;

        // Event boosts running until the event ends get their own footer
        AdInterfacesBoostedComponentDataModel eventModel = plugin.model;
        if (eventModel.actionType == BoostActionType.BOOST_EVENT) {
            DurationStepperView durationStepper = plugin.stepper;
            // The stepper at its highest step means the boost runs until the event ends. bind()
            // caps that step at maxDuration.
            boolean isEventDateMode = (durationStepper.step == durationStepper.maxStep);

            if (isEventDateMode) {
                // A single day uses a fixed string that shows no spend amount.
                if (currentDuration == 1) {
                    plugin.view.setFooterText(plugin.resources.getString(2131821093));
                } else {
                    String eventTemplate = plugin.resources.getString(2131821094);
                    String formattedSpend = BoostBudgetHelper.formatCurrency(
                            budgetModel.getIntField(89),
                            dailySpend,
                            BoostBudgetHelper.getCurrencyFormat(plugin.model));
                    Spanned eventFooter = Html.fromHtml(
                            StringFormatUtil.formatStrLocaleSafe(eventTemplate, formattedSpend));
                    plugin.view.setFooterSpannableText(eventFooter);
                }
                return;
            }
        }

        // Post and story boosts, and event boosts below the maximum step, all reach this path.
        Spanned spanned = BoostBudgetHelper.getAverageDailyBudgetText(
                eventModel, plugin.resources);
        plugin.view.setFooterSpannableText(spanned);
    }

    // -----------------------------------------------------------------------
    // Plugin lifecycle
    // -----------------------------------------------------------------------

    @Override
    public final void clearViews() {
        // Views are dropped here, so bind() must run again before the footer or the stepper can be
        // used.
        super.clearViews();
        this.stepper = null;
        this.view = null;
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Requires stepper to be bound already. The value is read under the key written by
        // saveState().
        if (savedInstanceState != null) {
            int savedDuration = savedInstanceState.getInt("duration");
            stepper.setStep(savedDuration);
        }
    }

    @Override
    public final void saveState(Bundle outState) {
        // The key must match the one read in restoreState().
        outState.putInt("duration", duration);
    }

    @Override
    public final void bind(View baseView, RowState view) {
        DurationStepperView barView = (DurationStepperView) baseView;
        super.bind(barView, view);
        this.view = view;

        BoostActionType actionType = this.model.actionType;
        if (actionType == BoostActionType.PROMOTE_PAGE
                || actionType == BoostActionType.PROMOTE_WEBSITE
                || actionType == BoostActionType.PROMOTE_CTA
                || actionType == BoostActionType.LOCAL_AWARENESS) {
            // The same string is reused below as the action button's content description.
            view.setHeaderTitleResource(2131821070);
        }

        // Wire the stepper view and set the initial step
        this.stepper = barView;
        barView.setVisibility(this.showDuration ? View.VISIBLE : View.GONE);
        // Set before the event cap. Event boosts set the step again after capping.
        this.stepper.setStep(this.duration);

        // Event boosts: cap the duration at the days left until the event ends
        if (this.model.actionType == BoostActionType.BOOST_EVENT) {
            // maxDuration comes from setDataModel(), so setDataModel() must run before bind() for the cap
            // to apply.
            int capped = Math.min(this.duration, this.maxDuration);
            this.duration = capped;
            this.stepper.setStep(capped);

            // The new maximum never exceeds the stepper's existing maxStep.
            this.stepper.setStepMax(Math.min(this.maxDuration, this.stepper.maxStep));
        }

        // Update the model and footer on step changes
        barView.setStepperCallback(new DurationStepperCallback(this));

        // Register subscribers for state events that refresh the row
        super.state.addHandler(new FooterRefreshSubscriber(this));
        // Forwards each ShapeModelHolderE model to this row's view.
        super.state.addHandler(new FooterUpdateSubscriber(this));

        // The action button label depends on a gatekeeper
        String editCampaignLabel =
                view.getResources().getString(2131821402);
        String editPeriodLabel =
                view.getResources().getString(2131821401);

        // The gatekeeper only selects which of the two labels is shown.
        boolean useEditPromotion =
                ((GatekeeperStoreImpl) super.state.eventTracker.experimentConfig).getBoolean(281595239071909L);

        String editCopy = useEditPromotion ? editCampaignLabel : editPeriodLabel;

        ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
        String contentDescription =
                view.getResources().getString(2131821070);

        view.setActionButton(editCopy, 2131230799, contentDescription, buttonStyle);
    }

    /**
     * Stores the model and reads the selected duration from it. For event
     * boosts, the maximum duration becomes the days left until the event ends.
     *
     * @param newModel boosted component model
     */
    @Override
    public final void setDataModel(AdInterfacesBoostedComponentDataModel newModel) {
        this.model = newModel;
        // The selection starts from the model. The stepper callback writes changes back to it.
        this.duration = newModel.durationDays;

        if (newModel.actionType == BoostActionType.BOOST_EVENT) {
            long endTimeSeconds = newModel.schedule.endTimeSeconds;
            Calendar calendar = Calendar.getInstance();
            long currentTimeMillis = calendar.getTimeInMillis();
            // The end time is in seconds and is scaled to milliseconds to match the current time
            // from Calendar.
            long daysBetween = dateHelper.daysBetween(
                    currentTimeMillis, endTimeSeconds * 1000L);
            // An event that has ended, or is ending now, still allows one day. An end 3 days 5 h
            // away gives 4, or 3 with the gatekeeper on.
            this.maxDuration = daysBetween <= 0L ? 1 : (int) daysBetween;
        }
    }
}
