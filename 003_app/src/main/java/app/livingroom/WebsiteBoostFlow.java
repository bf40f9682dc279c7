/*
 * Defines the website boost flow, started with the type "BOOSTED_WEBSITE". The constructor fixes
 * the card list once and getComponents returns it unchanged. handleIntent forwards the extras to
 * BoostFlowLauncher with a WebsiteBoostCallback that receives this flow, and so reaches its public
 * actionDispatcher. Cards are either step objects or BoostComponentItem wrappers that pair a
 * title, a builder, a BoostFlow condition and a type. The website URL card is gated by
 * TARGETING_CONDITION.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class WebsiteBoostFlow
implements BoostFlow {
    /**
     * Final here, so the list cannot be replaced after construction.
     */
    private final ImmutableList components;
    private final BoostFlowLauncher intentLauncher;
    public final BoostActionDispatcher actionDispatcher;

    @Override
    public final ImmutableList getComponents(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        return this.components;
    }

    @Override
    public final void handleIntent(Intent intent, BoostResultCallback boostResultCallback, BoostedComponentStateHolder boostedComponentStateHolder) {
        String pageId = intent.getStringExtra("page_id");
        String boostId = intent.getStringExtra("boost_id");
        boolean forceLoad = intent.getBooleanExtra("force_load", false);
        String intentValue = IntentBuilder.readFromIntent(intent);
        String requestData = intent.getStringExtra("request_data");
        this.intentLauncher.launch(intent, "BOOSTED_WEBSITE", boostResultCallback, new WebsiteBoostCallback(this, pageId, boostId, intentValue, false, requestData, forceLoad, boostedComponentStateHolder));
    }

    public WebsiteBoostFlow(InjectorContext injectorThreadStack, SummaryComponent insightsStep, BoostedPostSpec boostedPostSpec, StickyHeaderItem stickyHeaderItem, TargetingLayout targetingStep, ManagedProvider websiteUrlProvider, BoostedComponentTextPresenter boostedComponentTextPresenter, ConfirmComponent spacerStep, DisclaimerComponent notesStep, ProgressComponent headerStep, ErrorCardStep errorCardStep, ManagedProvider promotionDetailsProvider, ManagedProvider targetingDescriptionProvider, ManagedProvider budgetDetailsProvider, ManagedProvider footerProvider, ManagedProvider duplicateAdsProvider, ResultsSection resultsSection, AdPreviewComponent adPreviewStep, ManagedProvider callToActionProvider, DurationComponent promotionStep, ActionBarComponent endStep, TargetingComponent rowStep, BoostStatusComponent contentStep, ManagedProvider aymtChannelProvider, ReportProblemStep reportProblemStep, ManagedProvider budgetProvider) {
        ExecutorProvider.getInstance(injectorThreadStack);
        // The dispatcher and the launcher are new for each flow instance.
        this.actionDispatcher = new BoostActionDispatcher(injectorThreadStack);
        MobileConfigProvider.getInstance(injectorThreadStack);
        this.intentLauncher = new BoostFlowLauncher(injectorThreadStack);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(boostedPostSpec);
        builder.add(stickyHeaderItem);
        builder.add(new BoostComponentItem(2132213862, adPreviewStep, BoostFlow.AD_PREVIEW_CONDITION, BoostComponentType.AD_PREVIEW));
        // The website URL card uses TARGETING_CONDITION, so it applies exactly when the targeting
        // card does.
        builder.add(new BoostComponentItem(2132213906, websiteUrlProvider, BoostFlow.TARGETING_CONDITION, BoostComponentType.WEBSITE_URL));
        builder.add(new BoostComponentItem(2132213846, boostedComponentTextPresenter, BoostFlow.INFO_CARD_CONDITION, BoostComponentType.INFO_CARD));
        builder.add(errorCardStep);
        builder.add(headerStep);
        builder.add(resultsSection);
        builder.add(new BoostComponentItem(2132213834, contentStep, BoostFlow.CONTENT_CONDITION, BoostComponentType.CONTENT));
        builder.add(insightsStep);
        builder.add(new BoostComponentItem(2132213872, promotionDetailsProvider, BoostFlow.DESCRIPTION_CONDITION, BoostComponentType.PROMOTION_DETAILS));
        builder.add(new BoostComponentItem(2132279316, callToActionProvider, BoostFlow.CALL_TO_ACTION_CONDITION, BoostComponentType.CALL_TO_ACTION));
        builder.add(new BoostComponentItem(2132213900, targetingDescriptionProvider, BoostFlow.DESCRIPTION_CONDITION, BoostComponentType.TARGETING_DESCRIPTION));
        builder.add(new BoostComponentItem(2132213812, targetingStep, BoostFlow.TARGETING_CONDITION, BoostComponentType.TARGETING));
        // Two BUDGET cards are listed: budgetProvider under BUDGET_ALT_CONDITION, and next
        // budgetDetailsProvider under BUDGET_CONDITION. Which one applies follows from those two
        // conditions.
        builder.add(new BoostComponentItem(2132215950, budgetProvider, BoostFlow.BUDGET_ALT_CONDITION, BoostComponentType.BUDGET));
        builder.add(new BoostComponentItem(2132213819, budgetDetailsProvider, BoostFlow.BUDGET_CONDITION, BoostComponentType.BUDGET));
        builder.add(endStep);
        builder.add(new BoostComponentItem(2132213832, duplicateAdsProvider, BoostFlow.TARGETING_CONDITION, BoostComponentType.EXPERIMENTATION_DUPLICATE_ADS));
        builder.add(rowStep);
        builder.add(promotionStep);
        builder.add(notesStep);
        builder.add(spacerStep);
        builder.add(new BoostComponentItem(2132213861, aymtChannelProvider, BoostFlow.AYMT_CONDITION, BoostComponentType.AYMT_CHANNEL));
        // The footer comes from a provider gated by FOOTER_CONDITION. It is followed by a SPACER
        // item with no provider, gated by INFO_CARD_CONDITION.
        builder.add(new BoostComponentItem(2132213835, footerProvider, BoostFlow.FOOTER_CONDITION, BoostComponentType.FOOTER));
        builder.add(new BoostComponentItem(2132213894, BoostFlow.INFO_CARD_CONDITION, BoostComponentType.SPACER));
        builder.add(reportProblemStep);
        this.components = builder.build();
    }

    /** The flow with its steps and the providers of the cards built on demand. */
    public static WebsiteBoostFlow create(InjectorContext scope) {
        // Arguments are positional. The nine ProviderFactory results fill the nine ManagedProvider
        // parameters in declaration order, from websiteUrlProvider to budgetProvider, which comes
        // last after reportProblemStep. Since they share one type, a misplaced entry still
        // compiles but attaches the wrong provider to a card.
        return new WebsiteBoostFlow(scope, new SummaryComponent(scope), new BoostedPostSpec(scope), new StickyHeaderItem(scope), new TargetingLayout(scope), ProviderFactory.get(41519, scope), new BoostedComponentTextPresenter(scope), new ConfirmComponent(scope), new DisclaimerComponent(scope), new ProgressComponent(scope), new ErrorCardStep(scope), ProviderFactory.get(41514, scope), ProviderFactory.get(41492, scope), ProviderFactory.get(41534, scope), ProviderFactory.get(41552, scope), ProviderFactory.get(41486, scope), new ResultsSection(scope), new AdPreviewComponent(), ProviderFactory.get(41521, scope), new DurationComponent(scope), new ActionBarComponent(scope), new TargetingComponent(scope), new BoostStatusComponent(scope), ProviderFactory.get(41560, scope), new ReportProblemStep(scope), ProviderFactory.get(41550, scope));
    }
}
