/*
 * Defines the lead-form boost flow: a fixed, ordered list of steps and cards built once in the
 * constructor, and a loader that fetches the boosted component for the form named in the launching
 * intent. getComponents returns that same list for every model and state, and each
 * BoostComponentItem in it carries the condition that decides its availability. create wires the
 * flow from an InjectorContext, building most steps directly and passing provider handles for the
 * cards built on demand.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class BoostedLeadGenFlow implements BoostFlow {
    private ImmutableList components;
    private final FetchPromotionMethod actionHelper;

    /**
     * Ignores both arguments and leaves availability to each entry's own isAvailable.
     */
    @Override
    public ImmutableList getComponents(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        return this.components;
    }

    @Override
    public void handleIntent(Intent intent, BoostResultCallback boostResultCallback, BoostedComponentStateHolder boostedComponentStateHolder) {
        // Fetches with the type string "BOOSTED_LEAD_GEN", the page_id, form_id and boost_id
        // extras and the value IntentBuilder reads from the intent, handing boostResultCallback on
        // to the fetch.
        this.actionHelper.fetchBoostedComponent(intent.getStringExtra("page_id"), "BOOSTED_LEAD_GEN", intent.getStringExtra("form_id"), intent.getStringExtra("boost_id"), IntentBuilder.readFromIntent(intent), boostResultCallback);
    }

    public BoostedLeadGenFlow(InjectorContext injectorContext, BoostedPostSpec boostedPostSpec, ProgressComponent progressComponent, ErrorCardStep errorCardStep, ActionBarComponent actionBarComponent, AdPreviewComponent adPreviewComponent, DisclaimerComponent disclaimerComponent, ResultsSection resultsSection, ReportProblemStep reportProblemStep, ManagedProvider managedProvider, TargetingLayout targetingLayout, ManagedProvider managedProvider2, ConfirmComponent confirmComponent, ManagedProvider managedProvider3, ManagedProvider managedProvider4, BoostStatusComponent boostStatusComponent, ManagedProvider managedProvider5, SummaryComponent summaryComponent, ManagedProvider managedProvider6, BoostedComponentTextPresenter boostedComponentTextPresenter) {
        // The fetch helper is built from injector singletons for the GraphQL client, executor,
        // model utility and error reporter.
        this.actionHelper = new FetchPromotionMethod(injectorContext, GraphServiceClient.getInstance(injectorContext), ExecutorProvider.getExecutor(injectorContext), BoostModelUtil.getInstance(injectorContext), ErrorReporter.getInstance(injectorContext));
        // The order of the add calls is the order of the returned list, since ImmutableList keeps
        // insertion order.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(boostedPostSpec);
        builder.add(new BoostComponentItem(2132213836, managedProvider4, BoostFlow.SHOW_FORM_SUMMARY, BoostComponentType.FORM_SUMMARY));
        builder.add(new BoostComponentItem(2132213862, adPreviewComponent, BoostFlow.SHOW_AD_PREVIEW, BoostComponentType.AD_PREVIEW));
        builder.add(progressComponent);
        builder.add(errorCardStep);
        builder.add(new BoostComponentItem(2132279316, managedProvider, BoostFlow.SHOW_CALL_TO_ACTION, BoostComponentType.CALL_TO_ACTION));
        builder.add(resultsSection);
        builder.add(new BoostComponentItem(2132213834, boostStatusComponent, BoostFlow.SHOW_BOOST_STATUS, BoostComponentType.BOOST_STATUS));
        // The same text presenter backs two INFO_CARD items: this one under
        // SHOW_LEAD_GEN_INFO_CARD, and the one further down under SHOW_TARGETING.
        builder.add(new BoostComponentItem(2132213846, boostedComponentTextPresenter, BoostFlow.SHOW_LEAD_GEN_INFO_CARD, BoostComponentType.INFO_CARD));
        builder.add(summaryComponent);
        // One condition gates both the promotion-details card and the targeting-description card.
        BoostCondition boostCondition = BoostFlow.SHOW_PROMOTION_DETAILS;
        builder.add(new BoostComponentItem(2132213872, managedProvider5, boostCondition, BoostComponentType.PROMOTION_DETAILS));
        builder.add(new BoostComponentItem(2132213900, managedProvider6, boostCondition, BoostComponentType.TARGETING_DESCRIPTION));
        // SHOW_TARGETING gates the targeting card, the budget card and the second info card
        // together.
        BoostCondition boostCondition2 = BoostFlow.SHOW_TARGETING;
        builder.add(new BoostComponentItem(2132213812, targetingLayout, boostCondition2, BoostComponentType.TARGETING));
        builder.add(new BoostComponentItem(2132213819, managedProvider2, boostCondition2, BoostComponentType.BUDGET));
        builder.add(actionBarComponent);
        builder.add(new BoostComponentItem(2132213846, boostedComponentTextPresenter, boostCondition2, BoostComponentType.INFO_CARD));
        builder.add(disclaimerComponent);
        builder.add(confirmComponent);
        builder.add(reportProblemStep);
        builder.add(new BoostComponentItem(2132213835, managedProvider3, BoostFlow.SHOW_FOOTER, BoostComponentType.FOOTER));
        this.components = builder.build();
    }

    /** The flow with its steps and the providers of the cards built on demand. */
    public static BoostedLeadGenFlow create(InjectorContext scope) {
        // Provider handles map to cards as follows: 41521 call to action, 41534 budget, 41552
        // footer, 41536 form summary, 41514 promotion details, 41492 targeting description.
        return new BoostedLeadGenFlow(scope, new BoostedPostSpec(scope), new ProgressComponent(scope), new ErrorCardStep(scope), new ActionBarComponent(scope), new AdPreviewComponent(), new DisclaimerComponent(scope), new ResultsSection(scope), new ReportProblemStep(scope), ProviderFactory.get(41521, scope), new TargetingLayout(scope), ProviderFactory.get(41534, scope), new ConfirmComponent(scope), ProviderFactory.get(41552, scope), ProviderFactory.get(41536, scope), new BoostStatusComponent(scope), ProviderFactory.get(41514, scope), new SummaryComponent(scope), ProviderFactory.get(41492, scope), new BoostedComponentTextPresenter(scope));
    }
}
