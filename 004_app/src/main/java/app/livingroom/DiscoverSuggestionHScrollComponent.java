/*
 * Builds a horizontally scrolling suggestion unit for a discover feed and handles its clicks,
 * visibility and impression logging. A0a returns null when SuggestionUnitUtils rejects the model
 * or yields no suggestions. Otherwise it stacks a header with a see-all action and badge, an
 * optional tappable subtitle for interest units, and a scroll section holding the suggestions. One
 * HScrollClickListener is shared between the header and the section. Ak4 routes handler ids to
 * edit-topics, see-all, visible and invisible handling. A0n sets up a one-time impression flag and
 * a clicked flag that zeroes the badge; A13 carries both forward, and A1L gives each copy a new
 * container.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLGroupCategoryType;
import com.facebook.graphql.enums.GraphQLGroupsTabDiscoverTabUnitStyle;
import com.facebook.graphql.enums.GraphQLGroupsTabUnitType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;

import X.A8N;
import X.A8O;
import X.GQe;
import X.GTS;
import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import X.GmA;
import com.facebook.litho.ComponentContext;
import X.Gxl;
import X.Gxt;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateValue;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.sections.SectionContext;

public final class DiscoverSuggestionHScrollComponent extends Component {

    public static final Gxt suggestionStyle;

    static {
        // Built once at class load with A01 set to 0, then handed to the scroll column through A1n
        // in A0a.
        A8N configBuilder = A8O.A00();
        configBuilder.A01 = 0;
        suggestionStyle = configBuilder.A00();
    }

    /**
     * The -315481926 case passes its model field to logVisible, but only when the gate flag is on
     * and this field is non-null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryAttachmentHolder loggingModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLModel impressionTracker;
    /**
     * Both logVisible and logInvisible receive this index, so the two calls refer to the same
     * entry.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int feedIndex;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object model;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String unitId;
    /**
     * Feeds the suggestion builder and the section, and serves as the id for sendInteraction and
     * sendImpression in Ak4 in place of unitId.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sectionId;
    /** The unit's style name, such as "ENGAGE_END_OF_FEED", as the scroll section picks this component by. */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String style;
    /**
     * When this is null, edit-topics clicks open through the viewer context holder. Otherwise they
     * go to this handler's next dispatcher.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ChainedDispatcher editTopicsHandler;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest sectionData;
    /**
     * Built from 8 and the context's ServiceLocator. A0a fetches its config from it, and Ak4
     * fetches the loggers, feed cache, tracker and gate store.
     */
    public ScopeSnapshot dependencies;
    /**
     * Holds hasLoggedImpression and hasBeenClicked. A1O returns it, and A1L swaps in a new one on
     * copies.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public DiscoverSuggestionState stateContainer;

    public DiscoverSuggestionHScrollComponent(Context context) {
        super("GroupsTabDiscoverSuggestionHScroll");
        ServiceLocator scope = ServiceLocator.get(context);

        this.dependencies = new ScopeSnapshot(8, scope);
        this.stateContainer = new DiscoverSuggestionState();
    }


    @Override
    public final Component A0a(ComponentContext c) {
        int position = this.position;
        EngageRequest tabStyle = this.sectionData;
        String unitId = this.unitId;
        Object unit = this.model;
        String sectionId = this.sectionId;

        // The config goes only into buildSuggestions below.
        DiscoverSuggestionConfig config = (DiscoverSuggestionConfig) ServiceLocator.getScoped(6, 8775, dependencies);


        // Read before validation. A true value replaces the header badge count with 0.
        Boolean hasClicked = this.stateContainer.hasBeenClicked;
        if (!SuggestionUnitUtils.isValidModel(unit)) {
            return null;
        }
        // Position, sectionData, model, sectionId and config all feed the list. An empty list
        // returns no component, just like an invalid model.
        ImmutableList suggestions =
                SuggestionUnitUtils.buildSuggestions(position, tabStyle, unit, sectionId, config);
        if (suggestions.isEmpty()) {
            return null;
        }
        // One listener instance goes to the header action, the end-card action and the section,
        // and the see-all case disposes it.
        HScrollClickListener clickListener =
                new HScrollClickListener(
                        c);
        // unitType stays null when the enum is missing. It is passed in slot 1 of both see-all
        // handlers and as the section type.
        String unitType = null;
        GraphQLGroupsTabUnitType unitTypeEnum = GSTModelShape1S0000000.A0m((GraphQLNode3) unit, -368725456);
        if (unitTypeEnum != null) {
            unitType = unitTypeEnum.name();
        }
        // Request copy for the section and the subtitle click: position as a string (3 gives "3"),
        // unitId from field 108, and imageUri from field 231 of the image, or null when there is
        // no image.
        EngageRequestBuilder componentStyleBuilder = tabStyle.toBuilder();
        componentStyleBuilder.position = Integer.toString(position);

        componentStyleBuilder.unitId = GSTModelShape1S0000000.A3O((GraphQLNode3) unit, 108);
        GSTModelShape1S0000000 image = GSTModelShape1S0000000.A1R((GraphQLNode3) unit, 11);
        componentStyleBuilder.imageUri = image != null ? image.A8i(231) : null;
        EngageRequest styleWithLogging = componentStyleBuilder.build();
        // If the style list contains MEDIUM_HEADER, the header is highlighted and the subtitle
        // component uses useLevel3.
        boolean highlighted = GSTModelShape1S0000000.A20((GraphQLNode3) unit, 19)
                .contains(GraphQLGroupsTabDiscoverTabUnitStyle.MEDIUM_HEADER);

        DiscoverSectionHeaderComponent discoverSectionHeaderComponent = new DiscoverSectionHeaderComponent();
        if (c.A04 != null) {
            ((Component) discoverSectionHeaderComponent).A08 = c.A04.A06;
        }
        DiscoverSectionHeaderComponent discoverSectionHeaderComponent2 = discoverSectionHeaderComponent;
        // Only the unit at position 0 shows the header divider.
        boolean showDivider = position == 0;
        discoverSectionHeaderComponent2.showDivider = showDivider;
        boolean hasSubtitle = hasSubtitle(unit);
        // Spacing is 4 whenever a subtitle exists, whether it ends up on the header or in the
        // separate subtitle component, and 0 otherwise.
        discoverSectionHeaderComponent2.bottomSpacing = hasSubtitle ? 4 : 0;
        discoverSectionHeaderComponent2.text = GSTModelShape1S0000000.A3O((GraphQLNode3) GSTModelShape1S0000000.A2O((GraphQLNode3) unit, 29), 103);
        discoverSectionHeaderComponent2.actionText = c.A0B(2131826439);
        // Slots are the context, unitType, the referrer "see_all_header" and the shared listener;
        // Ak4's 1287642747 case reads them in that order.
        discoverSectionHeaderComponent2.headerAction = Component.A0S(c, 1287642747, new Object[]{c, unitType, "see_all_header", clickListener});
        discoverSectionHeaderComponent2.isHighlighted = highlighted;
        // Once hasBeenClicked is true, the badge shows 0; until then the count comes from the
        // model.
        discoverSectionHeaderComponent2.badgeCount = hasClicked.booleanValue() ? 0 : GSTModelShape1S0000000.A0K((GraphQLNode3) unit, -368725456, 13);
        boolean interestUnit = GraphQLGroupCategoryType.INTERESTS == GSTModelShape1S0000000.A0h((GraphQLNode3) unit, -368725456);
        // Non-interest units carry the subtitle text inside the header. Interest units get it only
        // through the separate component below, so the text appears once either way.
        if (!interestUnit) {
            Object subtitle = GSTModelShape1S0000000.A2O((GraphQLNode3) unit, 26);
            if (subtitle != null) {
                String subtitleText = GSTModelShape1S0000000.A3O((GraphQLNode3) subtitle, 101);

                if (!StringUtil.isEmpty(subtitleText)) {
                    discoverSectionHeaderComponent2.subtitle = subtitleText;
                }
            }
        }
        GTS containerBuilder =
                GmA.A00(c);

        containerBuilder.A1k(discoverSectionHeaderComponent2);
        DiscoverSectionSubtitleComponent subtitleComponent;
        // Ak4's 1885748401 case repeats this subtitle-and-INTERESTS test before acting.
        if (hasSubtitle(unit) && GraphQLGroupCategoryType.INTERESTS.equals(GSTModelShape1S0000000.A0h((GraphQLNode3) unit, -368725456))) {
            subtitleComponent = new DiscoverSectionSubtitleComponent();
            ResourceResolver resources = c.A0B;
            if (c.A04 != null) {
                ((Component) subtitleComponent).A08 = c.A04.A06;
            }
            DiscoverSectionSubtitleComponent discoverSectionSubtitleComponent = subtitleComponent;

            discoverSectionSubtitleComponent.subtitle = GSTModelShape1S0000000.A3O((GraphQLNode3) GSTModelShape1S0000000.A2O((GraphQLNode3) unit, 26), 101);
            // interestUnit is always true inside this branch, so the icon is shown.
            discoverSectionSubtitleComponent.showIcon = interestUnit;
            YogaEdge yogaEdge = YogaEdge.BOTTOM;
            int bottomMarginPx = resources.A00(0.0f);
            Component.A0G(discoverSectionSubtitleComponent).CG1(yogaEdge, bottomMarginPx);
            discoverSectionSubtitleComponent.useLevel3 = highlighted;
            discoverSectionSubtitleComponent.isButton = true;
            // The click carries the request copy built above in slot 1, which Ak4 passes on when
            // opening edit topics.
            discoverSectionSubtitleComponent.context = Component.A0S(c, 1885748401, new Object[]{c, styleWithLogging});
        } else {
            subtitleComponent = null;
        }
        containerBuilder.A1k(subtitleComponent);
        GQe columnBuilder =
                Gxl.A00(c);

        new SectionContext(c);
        GroupsTabDiscoverSuggestionHScrollSection seeAllEndCardProps = new GroupsTabDiscoverSuggestionHScrollSection();
        seeAllEndCardProps.unitId = unitId;
        seeAllEndCardProps.style = styleWithLogging;
        seeAllEndCardProps.type = unitType;
        seeAllEndCardProps.sectionId = sectionId;
        seeAllEndCardProps.items = suggestions;
        seeAllEndCardProps.clickListener = clickListener;
        // Same id as the header action but with the referrer "see_all_end_card", and the same
        // shared listener in slot 3.
        seeAllEndCardProps.seeAllClickHandler = Component.A0S(c, 1287642747, new Object[]{c, unitType, "see_all_end_card", clickListener});
        // Same image lookup as the request copy, so the section and the copy get the same URI or
        // both get null.
        seeAllEndCardProps.imageUri = image != null ? image.A8i(231) : null;
        seeAllEndCardProps.position = position;
        columnBuilder.A1l(seeAllEndCardProps);
        columnBuilder.A1e(new HscrollItemDecoration());
        columnBuilder.A1n(suggestionStyle);
        columnBuilder.A1q(true);
        LayoutBuilder2 columnLayoutBuilder = (LayoutBuilder2) columnBuilder;
        columnLayoutBuilder.A0U(100.0f);
        columnLayoutBuilder.A0V(2130969539);
        columnLayoutBuilder.A0r(ViewTagRegistry.VIEW_TAGS);
        containerBuilder.A1k(columnBuilder.A1d());
        LayoutBuilder2 containerLayoutBuilder = (LayoutBuilder2) containerBuilder;
        containerLayoutBuilder.A0V(2130969539);
        // Slot 1 carries the suggestion count; five suggestions pass 5, which the impression case
        // logs.
        containerLayoutBuilder.A0z(Component.A0S(c, -315481926, new Object[]{c, Integer.valueOf(suggestions.size())}));
        // Registers the -186575006 handler, which reports the entry as invisible when the gate is
        // on.
        containerLayoutBuilder.A16(Component.A0S(c, -186575006, new Object[]{c}));
        return containerBuilder.A00;

    }


    // True when the unit has a non-empty subtitle.
    private static boolean hasSubtitle(Object unit) {
        Object subtitle = GSTModelShape1S0000000.A2O((GraphQLNode3) unit, 26);
        return subtitle != null && !StringUtil.isEmpty(GSTModelShape1S0000000.A3O((GraphQLNode3) subtitle, 101));
    }

    /**
     * Starts with a new AtomicBoolean(false) and hasBeenClicked set to false. A fresh state
     * therefore logs one impression and shows the model's badge count.
     */
    public final void A0n(ComponentContext c) {
        StateValue loggedValue = new StateValue();
        StateValue clickedValue = new StateValue();
        // 初始化状态值
        AtomicBoolean logged = new AtomicBoolean(false);
        loggedValue.A00(logged);
        Boolean clicked = false;
        clickedValue.A00(clicked);

        DiscoverSuggestionState state = stateContainer;
        if (loggedValue.A00 != null) {
            state.hasLoggedImpression = (AtomicBoolean) loggedValue.A00;
        }
        if (clickedValue.A00 != null) {
            state.hasBeenClicked = (Boolean) clickedValue.A00;
        }
    }

    /**
     * Copies both values. The AtomicBoolean is shared by reference, so an impression logged under
     * the old container stays logged.
     */
    public final void A13(StateContainer prevStateContainer, StateContainer newStateContainer) {
        DiscoverSuggestionState PrevState = (DiscoverSuggestionState) prevStateContainer;
        DiscoverSuggestionState NewState = (DiscoverSuggestionState) newStateContainer;

        NewState.hasBeenClicked = PrevState.hasBeenClicked;
        NewState.hasLoggedImpression = PrevState.hasLoggedImpression;
    }

    public final boolean A1C() {
        return true;
    }

    @Override
    public final Component A1L() {
        // The copy gets a newly constructed DiscoverSuggestionState instead of this instance's
        // container, so state stored on one is not seen through the other.
        DiscoverSuggestionHScrollComponent copy = (DiscoverSuggestionHScrollComponent) super.A1L();
        copy.stateContainer = new DiscoverSuggestionState();
        return copy;
    }

    @Override
    public final StateContainer A1O() {
        return this.stateContainer;
    }

    @Override
    public final Object Ak4(EventHandler eventHandler, Object event) {

        // Each case id equals one passed to Component.A0S in A0a. Changing one side alone leaves that
        // event unhandled.
        switch (eventHandler.A01) {
            case 1885748401: {
                Object[] params = eventHandler.A02;
                ComponentContext c = (ComponentContext) params[0];
                // The request copy from A0a, already carrying position, unitId and imageUri.
                EngageRequest tabStyle = (EngageRequest) params[1];
                DiscoverSuggestionHScrollComponent component = (DiscoverSuggestionHScrollComponent) (Object) eventHandler.A00;
                Object unit = component.model;
                ChainedDispatcher editTopicsHandler = component.editTopicsHandler;


                ViewerContextHolder viewerContextHolder = (ViewerContextHolder) ServiceLocator.getScoped(4, 8765, dependencies);
                // Acts only for interest units with a subtitle; other units ignore this click.
                if (hasSubtitle(unit) && GSTModelShape1S0000000.A0h((GraphQLNode3) unit, -368725456) == GraphQLGroupCategoryType.INTERESTS) {
                    if (editTopicsHandler == null) {
                        viewerContextHolder.openEditTopics(c.A09, "interest_wizard_suggestion_hscroll_edit_topics", "click", tabStyle, null);
                    } else {
                        Context context = c.A09;
                        // The dispatch goes to the handler's next link; when that link is null,
                        // the click does nothing.
                        ChainedDispatcher chainedDispatcher = editTopicsHandler.next;
                        if (chainedDispatcher != null) {
                            chainedDispatcher.dispatch(context, "interest_wizard_suggestion_hscroll_edit_topics", "click", tabStyle, null);
                        }
                    }
                }
                break;
            }
            case 1287642747: {
                Object[] params = eventHandler.A02;
                ComponentContext c5 = (ComponentContext) params[0];
                // Slot 1 is unitType from A0a and may be null. It is sent as the interaction type
                // alongside sectionId.
                String discoverSection5 = (String) params[1];
                String referrer5 = (String) params[2];
                Disposable clickListener5 = (Disposable) params[3];
                DiscoverSuggestionHScrollComponent component5 = (DiscoverSuggestionHScrollComponent) (Object) eventHandler.A00;
                EngageRequest tabStyle5 = component5.sectionData;
                int position5 = component5.position;
                Object unit5 = component5.model;
                String sectionId5 = component5.sectionId;
                ViewerContextHolder seeAll = (ViewerContextHolder) ServiceLocator.getScoped(4, 8765, dependencies);
                ImpressionLogger4 impressionLogger5 = (ImpressionLogger4) ServiceLocator.getScoped(2, 8774, dependencies);
                EngageFeedLogger engageFeedLogger5 = (EngageFeedLogger) ServiceLocator.getScoped(5, 8789, dependencies);
                FunnelLogger interactionLogger5 = (FunnelLogger) ServiceLocator.getScoped(1, 49375, dependencies);
                // Disposes the shared listener before any logging or navigation.
                clickListener5.dispose();
                engageFeedLogger5.sendInteraction(sectionId5, discoverSection5);
                // The tracking key comes from the original referrer, computed before the copy's
                // referrer is replaced with slot 2's string.
                String sectionReferrer = TrackingKeys.keyFor(tabStyle5.referrer);

                EngageRequestBuilder componentStyleBuilder = tabStyle5.toBuilder();
                GSTModelShape1S0000000 image5 = GSTModelShape1S0000000.A1R((GraphQLNode3) unit5, 11);
                String imageUri5 = componentStyleBuilder.imageUri = image5 != null ? image5.A8i(231) : null;
                componentStyleBuilder.referrer = referrer5;

                EngageRequest styleWithLogging = componentStyleBuilder.build();
                impressionLogger5.logSeeAllClick(styleWithLogging, position5, sectionReferrer, GSTModelShape1S0000000.A3O((GraphQLNode3) unit5, 108), "see_all_click");
                GraphQLGroupCategoryType category = GSTModelShape1S0000000.A0h((GraphQLNode3) unit5, -368725456);
                // A missing category counts as GYSJ, so it opens the general see-all page; only
                // INTERESTS opens the interest wizard.
                if ((category == null ? GraphQLGroupCategoryType.GYSJ : category) != GraphQLGroupCategoryType.INTERESTS) {
                    interactionLogger5.logEvent(AnalyticsEvent5.CLICK, EventKey.SEE_ALL_SECTION);
                    seeAll.openSeeAll(c5.A09, imageUri5, sectionReferrer);
                } else {
                    interactionLogger5.logEvent(AnalyticsEvent5.CLICK, EventKey.SEE_ALL_INTEREST_WIZARD);
                    seeAll.openInterestWizard(c5.A09, "interest_wizard_suggestion_hscroll_see_all");
                }
                break;
            }
            case -315481926: {
                // Despite its name, slot 1 holds the suggestion count passed from A0a and is
                // logged next to the unit position.
                int position10 = (Integer) eventHandler.A02[1];
                DiscoverSuggestionHScrollComponent component10 = (DiscoverSuggestionHScrollComponent) (Object) eventHandler.A00;
                int position1 = component10.position;
                EngageRequest sectionData = component10.sectionData;
                Object singleUnit = component10.model;
                GraphQLModel impressionTracker = component10.impressionTracker;
                String sectionId = component10.sectionId;
                StoryAttachmentHolder loggingModel = component10.loggingModel;
                int feedIndex = component10.feedIndex;
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) ServiceLocator.getScoped(2, 8774, dependencies);
                EngageFeedLogger engageFeedLogger = (EngageFeedLogger) ServiceLocator.getScoped(5, 8789, dependencies);
                FeedCache feedCache = (FeedCache) ServiceLocator.getScoped(0, 8979, dependencies);
                StoryImpressionTracker loggingHelper = (StoryImpressionTracker) ServiceLocator.getScoped(7, 8853, dependencies);
                GatekeeperStore2 gkStore = (GatekeeperStore2) ServiceLocator.getScoped(0, 49377, ((GatekeeperHolder) ServiceLocator.getScoped(3, 8776, dependencies)).scope);
                AtomicBoolean hasLoggedImpression = component10.stateContainer.hasLoggedImpression;

                // Visibility logging depends on the store's flag for key 884 and runs on every
                // event. The impression block below runs once per flag object.
                boolean isLoggingEnabled = gkStore.getBoolean(884, false);
                if (isLoggingEnabled && loggingModel != null) {
                    loggingHelper.logVisible(loggingModel.model, feedIndex);
                }
                // getAndSet(true) lets only the first event on this flag log. The type name sent
                // is null when the unit has no type.
                if (!hasLoggedImpression.getAndSet(true)) {

                    GraphQLGroupsTabUnitType impressionType = GSTModelShape1S0000000.A0m((GraphQLNode3) singleUnit, -368725456);
                    engageFeedLogger.sendImpression(sectionId, impressionType != null ? impressionType.name() : null);
                    GSTModelShape1S0000000 graphQLImage11 = GSTModelShape1S0000000.A1R((GraphQLNode3) singleUnit, 11);
                    impressionLogger.logImpression(sectionData, graphQLImage11 != null ?
                            graphQLImage11.A8i(231) : null, position1, GSTModelShape1S0000000.A3O((GraphQLNode3) singleUnit, 108), position10, "impression");
                    CrfUtils.logTree(feedCache, impressionTracker);
                }
                return null;
            }
            case -186575006: {
                DiscoverSuggestionHScrollComponent component11 = (DiscoverSuggestionHScrollComponent) (Object) eventHandler.A00;
                // Uses the same feedIndex and the same gate as the visible call, so an entry
                // logged visible is reported invisible the same way.
                int feedIndex11 = component11.feedIndex;

                StoryImpressionTracker loggingHelper2 = (StoryImpressionTracker) ServiceLocator.getScoped(7, 8853, dependencies);
                GatekeeperStore2 gkStore2 = (GatekeeperStore2) ServiceLocator.getScoped(0, 49377, ((GatekeeperHolder) ServiceLocator.getScoped(3, 8776, dependencies)).scope);

                boolean isLoggingEnabled2 = gkStore2.getBoolean(884, false);
                if (isLoggingEnabled2) {
                    loggingHelper2.logInvisible(feedIndex11);
                }
                break;
            }
            case -1048037474:
                // Forwards the ErrorEvent to Component.A0U with the context stored in slot 0.
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) event);
                break;
            default:
                break;
        }
        return null;
    }

}
