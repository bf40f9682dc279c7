/*
 * Defines the story boost flow: a fixed ordered list of steps and cards, and an intent handler
 * that fetches the boosted component for the story named in the intent through a budget-sync task.
 * getComponents returns that list for every model and state, and each BoostComponentItem decides
 * its availability with its own condition.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class BoostedStoryFlow implements BoostFlow {
    private ImmutableList components;
    private final BoostBudgetSyncTask actionHelper;

    @Override
    public ImmutableList getComponents(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // Both arguments are ignored.
        return this.components;
    }

    @Override
    public void handleIntent(Intent intent, BoostResultCallback boostResultCallback, BoostedComponentStateHolder boostedComponentStateHolder) {
        intent.getStringExtra("request_data");
        // Fetches with type "BOOSTED_FB_STORY", the page_id, storyId and boost_id extras and the
        // IntentBuilder value; the story key is storyId, not a snake_case name like the others.
        this.actionHelper.fetchBoostedComponent(intent.getStringExtra("page_id"), "BOOSTED_FB_STORY", intent.getStringExtra("storyId"), intent.getStringExtra("boost_id"), IntentBuilder.readFromIntent(intent), boostResultCallback);
    }

    public BoostedStoryFlow(InjectorContext injectorContext, BoostedPostSpec boostedPostSpec, ProgressComponent progressComponent, ErrorCardStep errorCardStep, BudgetComponent budgetComponent, SummaryComponent summaryComponent, ManagedProvider managedProvider, AudienceComponent audienceComponent, PromotionComponent promotionComponent, ActionBarComponent actionBarComponent, ConfirmComponent confirmComponent, SpacerStep footerComponent, HelpComponent helpComponent, ResultsFooterComponent resultsFooterComponent, DisclaimerComponent disclaimerComponent, ManagedProvider managedProvider2, ResultsSection resultsSection, ExperimentComponent experimentComponent, ManagedProvider managedProvider3, ManagedProvider managedProvider4, ReportProblemStep reportProblemStep, BusinessIntegrityStep businessIntegrityStep, ManagedProvider managedProvider5, ManagedProvider managedProvider6) {
        new BoostFlowLauncher(injectorContext);
        new BoostRequestHelper(injectorContext);
        // The budget-sync task takes the injector plus singletons for the GraphQL client,
        // executor, model utility and error reporting.
        this.actionHelper = new BoostBudgetSyncTask(injectorContext, GraphServiceClient.getInstance(injectorContext), ExecutorProvider.getExecutor(injectorContext), BoostModelUtil.getInstance(injectorContext), ErrorReporter.getInstance(injectorContext));
        // The list's order is the order of these add calls.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(boostedPostSpec);
        // Here the ad-preview card is built on demand from a provider, with its own title
        // resource, instead of from a ready presenter.
        builder.add(new BoostComponentItem(2132213903, managedProvider5, BoostFlow.SHOW_AD_PREVIEW, BoostComponentType.AD_PREVIEW));
        // A ready BudgetComponent step sits near the top, in addition to the provider-built BUDGET
        // card further down.
        builder.add(budgetComponent);
        builder.add(errorCardStep);
        builder.add(businessIntegrityStep);
        builder.add(progressComponent);
        builder.add(experimentComponent);
        builder.add(summaryComponent);
        builder.add(resultsSection);
        // Boost status also comes from a provider here, unlike the lead-gen, local-awareness,
        // marketplace and page-like flows, which pass a BoostStatusComponent.
        builder.add(new BoostComponentItem(2132213834, managedProvider4, BoostFlow.SHOW_BOOST_STATUS, BoostComponentType.BOOST_STATUS));
        builder.add(resultsFooterComponent);
        // None of the other flow classes builds a BOOST_TYPE card; here it is gated by
        // SHOW_BOOST_TYPE.
        builder.add(new BoostComponentItem(2132213817, managedProvider6, BoostFlow.SHOW_BOOST_TYPE, BoostComponentType.BOOST_TYPE));
        builder.add(new BoostComponentItem(2132213812, managedProvider, BoostFlow.SHOW_TARGETING, BoostComponentType.TARGETING));
        // The targeting-description card is gated by SHOW_PROMOTION_DETAILS, as in the lead-gen
        // and page-like flows.
        builder.add(new BoostComponentItem(2132213900, managedProvider2, BoostFlow.SHOW_PROMOTION_DETAILS, BoostComponentType.TARGETING_DESCRIPTION));
        builder.add(audienceComponent);
        // BUDGET is gated by a new ObjectiveBoostCheckSecond created for this item, not by a
        // BoostFlow constant.
        builder.add(new BoostComponentItem(2132215950, managedProvider3, new ObjectiveBoostCheckSecond(), BoostComponentType.BUDGET));
        builder.add(actionBarComponent);
        builder.add(promotionComponent);
        builder.add(disclaimerComponent);
        builder.add(confirmComponent);
        builder.add(footerComponent);
        builder.add(reportProblemStep);
        // The help step closes the list, after report-problem.
        builder.add(helpComponent);
        this.components = builder.build();
    }

    /** The flow with its steps and the providers of the cards built on demand. */
    public static BoostedStoryFlow create(InjectorContext scope) {
        // Handles map as follows: 41491 targeting, 41492 targeting description, 41550 budget,
        // 24969 boost status, 24970 ad preview, 41529 boost type.
        return new BoostedStoryFlow(scope, new BoostedPostSpec(scope), new ProgressComponent(scope), new ErrorCardStep(scope), new BudgetComponent(scope), new SummaryComponent(scope), ProviderFactory.get(41491, scope), new AudienceComponent(scope), new PromotionComponent(scope), new ActionBarComponent(scope), new ConfirmComponent(scope), new SpacerStep(), new HelpComponent(scope), new ResultsFooterComponent(scope), new DisclaimerComponent(scope), ProviderFactory.get(41492, scope), new ResultsSection(scope), new ExperimentComponent(scope), ProviderFactory.get(41550, scope), ProviderFactory.get(24969, scope), new ReportProblemStep(scope), new BusinessIntegrityStep(scope), ProviderFactory.get(24970, scope), ProviderFactory.get(41529, scope));
    }
}
