/*
 * Defines the page-like boost flow: a fixed ordered list of steps and cards, and an intent handler
 * that passes loading to a BoostFlowLauncher with a PageLikeFetchCallback built from the intent.
 * Several cards share conditions or providers, so one condition can turn a group of cards on or
 * off together. getComponents returns the same list for every model and state.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class BoostedPageLikeFlow implements BoostFlow {
    public ImmutableList components;
    public final BoostActionDispatcher actionHelper;
    private final BoostFlowLauncher launcher;

    @Override
    public ImmutableList getComponents(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // Ignores both arguments.
        return this.components;
    }

    @Override
    public void handleIntent(Intent intent, BoostResultCallback boostResultCallback, BoostedComponentStateHolder boostedComponentStateHolder) {
        // Passes "BOOSTED_PAGELIKE" to the launcher along with a callback that holds this flow,
        // the page_id and boost_id extras, the IntentBuilder value, false, request_data, and
        // force_load, which defaults to false when absent.
        this.launcher.launch(intent, "BOOSTED_PAGELIKE", boostResultCallback, new PageLikeFetchCallback(this, intent.getStringExtra("page_id"), intent.getStringExtra("boost_id"), IntentBuilder.readFromIntent(intent), false, intent.getStringExtra("request_data"), intent.getBooleanExtra("force_load", false), boostedComponentStateHolder));
    }

    public BoostedPageLikeFlow(InjectorContext injectorContext, SummaryComponent summaryComponent, BoostedPostSpec boostedPostSpec, StickyHeaderItem stickyHeaderItem, ManagedProvider managedProvider, BoostedComponentTextPresenter boostedComponentTextPresenter, ConfirmComponent confirmComponent, DisclaimerComponent disclaimerComponent, ProgressComponent progressComponent, ErrorCardStep errorCardStep, ManagedProvider managedProvider2, ManagedProvider managedProvider3, ManagedProvider managedProvider4, ManagedProvider managedProvider5, ResultsSection resultsSection, ManagedProvider managedProvider6, AdPreviewComponent adPreviewComponent, ActionBarComponent actionBarComponent, TargetingComponent targetingComponent, BoostStatusComponent boostStatusComponent, ManagedProvider managedProvider7, ReportProblemStep reportProblemStep, ManagedProvider managedProvider8) {
        // The launcher and the dispatcher are per-flow instances built from the injector.
        this.launcher = new BoostFlowLauncher(injectorContext);
        UploadListenerRegistry.getInstance(injectorContext);
        this.actionHelper = new BoostActionDispatcher(injectorContext);
        MobileConfigProvider.getInstance(injectorContext);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(boostedPostSpec);
        builder.add(stickyHeaderItem);
        // The list order follows these add calls, since ImmutableList keeps insertion order.
        BoostCondition boostCondition = BoostFlow.SHOW_AD_PREVIEW;
        builder.add(new BoostComponentItem(2132213862, adPreviewComponent, boostCondition, BoostComponentType.AD_PREVIEW));
        // SHOW_INFO_CARD gates both the info card here and the spacer item near the end.
        BoostCondition boostCondition2 = BoostFlow.SHOW_INFO_CARD;
        // The text presenter is passed ready-made, so this item's getController returns it without
        // a provider.
        builder.add(new BoostComponentItem(2132213846, boostedComponentTextPresenter, boostCondition2, BoostComponentType.INFO_CARD));
        builder.add(progressComponent);
        builder.add(errorCardStep);
        builder.add(resultsSection);
        BoostCondition boostCondition3 = BoostFlow.SHOW_BOOST_STATUS;
        builder.add(new BoostComponentItem(2132213834, boostStatusComponent, boostCondition3, BoostComponentType.BOOST_STATUS));
        builder.add(summaryComponent);
        // SHOW_PROMOTION_DETAILS gates both the promotion-details card and the
        // targeting-description card.
        BoostCondition boostCondition4 = BoostFlow.SHOW_PROMOTION_DETAILS;
        builder.add(new BoostComponentItem(2132213872, managedProvider2, boostCondition4, BoostComponentType.PROMOTION_DETAILS));
        builder.add(new BoostComponentItem(2132213900, managedProvider3, boostCondition4, BoostComponentType.TARGETING_DESCRIPTION));
        // managedProvider7 backs both this AYMT card and the bottom one; each item calls get() on
        // it separately on first use and keeps its own result.
        BoostCondition boostCondition5 = BoostFlow.SHOW_AYMT_CHANNEL;
        builder.add(new BoostComponentItem(2132213861, managedProvider7, boostCondition5, BoostComponentType.AYMT_CHANNEL));
        BoostCondition boostCondition6 = BoostFlow.SHOW_TARGETING;
        builder.add(new BoostComponentItem(2132213812, managedProvider, boostCondition6, BoostComponentType.TARGETING));
        // The main and secondary BUDGET cards use different conditions, providers and title
        // resources.
        BoostCondition boostCondition7 = BoostFlow.SHOW_BUDGET;
        builder.add(new BoostComponentItem(2132215950, managedProvider8, boostCondition7, BoostComponentType.BUDGET));
        builder.add(new BoostComponentItem(2132213819, managedProvider4, BoostFlow.SHOW_SECONDARY_BUDGET, BoostComponentType.BUDGET));
        builder.add(actionBarComponent);
        // SHOW_TARGETING again, so the duplicate-ads experiment card follows the targeting card's
        // availability.
        BoostCondition boostCondition8 = BoostFlow.SHOW_TARGETING;
        builder.add(new BoostComponentItem(2132213832, managedProvider5, boostCondition8, BoostComponentType.EXPERIMENTATION_DUPLICATE_ADS));
        builder.add(targetingComponent);
        builder.add(disclaimerComponent);
        builder.add(confirmComponent);
        // The second AYMT card uses the bottom-position condition and sits after the confirm step.
        BoostCondition boostCondition9 = BoostFlow.SHOW_AYMT_CHANNEL_BOTTOM;
        builder.add(new BoostComponentItem(2132213861, managedProvider7, boostCondition9, BoostComponentType.AYMT_CHANNEL));
        BoostCondition boostCondition10 = BoostFlow.SHOW_FOOTER;
        builder.add(new BoostComponentItem(2132213835, managedProvider6, boostCondition10, BoostComponentType.FOOTER));
        // Built with neither a presenter nor a provider, so getController on this item returns
        // null.
        builder.add(new BoostComponentItem(2132213894, boostCondition2, BoostComponentType.SPACER));
        // The report-problem step is last, after the spacer.
        builder.add(reportProblemStep);
        this.components = builder.build();
    }

    /** The flow with its steps and the providers of the cards built on demand. */
    public static BoostedPageLikeFlow create(InjectorContext scope) {
        // Handles map as follows: 41491 targeting, 41514 promotion details, 41492 targeting
        // description, 41534 secondary budget, 41486 duplicate-ads experiment, 41552 footer, 41560
        // both AYMT cards, 41550 main budget.
        return new BoostedPageLikeFlow(scope, new SummaryComponent(scope), new BoostedPostSpec(scope), new StickyHeaderItem(scope), ProviderFactory.get(41491, scope), new BoostedComponentTextPresenter(scope), new ConfirmComponent(scope), new DisclaimerComponent(scope), new ProgressComponent(scope), new ErrorCardStep(scope), ProviderFactory.get(41514, scope), ProviderFactory.get(41492, scope), ProviderFactory.get(41534, scope), ProviderFactory.get(41486, scope), new ResultsSection(scope), ProviderFactory.get(41552, scope), new AdPreviewComponent(), new ActionBarComponent(scope), new TargetingComponent(scope), new BoostStatusComponent(scope), ProviderFactory.get(41560, scope), new ReportProblemStep(scope), ProviderFactory.get(41550, scope));
    }
}
