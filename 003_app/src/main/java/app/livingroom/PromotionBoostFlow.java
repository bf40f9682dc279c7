/*
 * Defines the boost flow for media promotions. The constructor fixes the card list once and
 * getComponents returns it unchanged. Unlike the launcher-based flows, handleIntent passes the
 * extras directly to BoostCampaignFetcher.fetchBoostedComponent with the type
 * "BOOSTED_FB_INSTAGRAM_MEDIA" and the result callback. No flow-specific callback is created, and
 * the state holder is not used.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class PromotionBoostFlow
implements BoostFlow {
    private ImmutableList components;
    /**
     * Built once per flow from the graph client, an executor, the model utility and the error
     * reporter, all taken from the same injector context.
     */
    private final BoostCampaignFetcher campaignFetcher;

    @Override
    public final ImmutableList getComponents(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        return this.components;
    }

    @Override
    public final void handleIntent(Intent intent, BoostResultCallback boostResultCallback, BoostedComponentStateHolder boostedComponentStateHolder) {
        String targetId = intent.getStringExtra("target_id");
        String pageId = intent.getStringExtra("page_id");
        String intentValue = IntentBuilder.readFromIntent(intent);
        String boostId = intent.getStringExtra("boost_id");
        this.campaignFetcher.fetchBoostedComponent(pageId, "BOOSTED_FB_INSTAGRAM_MEDIA", targetId, boostId, intentValue, boostResultCallback);
    }

    public PromotionBoostFlow(InjectorContext injectorThreadStack, BoostedPostSpec boostedPostSpec, ProgressComponent headerStep, ErrorCardStep errorCardStep, SummaryComponent insightsStep, ManagedProvider promotionDetailsProvider, AudienceComponent pacingStep, PromotionComponent creativeStep, ActionBarComponent endStep, ConfirmComponent spacerStep, SpacerStep footerComponent, AdPreviewComponent adPreviewStep, DurationComponent promotionStep, HelpComponent lastStep, ManagedProvider targetingDescriptionProvider, DisclaimerComponent notesStep, ResultsSection resultsSection, ExperimentComponent audienceStep, BoostStatusComponent contentStep, TargetingLayout targetingStep, ManagedProvider budgetProvider, ReportProblemStep reportProblemStep) {
        this.campaignFetcher = new BoostCampaignFetcher(injectorThreadStack, GraphServiceClient.getInstance(injectorThreadStack), ExecutorProvider.getExecutor(injectorThreadStack), BoostModelUtil.getInstance(injectorThreadStack), ErrorReporter.getInstance(injectorThreadStack));
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(boostedPostSpec);
        builder.add(new BoostComponentItem(2132213862, adPreviewStep, BoostFlow.AD_PREVIEW_CONDITION, BoostComponentType.AD_PREVIEW));
        builder.add(errorCardStep);
        builder.add(headerStep);
        builder.add(audienceStep);
        builder.add(insightsStep);
        // Here the duration step sits near the top, right after the insights step, not after the
        // end step.
        builder.add(promotionStep);
        builder.add(resultsSection);
        builder.add(new BoostComponentItem(2132213872, promotionDetailsProvider, BoostFlow.DESCRIPTION_CONDITION, BoostComponentType.PROMOTION_DETAILS));
        builder.add(new BoostComponentItem(2132213900, targetingDescriptionProvider, BoostFlow.DESCRIPTION_CONDITION, BoostComponentType.TARGETING_DESCRIPTION));
        builder.add(new BoostComponentItem(2132213834, contentStep, BoostFlow.CONTENT_CONDITION, BoostComponentType.CONTENT));
        // Targeting is wrapped around a TargetingLayout rather than a provider.
        builder.add(new BoostComponentItem(2132213812, targetingStep, BoostFlow.TARGETING_CONDITION, BoostComponentType.TARGETING));
        builder.add(pacingStep);
        // BUDGET is gated by TARGETING_CONDITION here, so it applies exactly when the targeting
        // card does, not under a budget-specific condition.
        builder.add(new BoostComponentItem(2132215950, budgetProvider, BoostFlow.TARGETING_CONDITION, BoostComponentType.BUDGET));
        builder.add(endStep);
        builder.add(creativeStep);
        builder.add(notesStep);
        builder.add(spacerStep);
        builder.add(footerComponent);
        builder.add(reportProblemStep);
        builder.add(lastStep);
        this.components = builder.build();
    }

    /** The flow with its steps and the providers of its promotion details, description and budget cards. */
    public static PromotionBoostFlow create(InjectorContext scope) {
        // The three ProviderFactory results fill promotionDetailsProvider,
        // targetingDescriptionProvider and budgetProvider, in that order. Since they share one
        // type, a misplaced entry still compiles.
        return new PromotionBoostFlow(scope, new BoostedPostSpec(scope), new ProgressComponent(scope), new ErrorCardStep(scope), new SummaryComponent(scope), ProviderFactory.get(41514, scope), new AudienceComponent(scope), new PromotionComponent(scope), new ActionBarComponent(scope), new ConfirmComponent(scope), new SpacerStep(), new AdPreviewComponent(), new DurationComponent(scope), new HelpComponent(scope), ProviderFactory.get(41492, scope), new DisclaimerComponent(scope), new ResultsSection(scope), new ExperimentComponent(scope), new BoostStatusComponent(scope), new TargetingLayout(scope), ProviderFactory.get(41550, scope), new ReportProblemStep(scope));
    }
}
