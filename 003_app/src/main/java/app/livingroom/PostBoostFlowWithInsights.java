/*
 * Defines the largest flow, started with the type "BOOSTED_POST". The constructor fixes the card
 * list once, getComponents returns it unchanged, and handleIntent forwards the extras plus a
 * boolean flag to BoostFlowLauncher with a PostBoostWithInsightsCallback. Two pacing conditions
 * are built once in the static initializer and shared by every instance. The PACING card appears
 * twice with the same title and provider: first after the targeting description, gated by
 * FLAG_PACING_CONDITION, and again after the creative step, gated by UNSET_PACING_CONDITION. Where
 * pacing shows therefore depends on which of those conditions holds.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class PostBoostFlowWithInsights
implements BoostFlow {
    /**
     * Both conditions are stateless singletons for this class. UNSET_PACING_CONDITION is public
     * and FLAG_PACING_CONDITION is private.
     */
    public static final BoostCondition UNSET_PACING_CONDITION;
    private static final BoostCondition FLAG_PACING_CONDITION;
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
        // The key for this flag comes from the string table rather than a literal, and the flag
        // defaults to false when the extra is absent.
        boolean extraFlag = intent.getBooleanExtra(StringTable.$const$string(38), false);
        String boostId = intent.getStringExtra("boost_id");
        this.intentLauncher.launch(intent, "BOOSTED_POST", boostResultCallback, new PostBoostWithInsightsCallback(this, pageId, storyId, intentValue, requestData, extraFlag, boostedComponentStateHolder, boostId));
    }

    public PostBoostFlowWithInsights(InjectorContext injectorThreadStack, BoostedPostSpec boostedPostSpec, ProgressComponent headerStep, ErrorCardStep errorCardStep, BudgetComponent mediaStep, SummaryComponent insightsStep, ManagedProvider targetingProvider, AudienceComponent pacingStep, PromotionComponent creativeStep, ActionBarComponent endStep, ConfirmComponent spacerStep, SpacerStep footerComponent, SlideshowStep slideshowStep, ManagedProvider adPreviewProvider, HelpComponent lastStep, ResultsFooterComponent metricsStep, StickyHeaderItem stickyHeaderItem, DisclaimerComponent notesStep, ManagedProvider targetingDescriptionProvider, ResultsSection resultsSection, ExperimentComponent audienceStep, ManagedProvider pacingProvider, ManagedProvider callToActionProvider, ManagedProvider boostTypeProvider, ManagedProvider duplicateAdsProvider, DurationComponent promotionStep, ManagedProvider insightsMessageProvider, TargetingComponent rowStep, ManagedProvider budgetProvider, ManagedProvider contentProvider, ManagedProvider aymtChannelProvider, ReportProblemStep reportProblemStep, BusinessIntegrityStep businessIntegrityStep, ManagedProvider welcomeMessageProvider, ManagedProvider messagesUpsellProvider) {
        // The helper and the launcher are new for each flow instance.
        this.mutationHelper = new MutationHelper(injectorThreadStack);
        this.intentLauncher = new BoostFlowLauncher(injectorThreadStack);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(boostedPostSpec);
        // Unlike PostBoostFlow, the ad preview here comes from a provider, not a step object.
        builder.add(new BoostComponentItem(2132213862, adPreviewProvider, BoostFlow.AD_PREVIEW_CONDITION, BoostComponentType.AD_PREVIEW));
        builder.add(mediaStep);
        builder.add(errorCardStep);
        builder.add(businessIntegrityStep);
        builder.add(headerStep);
        builder.add(audienceStep);
        builder.add(insightsStep);
        builder.add(resultsSection);
        builder.add(new BoostComponentItem(2132213834, contentProvider, BoostFlow.CONTENT_CONDITION, BoostComponentType.CONTENT));
        builder.add(new BoostComponentItem(2132213856, insightsMessageProvider, BoostFlow.INSIGHTS_CONDITION, BoostComponentType.INSIGHTS_MESSAGE_THREADS));
        builder.add(metricsStep);
        builder.add(stickyHeaderItem);
        // The messages upsell, boost type, call-to-action and welcome-message cards each have
        // their own BoostFlow condition. None of them is shown just because targeting is.
        builder.add(new BoostComponentItem(2132213859, messagesUpsellProvider, BoostFlow.MESSAGES_OBJECTIVE_CONDITION, BoostComponentType.MESSAGES_OBJECTIVE_UPSELL));
        builder.add(new BoostComponentItem(2132213817, boostTypeProvider, BoostFlow.BOOST_TYPE_CONDITION, BoostComponentType.BOOST_TYPE));
        builder.add(new BoostComponentItem(2132279316, callToActionProvider, BoostFlow.CALL_TO_ACTION_CONDITION, BoostComponentType.CALL_TO_ACTION));
        builder.add(new BoostComponentItem(2132213802, welcomeMessageProvider, BoostFlow.WELCOME_CONDITION, BoostComponentType.WELCOME_MESSAGE));
        // This info card has no provider, only a title, condition and type. It sits directly
        // before slideshowStep.
        builder.add(new BoostComponentItem(2132213877, BoostFlow.SLIDESHOW_INFO_CONDITION, BoostComponentType.BOOST_SLIDESHOW_INFO));
        builder.add(slideshowStep);
        builder.add(new BoostComponentItem(2132213812, targetingProvider, BoostFlow.TARGETING_CONDITION, BoostComponentType.TARGETING));
        builder.add(new BoostComponentItem(2132213900, targetingDescriptionProvider, BoostFlow.DESCRIPTION_CONDITION, BoostComponentType.TARGETING_DESCRIPTION));
        // First PACING slot, gated by the private flag condition.
        builder.add(new BoostComponentItem(2132213869, pacingProvider, FLAG_PACING_CONDITION, BoostComponentType.PACING));
        builder.add(pacingStep);
        // BUDGET gets its own ObjectiveBoostCheckAlt, unlike PostBoostFlow, which uses
        // ObjectiveBoostCheck.
        builder.add(new BoostComponentItem(2132215950, budgetProvider, new ObjectiveBoostCheckAlt(), BoostComponentType.BUDGET));
        builder.add(endStep);
        builder.add(promotionStep);
        builder.add(creativeStep);
        // Second PACING slot, with the same title and provider as the first but gated by the unset
        // condition.
        builder.add(new BoostComponentItem(2132213869, pacingProvider, UNSET_PACING_CONDITION, BoostComponentType.PACING));
        builder.add(new BoostComponentItem(2132213832, duplicateAdsProvider, BoostFlow.TARGETING_CONDITION, BoostComponentType.EXPERIMENTATION_DUPLICATE_ADS));
        builder.add(rowStep);
        builder.add(notesStep);
        builder.add(spacerStep);
        // The AYMT channel card sits between the spacer and the footer.
        builder.add(new BoostComponentItem(2132213861, aymtChannelProvider, BoostFlow.AYMT_CONDITION, BoostComponentType.AYMT_CHANNEL));
        builder.add(footerComponent);
        builder.add(reportProblemStep);
        builder.add(lastStep);
        this.components = builder.build();
    }

    static {
        UNSET_PACING_CONDITION = new UnsetPacingCondition();
        FLAG_PACING_CONDITION = new BooleanFlagCondition();
    }

    /** The flow with its steps and the providers of the cards built on demand. */
    public static PostBoostFlowWithInsights create(InjectorContext scope) {
        // Arguments are positional. The thirteen ProviderFactory results fill the thirteen
        // ManagedProvider parameters in declaration order, from targetingProvider through
        // messagesUpsellProvider. Since they share one type, a misplaced entry still compiles but
        // attaches the wrong provider to a card.
        return new PostBoostFlowWithInsights(scope, new BoostedPostSpec(scope), new ProgressComponent(scope), new ErrorCardStep(scope), new BudgetComponent(scope), new SummaryComponent(scope), ProviderFactory.get(41491, scope), new AudienceComponent(scope), new PromotionComponent(scope), new ActionBarComponent(scope), new ConfirmComponent(scope), new SpacerStep(), new SlideshowStep(scope), ProviderFactory.get(41526, scope), new HelpComponent(scope), new ResultsFooterComponent(scope), new StickyHeaderItem(scope), new DisclaimerComponent(scope), ProviderFactory.get(41492, scope), new ResultsSection(scope), new ExperimentComponent(scope), ProviderFactory.get(41531, scope), ProviderFactory.get(41521, scope), ProviderFactory.get(41529, scope), ProviderFactory.get(41486, scope), new DurationComponent(scope), ProviderFactory.get(24968, scope), new TargetingComponent(scope), ProviderFactory.get(41550, scope), ProviderFactory.get(24969, scope), ProviderFactory.get(41560, scope), new ReportProblemStep(scope), new BusinessIntegrityStep(scope), ProviderFactory.get(41525, scope), ProviderFactory.get(24967, scope));
    }
}
