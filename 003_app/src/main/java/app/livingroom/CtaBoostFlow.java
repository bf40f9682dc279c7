/*
 * Defines the call-to-action boost flow. The constructor builds the ordered list of cards once,
 * and getComponents returns that same list on every call. handleIntent reads the request from
 * intent extras and hands it to BoostFlowLauncher under the type "BOOSTED_CTA", with a
 * CtaBoostCallback that receives this flow. Cards are either step objects added as they are, or
 * BoostComponentItem wrappers that pair a title resource, a provider or presenter, a BoostFlow
 * condition and a component type. ImmutableList.Builder keeps insertion order, so the add calls
 * fix the card order.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class CtaBoostFlow
implements BoostFlow {
    public final FetchCTAPromotionMethod fetchMethod;
    public ImmutableList components;
    private final BoostFlowLauncher intentLauncher;

    @Override
    public final ImmutableList getComponents(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        return this.components;
    }

    @Override
    public final void handleIntent(Intent intent, BoostResultCallback boostResultCallback, BoostedComponentStateHolder boostedComponentStateHolder) {
        String pageId = intent.getStringExtra("page_id");
        String boostId = intent.getStringExtra("boost_id");
        String targetId = intent.getStringExtra("target_id");
        boolean forceLoad = intent.getBooleanExtra("force_load", false);
        String intentValue = IntentBuilder.readFromIntent(intent);
        String requestData = intent.getStringExtra("request_data");
        this.intentLauncher.launch(intent, "BOOSTED_CTA", boostResultCallback, new CtaBoostCallback(this, pageId, boostId, targetId, intentValue, false, requestData, forceLoad, boostedComponentStateHolder));
    }

    public CtaBoostFlow(InjectorContext injectorThreadStack, SummaryComponent insightsStep, BoostedPostSpec boostedPostSpec, StickyHeaderItem stickyHeaderItem, ManagedProvider targetingProvider, BoostedComponentTextPresenter boostedComponentTextPresenter, BoostedAccountPresenter boostedAccountPresenter, DisclaimerComponent notesStep, ProgressComponent headerStep, ErrorCardStep errorCardStep, ManagedProvider promotionDetailsProvider, ManagedProvider targetingDescriptionProvider, ManagedProvider budgetDetailsProvider, ManagedProvider duplicateAdsProvider, ResultsSection resultsSection, ManagedProvider footerProvider, AdPreviewComponent adPreviewStep, DurationComponent promotionStep, ActionBarComponent endStep, InsightsMessageStep insightsMessageStep, TargetingComponent rowStep, BoostStatusComponent contentStep, ReportProblemStep reportProblemStep, ManagedProvider budgetProvider) {
        // The fetch method is built once per flow from shared singletons taken from the same
        // injector context.
        this.fetchMethod = new FetchCTAPromotionMethod(injectorThreadStack, GraphServiceClient.getInstance(injectorThreadStack), BackgroundTaskManager.getInstance(injectorThreadStack), ErrorReporter.getInstance(injectorThreadStack), BoostModelUtil.getInstance(injectorThreadStack), PerfLoggerProvider.getInstance(injectorThreadStack));
        this.intentLauncher = new BoostFlowLauncher(injectorThreadStack);
        MobileConfigProvider.getInstance(injectorThreadStack);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(boostedPostSpec);
        builder.add(stickyHeaderItem);
        // Each wrapped card gets a title resource, the object that builds it, the condition that
        // decides whether it applies and its component type.
        builder.add(new BoostComponentItem(2132213862, adPreviewStep, BoostFlow.AD_PREVIEW_CONDITION, BoostComponentType.AD_PREVIEW));
        builder.add(new BoostComponentItem(2132213846, boostedComponentTextPresenter, BoostFlow.INFO_CARD_CONDITION, BoostComponentType.INFO_CARD));
        builder.add(headerStep);
        builder.add(errorCardStep);
        builder.add(resultsSection);
        builder.add(new BoostComponentItem(2132213834, contentStep, BoostFlow.CONTENT_CONDITION, BoostComponentType.CONTENT));
        builder.add(new BoostComponentItem(2132213856, insightsMessageStep, BoostFlow.INSIGHTS_CONDITION, BoostComponentType.INSIGHTS_MESSAGE_THREADS));
        builder.add(insightsStep);
        builder.add(new BoostComponentItem(2132213872, promotionDetailsProvider, BoostFlow.DESCRIPTION_CONDITION, BoostComponentType.PROMOTION_DETAILS));
        builder.add(new BoostComponentItem(2132213900, targetingDescriptionProvider, BoostFlow.DESCRIPTION_CONDITION, BoostComponentType.TARGETING_DESCRIPTION));
        builder.add(new BoostComponentItem(2132213812, targetingProvider, BoostFlow.TARGETING_CONDITION, BoostComponentType.TARGETING));
        // Two BUDGET cards are listed. This one uses budgetProvider under BUDGET_ALT_CONDITION,
        // and the next uses budgetDetailsProvider under BUDGET_CONDITION. Because they share a
        // type, which budget card applies depends on those two conditions.
        builder.add(new BoostComponentItem(2132215950, budgetProvider, BoostFlow.BUDGET_ALT_CONDITION, BoostComponentType.BUDGET));
        builder.add(new BoostComponentItem(2132213819, budgetDetailsProvider, BoostFlow.BUDGET_CONDITION, BoostComponentType.BUDGET));
        builder.add(endStep);
        // The duplicate-ads experiment card reuses TARGETING_CONDITION, so it is gated exactly
        // like the targeting card.
        builder.add(new BoostComponentItem(2132213832, duplicateAdsProvider, BoostFlow.TARGETING_CONDITION, BoostComponentType.EXPERIMENTATION_DUPLICATE_ADS));
        builder.add(rowStep);
        builder.add(promotionStep);
        builder.add(notesStep);
        builder.add(new BoostComponentItem(2132213803, boostedAccountPresenter, BoostFlow.INFO_CARD_CONDITION, BoostComponentType.ACCOUNT));
        // This flow has no lastStep. Its footer is a provider gated by FOOTER_CONDITION instead of
        // an unconditional SpacerStep.
        builder.add(new BoostComponentItem(2132213835, footerProvider, BoostFlow.FOOTER_CONDITION, BoostComponentType.FOOTER));
        // The SPACER item has no provider (three-argument constructor). It shares
        // INFO_CARD_CONDITION with the info card and the account card.
        builder.add(new BoostComponentItem(2132213894, BoostFlow.INFO_CARD_CONDITION, BoostComponentType.SPACER));
        builder.add(reportProblemStep);
        this.components = builder.build();
    }
}
