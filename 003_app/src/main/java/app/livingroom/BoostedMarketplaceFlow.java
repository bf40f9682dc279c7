/*
 * Defines the marketplace-listing boost flow: a fixed ordered list of steps and cards, and an
 * intent handler that fetches the boosted component for the listing named in the intent.
 * getComponents returns that list unchanged for any model or state, leaving the decision to each
 * entry's own availability check.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class BoostedMarketplaceFlow implements BoostFlow {
    private ImmutableList components;
    private final BoostEditFetcher actionHelper;

    @Override
    public ImmutableList getComponents(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        // Both arguments are ignored.
        return this.components;
    }

    @Override
    public void handleIntent(Intent intent, BoostResultCallback boostResultCallback, BoostedComponentStateHolder boostedComponentStateHolder) {
        // Fetches with type "BOOSTED_MARKETPLACE_LISTING", the page_id, target_id and boost_id
        // extras and the IntentBuilder value, handing boostResultCallback to the fetcher.
        this.actionHelper.fetchBoostedComponent(intent.getStringExtra("page_id"), "BOOSTED_MARKETPLACE_LISTING", intent.getStringExtra("target_id"), intent.getStringExtra("boost_id"), IntentBuilder.readFromIntent(intent), boostResultCallback);
    }

    public BoostedMarketplaceFlow(InjectorContext injectorContext, BoostedPostSpec boostedPostSpec, ProgressComponent progressComponent, ErrorCardStep errorCardStep, SummaryComponent summaryComponent, AudienceComponent audienceComponent, PromotionComponent promotionComponent, ActionBarComponent actionBarComponent, ConfirmComponent confirmComponent, SpacerStep footerComponent, AdPreviewComponent adPreviewComponent, DisclaimerComponent disclaimerComponent, ResultsSection resultsSection, ExperimentComponent experimentComponent, BoostStatusComponent boostStatusComponent, ManagedProvider managedProvider, ManagedProvider managedProvider2) {
        // The fetcher takes injector singletons for the GraphQL client, executor, model utility
        // and error reporting.
        this.actionHelper = new BoostEditFetcher(GraphServiceClient.getInstance(injectorContext), ExecutorProvider.getExecutor(injectorContext), BoostModelUtil.getInstance(injectorContext), ErrorReporter.getInstance(injectorContext));
        MobileConfigProvider.getInstance(injectorContext);
        // The insertion order of these add calls is the order of the returned list.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(boostedPostSpec);
        builder.add(experimentComponent);
        // Its ad-preview title resource differs from the one the lead-gen, local-awareness and
        // page-like flows use.
        builder.add(new BoostComponentItem(2132213818, adPreviewComponent, BoostFlow.SHOW_AD_PREVIEW, BoostComponentType.AD_PREVIEW));
        builder.add(errorCardStep);
        builder.add(progressComponent);
        builder.add(summaryComponent);
        builder.add(resultsSection);
        builder.add(new BoostComponentItem(2132213834, boostStatusComponent, BoostFlow.SHOW_BOOST_STATUS, BoostComponentType.BOOST_STATUS));
        builder.add(audienceComponent);
        // This BUDGET card is gated by SHOW_TARGETING, not by a budget condition.
        builder.add(new BoostComponentItem(2132215950, managedProvider2, BoostFlow.SHOW_TARGETING, BoostComponentType.BUDGET));
        builder.add(actionBarComponent);
        builder.add(promotionComponent);
        builder.add(disclaimerComponent);
        builder.add(confirmComponent);
        builder.add(footerComponent);
        // The footer card uses SHOW_MARKETPLACE_FOOTER, unlike the SHOW_FOOTER or SHOW_LIVE_FOOTER
        // conditions of the other flows.
        builder.add(new BoostComponentItem(2132213835, managedProvider, BoostFlow.SHOW_MARKETPLACE_FOOTER, BoostComponentType.FOOTER));
        builder.add(footerComponent);
        this.components = builder.build();
    }

    /** The flow with its steps and the providers of its footer and budget cards. */
    public static BoostedMarketplaceFlow create(InjectorContext scope) {
        // Handles map as follows: 41552 footer card and 41550 budget card, the same handles the
        // page-like flow uses for its footer and main budget.
        return new BoostedMarketplaceFlow(scope, new BoostedPostSpec(scope), new ProgressComponent(scope), new ErrorCardStep(scope), new SummaryComponent(scope), new AudienceComponent(scope), new PromotionComponent(scope), new ActionBarComponent(scope), new ConfirmComponent(scope), new SpacerStep(), new AdPreviewComponent(), new DisclaimerComponent(scope), new ResultsSection(scope), new ExperimentComponent(scope), new BoostStatusComponent(scope), ProviderFactory.get(41552, scope), ProviderFactory.get(41550, scope));
    }
}
