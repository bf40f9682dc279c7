/*
 * Builds a Litho row for one group suggestion whose group model is suggestion.A8R(505), and
 * dispatches its click, join, visibility, long-press and error events. onCreateLayout draws
 * nothing unless hasRenderableContent passes and A8j(245) is false. It derives
 * loggingParamsWithPosition, a copy of loggingParams with the position as a string and the
 * referrer taken from A8i(534), and passes that copy as params[1] to every handler it creates.
 * dispatchOnEvent reads the copy from params[1] and uses position 0 in its logs, while the detail
 * navigator receives the real position as its last argument. An AtomicBoolean in ImpressionState,
 * carried across layouts by transferState, stops repeat impression logs.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class GroupsTabDiscoverSuggestionRowUnitComponent extends Component {
    /**
     * Tag passed to suggestionRowBuilder.build when the row child is created.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupsTabDiscoverSuggestionRowUnitComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 suggestion;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest loggingParams;
    /**
     * Built in the constructor; every service lookup in this class reads from it.
     */
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ImpressionState impressionState;

    public GroupsTabDiscoverSuggestionRowUnitComponent(Context context) {
        super("GroupsTabDiscoverSuggestionRowUnitComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(10, serviceLocator);
        this.impressionState = new ImpressionState();
    }

    /**
     * True only when the suggestion, its A8R(505) model and that model's A8i(231) are all non-null
     * and A8i(310) is non-empty; an empty A8i(310), for example, gives false.
     */
    private static boolean hasRenderableContent(GSTModelShape1S0000000 suggestion) {
        return (suggestion == null || suggestion.A8R(505) == null || suggestion.A8R(505).A8i(231) == null || StringUtil.isNullOrEmpty(suggestion.A8R(505).A8i(310))) ? false : true;
    }

    /**
     * Returns null when hasRenderableContent fails or the group model's A8j(245) is true.
     */
    public final Component onCreateLayout(ComponentContext componentContext) {
        EngageRequest loggingParams = this.loggingParams;
        int position = this.position;
        GSTModelShape1S0000000 suggestion = this.suggestion;
        ScopeSnapshot injector = this.injector;
        FeatureGate featureGate = (FeatureGate) ServiceLocator.getInstance(6, 61002, injector);
        GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getInstance(3, 8776, injector);
        // Short-circuiting ensures that A8R(505) is non-null before A8j(245) is read.
        if (hasRenderableContent(suggestion) && !suggestion.A8R(505).A8j(245)) {
            EngageRequestBuilder requestBuilder = loggingParams.toBuilder();
            // The position is stored as a string, so position 3 becomes "3" in the copied logging
            // params.
            requestBuilder.position = Integer.toString(position);
            requestBuilder.referrer = suggestion.A8i(534);
            EngageRequest loggingParamsWithPosition = requestBuilder.build();
            FlexBoxBuilder container = ContainerFactory.create(componentContext);
            GSTModelShape1S0000000 groupModel = suggestion.A8R(505);
            // This A8i(310) value is what the row shows as its title and title-style text.
            String groupId = groupModel.A8i(310);
            // A zero result means no action button is added.
            int action = JoinStateLogicProvider.getJoinState(groupModel);
            SuggestionRowBuilder suggestionRowBuilder = new SuggestionRowBuilder(componentContext);
            suggestionRowBuilder.setTitle(groupId);
            TitleStyle titleStyle = new TitleStyle();
            titleStyle.setText(groupId);
            titleStyle.setMaxLines(2);
            suggestionRowBuilder.setTitleStyle(titleStyle);
            SubtitleStyle subtitleStyle = new SubtitleStyle();
            subtitleStyle.setText(GroupSubtitleFormatter.format(groupModel, false));
            subtitleStyle.setMaxLines(1);
            suggestionRowBuilder.subtitle = subtitleStyle;
            ImageBuilder imageBuilder = new ImageBuilder(componentContext);
            // ModelUriHelper.A00 derives the image URI straight from the group model.
            imageBuilder.uri = ModelUriHelper.A00(groupModel);
            imageBuilder.validate();
            ImageBuilder setSize = imageBuilder.setShape(ActorShape.NON_ACTOR).setSize(ImageSize.SIZE_60);
            suggestionRowBuilder.image = new ImageHolder(setSize);
            ActionHolder joinState;
            if (action == 0) {
                joinState = null;
            } else {
                ButtonBuilder buttonBuilder = ButtonBuilders.create(componentContext);
                // The button id is the join-state value itself, so it is never 0 here.
                buttonBuilder.setId(action);
                buttonBuilder.setSize(ButtonSize.LARGE);
                buttonBuilder.setStyle(SuggestionActionHandler.getButtonStyle(groupModel.A58()));
                // No text is set on this button; it is given only id, size, style, mode,
                // elevation, margin and a click handler.
                buttonBuilder.setStyleMode(ButtonStyleMode.CONSTRAINED);
                buttonBuilder.setElevation(0.0F);
                buttonBuilder.setMargin(YogaEdge.VERTICAL, 9.0F);
                // The handler captures loggingParamsWithPosition as params[1], so the join case
                // logs with the derived copy.
                buttonBuilder.setOnClick(ComponentUtils.createEvent(componentContext, -550969505, new Object[]{componentContext, loggingParamsWithPosition}));
                joinState = new ActionHolder(buttonBuilder);
            }
            suggestionRowBuilder.action = joinState;
            // Visibility raises event -315481926, which logs the impression once with the derived
            // logging params.
            EventHandler visibilityLoggingEvent = ComponentUtils.createEvent(componentContext, -315481926, new Object[]{componentContext, loggingParamsWithPosition});
            suggestionRowBuilder.visibleHandler(visibilityLoggingEvent);
            // prepare is called after all row properties have been set and before build.
            suggestionRowBuilder.prepare();
            container.attachChildNode(suggestionRowBuilder.build(CALLER_CONTEXT));
            CallToActionRow builder;
            // When the gate is off, no call-to-action row is built and null is attached in its
            // place.
            if (!featureGate.isEnabled()) {
                builder = null;
            } else {
                CallToActionRowBuilder callToActionBuilder = CallToActionRow.create(componentContext);
                CallToAction prop = new CallToAction(componentContext.androidContext);
                // When a parent component exists, the call-to-action takes the parent's global key
                // as its owner key.
                Component body = componentContext.parentComponent;
                if (body != null) {
                    ((Component) prop).ownerGlobalKey = body.globalKey;
                }
                prop.model = suggestion.A8R(1342);
                callToActionBuilder.setChild(prop);
                callToActionBuilder.paddingDip(YogaEdge.HORIZONTAL, 16.0F);
                callToActionBuilder.paddingDip(YogaEdge.BOTTOM, 12.0F);
                builder = callToActionBuilder.build();
            }
            container.attachChildNode(builder);
            ((LayoutBuilder) container).longClickHandler(ComponentUtils.createEvent(componentContext, 71235917, new Object[]{componentContext, loggingParamsWithPosition}));
            ((LayoutBuilder) container).setClickHandler(ComponentUtils.createEvent(componentContext, -1351902487, new Object[]{componentContext, loggingParamsWithPosition}));
            // Both container handlers also carry loggingParamsWithPosition as their second
            // parameter.
            return container.node;
        }
        return null;
    }

    public final void createInitialState(ComponentContext componentContext) {
        // The flag starts false and is passed through a DefaultStateValue before it is stored on
        // impressionState.
        StateHolder5 stateValue = new DefaultStateValue();
        stateValue.set(new AtomicBoolean(false));
        this.impressionState.hasLoggedImpression = (AtomicBoolean) stateValue.value;
    }

    public final void transferState(StateContainer previous, StateContainer next) {
        // Sharing the same AtomicBoolean means a row that re-lays out will not log its impression
        // again.
        ImpressionState previousState = (ImpressionState) previous;
        ((ImpressionState) next).hasLoggedImpression = previousState.hasLoggedImpression;
    }

    public final boolean hasState() {
        // Returning true marks the component as stateful, so the framework calls the state methods
        // above.
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.impressionState;
    }

    // Dispatches the event handlers created in onCreateLayout by their ids.
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            // Row click: it does nothing unless hasRenderableContent passes, and the logging
            // params come from params[1].
            case -1351902487:
                {
                    EventDispatcher dispatcher = eventHandler.dispatcher;
                    Object[] params = eventHandler.params;
                    ComponentContext componentContext = (ComponentContext) params[0];
                    EngageRequest loggingParams = (EngageRequest) params[1];
                    GroupsTabDiscoverSuggestionRowUnitComponent row = (GroupsTabDiscoverSuggestionRowUnitComponent) (Object) dispatcher;
                    int position = row.position;
                    GSTModelShape1S0000000 suggestion = row.suggestion;
                    ScopeSnapshot injector = this.injector;
                    GroupNavigator groupNavigator = (GroupNavigator) ServiceLocator.getInstance(1, 8843, injector);
                    ImpressionLogger4 impressionLogger = (ImpressionLogger4) ServiceLocator.getInstance(2, 8774, injector);
                    FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getInstance(0, 49375, injector);
                    GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getInstance(3, 8776, injector);
                    DetailNavigator detailNavigator = (DetailNavigator) ServiceLocator.getInstance(7, 8771, injector);
                    if (hasRenderableContent(suggestion)) {
                        // With this flag on, the click opens the detail page with an empty unit
                        // list, a fixed 0, and the row position as the final argument, and it
                        // returns before any logging.
                        if (((ExperimentConfig) gatekeeperHolder.config).isEnabled(285215895065451L)) {
                            Context context = componentContext.androidContext;
                            GSTModelShape1S0000000 groupModel = suggestion.A8R(505);
                            detailNavigator.navigate(context, groupModel.A8i(231), suggestion.A8i(524), groupModel.A8i(310), GroupSubtitleFormatter.format(groupModel, false), 0, loggingParams, EmptyLists.EMPTY_LIST,
                                    loggingParams.source, position);
                            return null;
                        }
                        // In the handlers the group id is A8i(231), whereas layout titled the row
                        // with A8i(310).
                        String groupId = suggestion.A8R(505).A8i(231);
                        // The "click" event is logged before the funnel step, with position 0, and
                        // then the group opens with the "groups_discover_tab" referrer.
                        impressionLogger.logEvent(loggingParams, groupId, suggestion.A8i(524), 0, "click", "group", null);
                        funnelLogger.logAction(AnalyticsEvent5.GROUPS_TAB_FUNNEL, FunnelActionTags.SUGGESTION_COMPONENT_CLICK);
                        groupNavigator.openGroup(componentContext.androidContext, groupId, "groups_discover_tab", "GroupsTabDiscoverSuggestionRowUnitComponentSpec");
                        return null;
                    }
                    break;
                }
            // Error events are forwarded to ComponentUtils.handleError with the handler's context.
            case -1048037474:
                ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            // Join button: an experiment flag chooses between longPressHandler.handle and
            // handleJoin, and both get position 0 and the A8R(505) model.
            case -550969505:
                {
                    EventDispatcher dispatcher = eventHandler.dispatcher;
                    Object[] params = eventHandler.params;
                    ComponentContext componentContext = (ComponentContext) params[0];
                    EngageRequest loggingParams = (EngageRequest) params[1];
                    GSTModelShape1S0000000 suggestion = ((GroupsTabDiscoverSuggestionRowUnitComponent) (Object) dispatcher).suggestion;
                    ScopeSnapshot injector = this.injector;
                    LongPressHandler longPressHandler = (LongPressHandler) ServiceLocator.getInstance(8, 8791, injector);
                    ConfigHolder6 configHolder = (ConfigHolder6) ServiceLocator.getInstance(9, 16398, injector);
                    SuggestionActionHandler suggestionActionHandler = (SuggestionActionHandler) ServiceLocator.getInstance(4, 8781, injector);
                    if (((ExperimentConfig) configHolder.config).isEnabled(283416301931125L)) {
                        longPressHandler.handle(componentContext, loggingParams, 0, suggestion.A8i(524), suggestion.A8R(505));
                        return null;
                    }
                    suggestionActionHandler.handleJoin(componentContext, loggingParams, 0, suggestion.A8i(524), "groups_discover_tab", suggestion.A8R(505));
                    return null;
                }
            // Visibility: getAndSet(true) lets only the first event log "impression", with
            // position 0 and the derived logging params.
            case -315481926:
                {
                    EventDispatcher dispatcher = eventHandler.dispatcher;
                    EngageRequest loggingParams = (EngageRequest) eventHandler.params[1];
                    GroupsTabDiscoverSuggestionRowUnitComponent row = (GroupsTabDiscoverSuggestionRowUnitComponent) (Object) dispatcher;
                    GSTModelShape1S0000000 suggestion = row.suggestion;
                    ImpressionLogger4 impressionLogger = (ImpressionLogger4) ServiceLocator.getInstance(2, 8774, this.injector);
                    if (!row.impressionState.hasLoggedImpression.getAndSet(true)) {
                        impressionLogger.logEvent(loggingParams, suggestion.A8R(505).A8i(231), suggestion.A8i(524), 0, "impression", "group", null);
                        return null;
                    }
                    break;
                }
            // Long press: the handler logs "long_press" with position 0, hands the same id and
            // tracking string to LongPressLogger, and returns true.
            case 71235917:
                {
                    EventDispatcher dispatcher = eventHandler.dispatcher;
                    Object[] params = eventHandler.params;
                    ComponentContext componentContext = (ComponentContext) params[0];
                    EngageRequest loggingParams = (EngageRequest) params[1];
                    GSTModelShape1S0000000 suggestion = ((GroupsTabDiscoverSuggestionRowUnitComponent) (Object) dispatcher).suggestion;
                    ScopeSnapshot injector = this.injector;
                    ContextMenuController groupActionsProvider = (ContextMenuController) ServiceLocator.getInstance(5, 8909, injector);
                    ImpressionLogger4 impressionLogger = (ImpressionLogger4) ServiceLocator.getInstance(2, 8774, injector);
                    String groupId = suggestion.A8R(505).A8i(231);
                    String trackingData = suggestion.A8i(524);
                    impressionLogger.logEvent(loggingParams, groupId, trackingData, 0, "long_press", "group", null);
                    LongPressLogger.logLongPress(componentContext, groupActionsProvider, impressionLogger, groupId, 0, loggingParams, trackingData);
                    return true;
                }
            default:
                // Unknown ids fall through and return null.
                break;
        }
        return null;
    }
}
