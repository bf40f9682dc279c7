/*
 * Defines the local-awareness boost flow: a fixed ordered list of steps and cards, and an intent
 * handler that hands loading to a BoostFlowLauncher. The loading itself is done by
 * LocalAwarenessCallback, which reads the intent extras and dispatches through this flow's
 * actionHelper. getComponents returns the same list for any model or state.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class BoostedLocalAwarenessFlow implements BoostFlow {
    private final ImmutableList components;
    /**
     * Read by LocalAwarenessCallback.onReady through the flow reference it holds.
     */
    public final BoostActionDispatcher actionHelper;
    private final BoostFlowLauncher launcher;

    @Override
    public ImmutableList getComponents(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        return this.components;
    }

    @Override
    public void handleIntent(Intent intent, BoostResultCallback boostResultCallback, BoostedComponentStateHolder boostedComponentStateHolder) {
        // Passes "BOOSTED_LOCAL_AWARENESS" and the caller's callback to the launcher, with a
        // LocalAwarenessCallback whose flag is false, so its dispatch option comes from the intent
        // extra rather than being forced on.
        this.launcher.launch(intent, "BOOSTED_LOCAL_AWARENESS", boostResultCallback, new LocalAwarenessCallback(this, intent, false, boostedComponentStateHolder));
    }

    public BoostedLocalAwarenessFlow(InjectorContext injectorContext, SummaryComponent summaryComponent, BoostedPostSpec boostedPostSpec, StickyHeaderItem stickyHeaderItem, ManagedProvider managedProvider, ConfirmComponent confirmComponent, DisclaimerComponent disclaimerComponent, ManagedProvider managedProvider2, ManagedProvider managedProvider3, ManagedProvider managedProvider4, ManagedProvider managedProvider5, ProgressComponent progressComponent, ErrorCardStep errorCardStep, ExperimentComponent experimentComponent, SpacerStep footerComponent, ResultsSection resultsSection, AdPreviewComponent adPreviewComponent, DurationComponent durationComponent, ActionBarComponent actionBarComponent, TargetingComponent targetingComponent, BoostStatusComponent boostStatusComponent, ManagedProvider managedProvider6, ReportProblemStep reportProblemStep, ManagedProvider managedProvider7) {
        // The launcher and the dispatcher are separate instances per flow, built from the
        // injector.
        this.launcher = new BoostFlowLauncher(injectorContext);
        UploadListenerRegistry.getInstance(injectorContext);
        this.actionHelper = new BoostActionDispatcher(injectorContext);
        MobileConfigProvider.getInstance(injectorContext);
        // The list keeps insertion order, so the add calls below fix the order that getComponents
        // returns.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // The spec and the sticky header come first; per StickyHeaderItem, the sticky header is
        // available only for a supported model in the INACTIVE, NEVER_BOOSTED, PENDING or CREATING
        // state.
        builder.add(boostedPostSpec);
        builder.add(stickyHeaderItem);
        builder.add(experimentComponent);
        builder.add(progressComponent);
        builder.add(errorCardStep);
        // SHOW_TARGETING gates both the targeting card and the duplicate-ads experiment card.
        BoostCondition boostCondition = BoostFlow.SHOW_TARGETING;
        builder.add(new BoostComponentItem(2132213899, managedProvider2, boostCondition, BoostComponentType.TARGETING));
        builder.add(new BoostComponentItem(2132213862, adPreviewComponent, BoostFlow.SHOW_AD_PREVIEW, BoostComponentType.AD_PREVIEW));
        builder.add(resultsSection);
        builder.add(new BoostComponentItem(2132213834, boostStatusComponent, BoostFlow.SHOW_BOOST_STATUS, BoostComponentType.BOOST_STATUS));
        builder.add(summaryComponent);
        // The two BUDGET cards share a type but not a condition: SHOW_BUDGET uses one provider and
        // SHOW_SECONDARY_BUDGET the other, each with its own title resource.
        BoostCondition boostCondition2 = BoostFlow.SHOW_BUDGET;
        builder.add(new BoostComponentItem(2132215950, managedProvider7, boostCondition2, BoostComponentType.BUDGET));
        BoostCondition boostCondition3 = BoostFlow.SHOW_SECONDARY_BUDGET;
        builder.add(new BoostComponentItem(2132213819, managedProvider, boostCondition3, BoostComponentType.BUDGET));
        builder.add(actionBarComponent);
        builder.add(new BoostComponentItem(2132213832, managedProvider5, boostCondition, BoostComponentType.EXPERIMENTATION_DUPLICATE_ADS));
        builder.add(targetingComponent);
        builder.add(durationComponent);
        builder.add(disclaimerComponent);
        builder.add(confirmComponent);
        BoostCondition boostCondition4 = BoostFlow.SHOW_PROMOTION_DETAILS;
        // Here SHOW_PROMOTION_DETAILS gates only the promotion-details card.
        builder.add(new BoostComponentItem(2132213872, managedProvider4, boostCondition4, BoostComponentType.PROMOTION_DETAILS));
        // The AYMT card in this flow uses the bottom-position condition.
        BoostCondition boostCondition5 = BoostFlow.SHOW_AYMT_CHANNEL_BOTTOM;
        builder.add(new BoostComponentItem(2132213861, managedProvider6, boostCondition5, BoostComponentType.AYMT_CHANNEL));
        builder.add(footerComponent);
        BoostCondition boostCondition6 = BoostFlow.SHOW_FOOTER;
        builder.add(new BoostComponentItem(2132213835, managedProvider3, boostCondition6, BoostComponentType.FOOTER));
        // The report-problem step ends the list, after the footer.
        builder.add(reportProblemStep);
        this.components = builder.build();
    }

    /** The flow with its steps and the providers of the cards built on demand. */
    public static BoostedLocalAwarenessFlow create(InjectorContext scope) {
        // Handles map as follows: 41534 secondary budget, 41502 targeting, 41553 footer, 41514
        // promotion details, 41486 duplicate-ads experiment, 41560 AYMT channel, 41550 budget.
        return new BoostedLocalAwarenessFlow(scope, new SummaryComponent(scope), new BoostedPostSpec(scope), new StickyHeaderItem(scope), ProviderFactory.get(41534, scope), new ConfirmComponent(scope), new DisclaimerComponent(scope), ProviderFactory.get(41502, scope), ProviderFactory.get(41553, scope), ProviderFactory.get(41514, scope), ProviderFactory.get(41486, scope), new ProgressComponent(scope), new ErrorCardStep(scope), new ExperimentComponent(scope), new SpacerStep(), new ResultsSection(scope), new AdPreviewComponent(), new DurationComponent(scope), new ActionBarComponent(scope), new TargetingComponent(scope), new BoostStatusComponent(scope), ProviderFactory.get(41560, scope), new ReportProblemStep(scope), ProviderFactory.get(41550, scope));
    }
}
