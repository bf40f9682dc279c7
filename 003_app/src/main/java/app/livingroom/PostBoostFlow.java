/*
 * Defines the boost flow started with the type "BOOSTED_EVENT". As in the other flows, the
 * constructor fixes the card list once and getComponents returns it unchanged. handleIntent
 * forwards the extras to BoostFlowLauncher together with a PostBoostCallback that receives this
 * flow, and so reaches its public mutationHelper. Most cards are added as step objects. Only
 * AD_PREVIEW, TARGETING, TARGETING_DESCRIPTION, BUDGET and the duplicate-ads card are wrapped with
 * a condition.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class PostBoostFlow
implements BoostFlow {
    private ImmutableList components;
    public final MutationHelper mutationHelper;
    private final BoostFlowLauncher intentLauncher;

    @Override
    public final ImmutableList getComponents(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        return this.components;
    }

    @Override
    public final void handleIntent(Intent intent, BoostResultCallback boostResultCallback, BoostedComponentStateHolder boostedComponentStateHolder) {
        String storyId = intent.getStringExtra("storyId");
        String pageId = intent.getStringExtra("page_id");
        String intentValue = IntentBuilder.readFromIntent(intent);
        String requestData = intent.getStringExtra("request_data");
        String boostId = intent.getStringExtra("boost_id");
        this.intentLauncher.launch(intent, "BOOSTED_EVENT", boostResultCallback, new PostBoostCallback(this, pageId, storyId, intentValue, requestData, boostedComponentStateHolder, boostId));
    }

    public PostBoostFlow(InjectorContext injectorThreadStack, ProgressComponent headerStep, ErrorCardStep errorCardStep, SummaryComponent insightsStep, EventDetailsStep eventDetailsStep, StickyHeaderItem stickyHeaderItem, ManagedProvider targetingProvider, AudienceComponent pacingStep, ActionBarComponent endStep, PromotionComponent creativeStep, ConfirmComponent spacerStep, SpacerStep footerComponent, AdPreviewComponent adPreviewStep, HelpComponent lastStep, ResultsFooterComponent metricsStep, DisclaimerComponent notesStep, ManagedProvider targetingDescriptionProvider, ManagedProvider duplicateAdsProvider, ResultsSection resultsSection, ExperimentComponent audienceStep, TargetingComponent rowStep, BudgetStep budgetStep, ReportProblemStep reportProblemStep, BoostedPostSpec boostedPostSpec) {
        // The mutation helper and the launcher are created fresh for each flow, not fetched as
        // singletons.
        this.mutationHelper = new MutationHelper(injectorThreadStack);
        this.intentLauncher = new BoostFlowLauncher(injectorThreadStack);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(boostedPostSpec);
        builder.add(headerStep);
        builder.add(errorCardStep);
        builder.add(audienceStep);
        builder.add(eventDetailsStep);
        builder.add(stickyHeaderItem);
        // The ad preview card wraps adPreviewStep directly rather than a provider.
        builder.add(new BoostComponentItem(2132213862, adPreviewStep, BoostFlow.AD_PREVIEW_CONDITION, BoostComponentType.AD_PREVIEW));
        builder.add(resultsSection);
        builder.add(insightsStep);
        builder.add(metricsStep);
        builder.add(new BoostComponentItem(2132213812, targetingProvider, BoostFlow.TARGETING_CONDITION, BoostComponentType.TARGETING));
        builder.add(new BoostComponentItem(2132213900, targetingDescriptionProvider, BoostFlow.DESCRIPTION_CONDITION, BoostComponentType.TARGETING_DESCRIPTION));
        builder.add(pacingStep);
        // BUDGET gets its own ObjectiveBoostCheck instead of one of the shared BoostFlow
        // conditions.
        builder.add(new BoostComponentItem(2132215950, budgetStep, new ObjectiveBoostCheck(), BoostComponentType.BUDGET));
        builder.add(creativeStep);
        builder.add(endStep);
        builder.add(new BoostComponentItem(2132213832, duplicateAdsProvider, BoostFlow.TARGETING_CONDITION, BoostComponentType.EXPERIMENTATION_DUPLICATE_ADS));
        builder.add(rowStep);
        builder.add(notesStep);
        builder.add(spacerStep);
        builder.add(footerComponent);
        builder.add(reportProblemStep);
        builder.add(lastStep);
        // The builder keeps insertion order, so reportProblemStep and lastStep stay the final two
        // cards.
        this.components = builder.build();
    }

    /** The flow with its steps and the providers of its targeting, description and duplicate-ads cards. */
    public static PostBoostFlow create(InjectorContext scope) {
        // Arguments are positional. The three ProviderFactory results go to targetingProvider,
        // targetingDescriptionProvider and duplicateAdsProvider, in that order. They all share the
        // ManagedProvider type, so swapping two still compiles but attaches the wrong provider to
        // a card.
        return new PostBoostFlow(scope, new ProgressComponent(scope), new ErrorCardStep(scope), new SummaryComponent(scope), new EventDetailsStep(scope), new StickyHeaderItem(scope), ProviderFactory.get(41491, scope), new AudienceComponent(scope), new ActionBarComponent(scope), new PromotionComponent(scope), new ConfirmComponent(scope), new SpacerStep(), new AdPreviewComponent(), new HelpComponent(scope), new ResultsFooterComponent(scope), new DisclaimerComponent(scope), ProviderFactory.get(41492, scope), ProviderFactory.get(41486, scope), new ResultsSection(scope), new ExperimentComponent(scope), new TargetingComponent(scope), new BudgetStep(scope), new ReportProblemStep(scope), new BoostedPostSpec(scope));
    }
}
