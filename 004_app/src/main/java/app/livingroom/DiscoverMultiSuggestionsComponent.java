/*
 * Renders a titled header over a horizontally scrolling section of suggestion stories read from a
 * story model, and handles the header's see-all click and a one-time impression when the unit
 * becomes visible. render reads the props, fetches a config and a gatekeeper holder through the
 * scope snapshot, filters the story's nested suggestion list, and returns null when the title or
 * the filtered list is missing. The same filtered list feeds the section and the visible handler,
 * which carries its size as the count to log. State is one AtomicBoolean created in
 * createInitialState and handed on by transferState, so re-renders do not log the impression
 * again.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;

public final class DiscoverMultiSuggestionsComponent extends Component {
    /**
     * Built once with orientation 0 and passed to justify on the section column in render.
     */
    public static final ComponentSpecFactory LIST_CONFIG;
    /**
     * One shared empty component, added as the decoration of the suggestions section.
     */
    public static final EmptyComponent ITEM_SPACER;
    @Comparable(type = 3)
    public int position;
    @Comparable(type = 13)
    public FeedProps2 feedProps;
    @Comparable(type = 13)
    public EngageRequest engageRequest;
    @Comparable(type = 13)
    public Object story;
    @Comparable(type = 13)
    public String trackingData;
    @Comparable(type = 13)
    public String sessionId;
    @Comparable(type = 13)
    public String unitId;
    /**
     * Has no Comparable annotation, unlike the props; render and both event branches fetch their
     * services through this snapshot.
     */
    public ScopeSnapshot scope;
    @Comparable(type = 14)
    public ImpressionComponentO state;

    static {
        ComponentSpecFactoryBuilder builder = ComponentSpecFactory.newBuilder();
        builder.orientation = 0;
        LIST_CONFIG = builder.build();
        ITEM_SPACER = new EmptyComponent();
    }

    public DiscoverMultiSuggestionsComponent(Context context) {
        super("GroupsTabDiscoverMultiSuggestionsStoriesUnitComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // Made per instance, so every getScopedInstance call in render and dispatchOnEvent
        // resolves against this context's locator.
        this.scope = new ScopeSnapshot(6, serviceLocator);
        this.state = new ImpressionComponentO();
    }

    public final Component render(ComponentContext componentContext) {
        FeedProps2 feedProps2 = this.feedProps;
        int i = this.position;
        EngageRequest engageRequest = this.engageRequest;
        String str = this.unitId;
        Object story = this.story;
        String str2 = this.trackingData;
        String str3 = this.sessionId;
        ScopeSnapshot scopeSnapshot = this.scope;
        // Both services are fetched on every render: the config decides per-item eligibility and
        // the gatekeeper's config gates that check.
        DiscoverSuggestionConfig discoverSuggestionConfig = (DiscoverSuggestionConfig) ServiceLocator.getScopedInstance(5, 8775, scopeSnapshot);
        GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getScopedInstance(2, 8776, scopeSnapshot);
        // The header title comes from story field 28 and then its string 103; if either is null,
        // render skips to the final return null.
        Object a = GSTModelShape1S0000000.A2O((GraphQLNode3) story, 28);
        if (a != null) {
            String a2 = GSTModelShape1S0000000.A3O((GraphQLNode3) a, 103);
            if (a2 != null) {
                GSTModelShape1S0000000 a3 = GSTModelShape1S0000000.A1R((GraphQLNode3) story, 67);
                // The suggestion list under story field 67 must be non-empty before any filtering;
                // it is read again below to build the kept list.
                if (a3 != null && !ListUtils.isNullOrEmpty(a3.A8g(138))) {
                    ArrayList arrayList = new ArrayList<>();
                    if (story != null) {
                        GSTModelShape1S0000000 a4 = GSTModelShape1S0000000.A1R((GraphQLNode3) story, 67);
                        if (a4 != null) {
                            ImmutableList stories = a4.A8g(138);
                            if (ListUtils.isNotEmpty(stories)) {
                                Iterator it = stories.iterator();
                                while (it.hasNext()) {
                                    GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) it.next();
                                    // An item is valid only if the chain 912, 1473, 1604 is all
                                    // non-null, both the 1473 and 1604 nodes return a non-null
                                    // 231, and the 1604 node's flag 245 is false.
                                    GSTModelShape1S0000000 A8R = gSTModelShape1S0000000.A8R(912);
                                    boolean isValid;
                                    if (A8R != null) {
                                        GSTModelShape1S0000000 child = A8R.A8R(1473);
                                        if (child != null && child.A8i(231) != null) {
                                            GSTModelShape1S0000000 grandchild = child.A8R(1604);
                                            if (grandchild != null && grandchild.A8i(231) != null) {
                                                GSTModelShape1S0000000 node = gSTModelShape1S0000000.A8R(912);
                                                GSTModelShape1S0000000 nodeChild;
                                                GSTModelShape1S0000000 nodeGrandchild;
                                                boolean flagged;
                                                // Walks the same chain again for flag 245; if any
                                                // link is null the flag counts as false.
                                                if (node != null && (nodeChild = node.A8R(1473)) != null
                                                        && (nodeGrandchild = nodeChild.A8R(1604)) != null) {
                                                    flagged = nodeGrandchild.A8j(245);
                                                } else {
                                                    flagged = false;
                                                }
                                                isValid = true;
                                                if (flagged) {
                                                    isValid = false;
                                                }
                                            } else {
                                                isValid = false;
                                            }
                                        } else {
                                            isValid = false;
                                        }
                                    } else {
                                        isValid = false;
                                    }
                                    if (isValid) {
                                        // The eligibility check runs only while this experiment is
                                        // off; when it is on, every valid item is kept.
                                        if (!((ExperimentConfig3) gatekeeperHolder.config).isEnabled(285215894737766L)) {
                                            String nestedString = NestedModelUtil.getNestedString(gSTModelShape1S0000000);
                                            String storyId = GSTModelShape1S0000000.A3O((GraphQLNode3) story, 108);
                                            // An item is skipped only when both strings are
                                            // non-null and isEligible returns false; if either
                                            // string is null the item is kept.
                                            if (nestedString != null && storyId != null ? !discoverSuggestionConfig.isEligible(i, engageRequest, nestedString, storyId, str3) : false) {
                                                continue;
                                            }
                                        }
                                        arrayList.add(gSTModelShape1S0000000);
                                    }
                                }
                            }
                        }
                    }
                    // The kept items are frozen here; if none passed, render returns null and
                    // nothing is drawn.
                    ImmutableList c = ImmutableList.copyOf(arrayList);
                    if (!ListUtils.isNullOrEmpty(c)) {
                        FlexBoxBuilder create2 = ContainerFactory.create(componentContext);
                        ((LayoutBuilder) create2).backgroundAttr(2130969539);
                        GroupsTabDiscoverSectionHeader header = new GroupsTabDiscoverSectionHeader();
                        // The header receives the enclosing component's global key only when the
                        // context has a component scope.
                        Component owner = componentContext.componentScope;
                        if (owner != null) {
                            header.ownerGlobalKey = owner.globalKey;
                        }
                        // isFirst holds only for position 0; bottomPadding 8 replaces the header's
                        // default of 16.
                        header.isFirst = i == 0;
                        header.bottomPadding = 8;
                        header.title = a2;
                        // The subtitle model is read one of two ways, chosen by this type check on
                        // the story; when it is null the header gets no subtitle.
                        boolean z = GSTModelShape1S0000000.A4J(story, -368725456);
                        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) story;
                        Object subtitleModel;
                        if (z) {
                            subtitleModel = model.A8h(193);
                        } else {
                            subtitleModel = ((BaseTreeModel) model)
                                    .getTreeModel(-2060497896, GSTModelShape1S0000000.class, 1256859537);
                        }
                        header.subtitle = subtitleModel != null ? GSTModelShape1S0000000.A3O((GraphQLNode3) subtitleModel, 101) : null;
                        header.actionText = componentContext.getString(2131826439);
                        // Handler id 1287642747 routes to the see-all branch of dispatchOnEvent,
                        // with this context as params[0].
                        header.actionClickHandler = ComponentUtils.newEventHandler(componentContext, 1287642747, new Object[]{componentContext});
                        create2.child(header);
                        ColumnBuilder create = Column2.create(componentContext);
                        create.setFullWidth(true);
                        ComponentContext sectionContext = new SectionContext(componentContext);
                        // The section receives the filtered list, not the raw one, so it shows
                        // only items that passed the checks above.
                        GroupsTabDiscoverMultiSuggestionsStoriesHscrollSection suggestionsSectionSpec = new GroupsTabDiscoverMultiSuggestionsStoriesHscrollSection(sectionContext.androidContext);
                        suggestionsSectionSpec.suggestions = c;
                        suggestionsSectionSpec.position = i;
                        suggestionsSectionSpec.engageRequest = engageRequest;
                        suggestionsSectionSpec.unitId = str;
                        suggestionsSectionSpec.sessionId = str3;
                        suggestionsSectionSpec.trackingData = str2;
                        suggestionsSectionSpec.feedProps = feedProps2;
                        create.setSection(suggestionsSectionSpec);
                        create.justify(LIST_CONFIG);
                        create.addDecoration(ITEM_SPACER);
                        create.setCanMeasure(true);
                        create2.child(create.build());
                        ((LayoutBuilder) create2).visibleHandler(ComponentUtils.newEventHandler(componentContext, -315481926, new Object[]{componentContext, c.size()}));
                        return create2.node;
                    }
                }
            }
        }
        // Reached when the title, the raw list or the filtered list is missing.
        return null;
    }

    public final void createInitialState(ComponentContext componentContext) {
        // The flag starts false, so the first visible event logs and later ones do not.
        StateHolder5 stateValue = new SimpleStateValue();
        stateValue.set(new AtomicBoolean(false));
        Object obj = stateValue.value;
        if (obj != null) {
            this.state.hasLoggedImpression = (AtomicBoolean) obj;
        }
    }

    /**
     * The AtomicBoolean reference is copied rather than its value, so old and new containers share
     * one flag and a logged impression stays logged.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ImpressionComponentO previous = (ImpressionComponentO) stateContainer;
        ((ImpressionComponentO) stateContainer2).hasLoggedImpression = previous.hasLoggedImpression;
    }

    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Picks a branch by handler id; every path returns null.
     */
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case -315481926:
                {
                    EventDispatcher dispatcher = eventHandler.dispatcher;
                    int intValue = (Integer) eventHandler.params[1];
                    // Props are read from the dispatching component, while services come from this
                    // instance's scope.
                    DiscoverMultiSuggestionsComponent component = (DiscoverMultiSuggestionsComponent) (Object) dispatcher;
                    int i2 = component.position;
                    EngageRequest engageRequest = component.engageRequest;
                    Object story = component.story;
                    String str = component.sessionId;
                    ScopeSnapshot scopeSnapshot = this.scope;
                    ImpressionLogger4 impressionLogger4 = (ImpressionLogger4) ServiceLocator.getScopedInstance(1, 8774, scopeSnapshot);
                    EngageFeedLogger engageFeedLogger = (EngageFeedLogger) ServiceLocator.getScopedInstance(4, 8789, scopeSnapshot);
                    // The impression is only logged once per state.
                    if (!component.state.hasLoggedImpression.getAndSet(true)) {
                        // The story id from field 108 goes to both loggers, paired with the
                        // session id for the feed logger.
                        String A3O = GSTModelShape1S0000000.A3O((GraphQLNode3) story, 108);
                        engageFeedLogger.sendImpression(str, A3O);
                        boolean z = GSTModelShape1S0000000.A4J(story, -368725456);
                        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) story;
                        Object impressionModel;
                        if (z) {
                            impressionModel = model.A8h(20);
                        } else {
                            impressionModel = ((BaseTreeModel) model)
                                    .getTreeModel(338546511, GSTModelShape1S0000000.class, -2090969053);
                        }
                        // Logs the position as rank and the count of kept suggestions carried by
                        // the handler.
                        impressionLogger4.logImpression(engageRequest, impressionModel != null ? GSTModelShape1S0000000.A3O((GraphQLNode3) impressionModel, 37) : null, i2, A3O, intValue,
                                "impression");
                        return null;
                    }
                    // Reached only when the impression was already logged; the method then returns
                    // null at its end.
                    break;
                }
            case 1287642747:
                {
                    EventDispatcher dispatcher = eventHandler.dispatcher;
                    ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                    DiscoverMultiSuggestionsComponent discoverMultiSuggestionsComponent = (DiscoverMultiSuggestionsComponent) (Object) dispatcher;
                    EngageRequest engageRequest = discoverMultiSuggestionsComponent.engageRequest;
                    String str = discoverMultiSuggestionsComponent.unitId;
                    int i = discoverMultiSuggestionsComponent.position;
                    String str2 = discoverMultiSuggestionsComponent.sessionId;
                    ScopeSnapshot scopeSnapshot = this.scope;
                    ViewerContextHolder viewerContextHolder = (ViewerContextHolder) ServiceLocator.getScopedInstance(3, 8765, scopeSnapshot);
                    FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, scopeSnapshot);
                    ImpressionLogger4 impressionLogger4 = (ImpressionLogger4) ServiceLocator.getScopedInstance(1, 8774, scopeSnapshot);
                    EngageFeedLogger engageFeedLogger = (EngageFeedLogger) ServiceLocator.getScopedInstance(4, 8789, scopeSnapshot);
                    // A request with placement "see_all_header" is built, and that request, not
                    // the prop, is used for logging and navigation.
                    EngageRequestBuilder engageRequestBuilder = engageRequest.toBuilder();
                    engageRequestBuilder.placement = "see_all_header";
                    EngageRequest build = engageRequestBuilder.build();
                    engageFeedLogger.sendInteraction(str2, str);
                    // The key derived from the request name is shared by the click log and the
                    // navigation call.
                    String trackingKey = TrackingKeys.keyFor(build.name);
                    impressionLogger4.logSeeAllClick(build, i, trackingKey, str, "see_all_click");
                    funnelLogger.logEvent(AnalyticsEvent5.SEE_ALL_CLICK, EventKey.SECTION_HEADER);
                    // Navigation runs last, after every log call for the click.
                    viewerContextHolder.navigateTo(componentContext.androidContext, build.trackingId, trackingKey);
                    return null;
                }
            default:
                break;
        }
        return null;
    }
}
