/*
 * Builds a Litho row for one group suggestion and handles the click, long-press, join-button,
 * visibility and error events that the row raises. onCreateLayout reads the group from
 * suggestion.A8h(105) and returns null when it is absent or A41 rejects it. Otherwise it builds a
 * container that holds a suggestion row and, when featureGate is enabled, a call-to-action row.
 * Each handler it attaches carries an id and only the ComponentContext; dispatchOnEvent switches
 * on that id and reads the props back from the dispatching row. ImpressionState keeps an
 * AtomicBoolean so that an impression is logged at most once while transferState carries the flag
 * forward.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class GroupsTabDiscoverSuggestionRowUnit extends Component {
    /**
     * Tag passed to suggestionRowBuilder.build when the row child is created.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupsTabDiscoverSuggestionRowUnitSpec");
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int index;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 suggestion;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest loggingParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Disposable visibilityListener;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList units;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String referrer;
    /**
     * Built in the constructor; every ServiceLocator.getInstance call in this class resolves its
     * service through it.
     */
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ImpressionState impressionState;

    public GroupsTabDiscoverSuggestionRowUnit(Context context) {
        super("GroupsTabDiscoverSuggestionRowUnit");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // Each instance gets its own snapshot over the context's ServiceLocator, so services are
        // resolved per row.
        this.injector = new ScopeSnapshot(10, serviceLocator);
        this.impressionState = new ImpressionState();
    }

    /**
     * Returns null when there is no suggestion or no usable group, so nothing is drawn for that
     * suggestion.
     */
    public final Component onCreateLayout(ComponentContext componentContext) {
        GSTModelShape1S0000000 suggestion = this.suggestion;
        ScopeSnapshot injector = this.injector;
        FeatureGate featureGate = (FeatureGate) ServiceLocator.getInstance(6, 61002, injector);
        GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getInstance(3, 8776, injector);
        if (suggestion != null) {
            Object group = suggestion.A8h(105);
            // A41 on the group model is a further reject test; a group that passes it skips the
            // whole row.
            if (group != null && !GSTModelShape1S0000000.A41((BaseTreeModel) group)) {
                FlexBoxBuilder container = ContainerFactory.create(componentContext);
                // The same group is read again here and then feeds the title, subtitle, join state
                // and button style.
                Object groupModel = suggestion.A8h(105);
                String title = GSTModelShape1S0000000.A35((BaseTreeModel) groupModel);
                String subtitle = GroupSubtitleFormatter.format(groupModel, false);
                // The result is a string resource id: 0 means no button, and any other value is
                // later resolved into the button label.
                int action = JoinStateLogicProvider.getJoinState(groupModel);
                SuggestionRowBuilder suggestionRowBuilder = new SuggestionRowBuilder(componentContext);
                // The row title joins title and subtitle with a comma, so "Book Club" and "Public
                // group" give "Book Club, Public group", while the visible title style shows only
                // the title.
                suggestionRowBuilder.setTitle(StringConcat.concat(title, ", ", subtitle));
                TitleStyle titleStyle = new TitleStyle();
                titleStyle.setText(title);
                titleStyle.setMaxLines(2);
                suggestionRowBuilder.setTitleStyle(titleStyle);
                SubtitleStyle subtitleStyle = new SubtitleStyle();
                subtitleStyle.setText(subtitle);
                subtitleStyle.setMaxLines(1);
                suggestionRowBuilder.subtitle = subtitleStyle;
                ImageBuilder imageBuilder = new ImageBuilder(componentContext);
                Uri uri = null;
                Object pictureOwner;
                GSTModelShape1S0000000 profilePicture;
                String pictureUri;
                // Walks from the group to its picture model through A1U and reads the URI string
                // with A8i(538); any null step along the way leaves pictureUri null.
                if (suggestion != null && (pictureOwner = suggestion.A8h(105)) != null
                        && (profilePicture = GSTModelShape1S0000000.A1U((BaseTreeModel) pictureOwner, -133336959, -59056195, 1301)) != null) {
                    pictureUri = profilePicture.A8i(538);
                } else {
                    pictureUri = null;
                }
                // A null or empty pictureUri leaves the image URI as null instead of parsing an
                // empty string.
                imageBuilder.uri = !StringUtil.isNullOrEmpty(pictureUri) ? Uri.parse(pictureUri) : uri;
                // validate runs after the URI is set and before shape and size are applied.
                imageBuilder.validate();
                ImageBuilder setSize = imageBuilder.setShape(ActorShape.NON_ACTOR).setSize(ImageSize.SIZE_60);
                suggestionRowBuilder.image = new ImageHolder(setSize);
                ActionHolder action2;
                // A zero join state leaves the row without an action button.
                if (action == 0) {
                    action2 = null;
                } else {
                    ButtonBuilder buttonBuilder = ButtonBuilders.create(componentContext);
                    buttonBuilder.setId(JoinStateLogicProvider.getJoinState(groupModel));
                    buttonBuilder.setSize(ButtonSize.LARGE);
                    buttonBuilder.setStyle(SuggestionActionHandler.getButtonStyle(((GSTModelShape1S0000000) groupModel).A58()));
                    buttonBuilder.setElevation(0.0F);
                    // The label is the resolved action string followed directly by the group
                    // title.
                    buttonBuilder.setText(StringConcat.concat(componentContext.resourceResolver.resolveString(action), title));
                    buttonBuilder.setMargin(YogaEdge.VERTICAL, 9.0F);
                    // Clicking the button raises event -550969505, which dispatchOnEvent routes to
                    // the join or long-press handler.
                    buttonBuilder.setOnClick(ComponentUtils.createEvent(componentContext, -550969505, new Object[]{componentContext}));
                    action2 = new ActionHolder(buttonBuilder);
                }
                suggestionRowBuilder.action = action2;
                // Visibility raises event -315481926, and dispatchOnEvent turns that into a
                // one-time impression log.
                EventHandler visibilityLoggingEvent = ComponentUtils.createEvent(componentContext, -315481926, new Object[]{componentContext});
                suggestionRowBuilder.visibleHandler(visibilityLoggingEvent);
                // prepare is called after every row property has been set and before build.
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
                    // When a parent component exists, the call-to-action component takes the
                    // parent's global key as its owner key.
                    Component body = componentContext.parentComponent;
                    if (body != null) {
                        ((Component) prop).ownerGlobalKey = body.globalKey;
                    }
                    // The call-to-action content comes from the suggestion's A8R(1342) model.
                    prop.model = suggestion.A8R(1342);
                    callToActionBuilder.setChild(prop);
                    callToActionBuilder.paddingDip(YogaEdge.HORIZONTAL, 16.0F);
                    callToActionBuilder.paddingDip(YogaEdge.BOTTOM, 12.0F);
                    builder = callToActionBuilder.build();
                }
                container.attachChildNode(builder);
                ((LayoutBuilder) container).longClickHandler(ComponentUtils.createEvent(componentContext, 71235917, new Object[]{componentContext}));
                ((LayoutBuilder) container).setClickHandler(ComponentUtils.createEvent(componentContext, -1351902487, new Object[]{componentContext}));
                // The container carries long-click id 71235917 and click id -1351902487, both
                // handled in dispatchOnEvent.
                return container.node;
            }
        }
        return null;
    }

    public final void createInitialState(ComponentContext componentContext) {
        // The AtomicBoolean starts false and is passed through a DefaultStateValue before it is
        // stored on impressionState.
        StateHolder5 stateValue = new DefaultStateValue();
        stateValue.set(new AtomicBoolean(false));
        this.impressionState.hasLoggedImpression = (AtomicBoolean) stateValue.value;
    }

    public final void transferState(StateContainer previous, StateContainer next) {
        // Copies the reference, not the value, so the old and new state share one flag and a
        // logged impression stays logged after re-layout.
        ImpressionState previousState = (ImpressionState) previous;
        ((ImpressionState) next).hasLoggedImpression = previousState.hasLoggedImpression;
    }

    public final boolean hasState() {
        // Returning true marks the component as stateful, so the framework manages impressionState
        // through createInitialState and transferState.
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.impressionState;
    }

    // Dispatches the event handlers created in onCreateLayout by their ids.
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            // Row click: if there is no suggestion it falls through and returns null; otherwise it
            // disposes the visibility listener first.
            case -1351902487:
                {
                    EventDispatcher dispatcher = eventHandler.dispatcher;
                    ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                    // Props are read from the row that created the handler, while services come
                    // from this instance's injector.
                    GroupsTabDiscoverSuggestionRowUnit row = (GroupsTabDiscoverSuggestionRowUnit) (Object) dispatcher;
                    EngageRequest loggingParams = row.loggingParams;
                    int position = row.position;
                    GSTModelShape1S0000000 suggestion = row.suggestion;
                    String referrer = row.referrer;
                    int index = row.index;
                    ImmutableList units = row.units;
                    Disposable listener = row.visibilityListener;
                    ScopeSnapshot injector = this.injector;
                    GroupNavigator groupNavigator = (GroupNavigator) ServiceLocator.getInstance(1, 8843, injector);
                    ImpressionLogger4 impressionLogger = (ImpressionLogger4) ServiceLocator.getInstance(2, 8774, injector);
                    FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getInstance(0, 49375, injector);
                    GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getInstance(3, 8776, injector);
                    DetailNavigator detailNavigator = (DetailNavigator) ServiceLocator.getInstance(7, 8771, injector);
                    if (suggestion != null) {
                        if (listener != null) {
                            listener.dispose();
                        }
                        // With this experiment flag on, the click opens the detail page, passing
                        // group id, tracking string, title and subtitle, and it returns before any
                        // funnel or impression logging.
                        if (((ExperimentConfig) gatekeeperHolder.config).isEnabled(285215895065451L)) {
                            Context context = componentContext.androidContext;
                            Object group = suggestion.A8h(105);
                            detailNavigator.navigate(context, GSTModelShape1S0000000.A2l((BaseTreeModel) group), suggestion.A8i(523),
                                    GSTModelShape1S0000000.A35((BaseTreeModel) group),
                                    GroupSubtitleFormatter.format(group, ((ExperimentConfig) gatekeeperHolder.config).isEnabled(285215893558100L)), position, loggingParams, units, loggingParams.source,
                                    index);
                            return null;
                        }
                        // Without the flag, the click logs the funnel step and then a "click"
                        // impression, and only then opens the group.
                        funnelLogger.logAction(AnalyticsEvent5.GROUPS_TAB_FUNNEL, FunnelActionTags.SUGGESTION_ROW_CLICK);
                        String groupId = GSTModelShape1S0000000.A2l((BaseTreeModel) suggestion.A8h(105));
                        impressionLogger.logEvent(loggingParams, groupId, suggestion.A8i(523), position, "click", "group", null);
                        groupNavigator.openGroup(componentContext.androidContext, groupId, referrer, "GroupsTabDiscoverSuggestionRowUnitSpec");
                        return null;
                    }
                    break;
                }
            // Error events are forwarded to ComponentUtils.handleError with the handler's context.
            case -1048037474:
                ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            // Join button: the listener is disposed, and then an experiment flag picks
            // longPressHandler.handle or handleJoin; only handleJoin receives the referrer.
            case -550969505:
                {
                    EventDispatcher dispatcher = eventHandler.dispatcher;
                    ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                    GroupsTabDiscoverSuggestionRowUnit row = (GroupsTabDiscoverSuggestionRowUnit) (Object) dispatcher;
                    EngageRequest loggingParams = row.loggingParams;
                    int position = row.position;
                    GSTModelShape1S0000000 suggestion = row.suggestion;
                    String referrer = row.referrer;
                    Disposable listener = row.visibilityListener;
                    ScopeSnapshot injector = this.injector;
                    LongPressHandler longPressHandler = (LongPressHandler) ServiceLocator.getInstance(8, 8791, injector);
                    ConfigHolder6 configHolder = (ConfigHolder6) ServiceLocator.getInstance(9, 16398, injector);
                    SuggestionActionHandler suggestionActionHandler = (SuggestionActionHandler) ServiceLocator.getInstance(4, 8781, injector);
                    if (listener != null) {
                        listener.dispose();
                    }
                    if (((ExperimentConfig) configHolder.config).isEnabled(283416301931125L)) {
                        longPressHandler.handle(componentContext, loggingParams, position, suggestion.A8i(523), suggestion.A8h(105));
                        return null;
                    }
                    suggestionActionHandler.handleJoin(componentContext, loggingParams, position, suggestion.A8i(523), referrer, suggestion.A8h(105));
                    return null;
                }
            // Visibility: getAndSet(true) returns false only the first time, so the first event
            // logs "impression" and returns null, while later events skip the log.
            case -315481926:
                {
                    GroupsTabDiscoverSuggestionRowUnit row = (GroupsTabDiscoverSuggestionRowUnit) (Object) eventHandler.dispatcher;
                    EngageRequest loggingParams = row.loggingParams;
                    int position = row.position;
                    GSTModelShape1S0000000 suggestion = row.suggestion;
                    ImpressionLogger4 impressionLogger = (ImpressionLogger4) ServiceLocator.getInstance(2, 8774, this.injector);
                    if (!row.impressionState.hasLoggedImpression.getAndSet(true)) {
                        impressionLogger.logEvent(loggingParams, GSTModelShape1S0000000.A2l((BaseTreeModel) suggestion.A8h(105)), suggestion.A8i(523), position, "impression",
                                "group", null);
                        return null;
                    }
                    break;
                }
            // Long press: the handler disposes the listener, logs a "long_press" event, and then
            // passes the same ids to LongPressLogger with the context-menu controller.
            case 71235917:
                {
                    EventDispatcher dispatcher = eventHandler.dispatcher;
                    ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                    GroupsTabDiscoverSuggestionRowUnit row = (GroupsTabDiscoverSuggestionRowUnit) (Object) dispatcher;
                    EngageRequest loggingParams = row.loggingParams;
                    int position = row.position;
                    GSTModelShape1S0000000 suggestion = row.suggestion;
                    Disposable listener = row.visibilityListener;
                    ScopeSnapshot injector = this.injector;
                    ContextMenuController groupActionsProvider = (ContextMenuController) ServiceLocator.getInstance(5, 8909, injector);
                    ImpressionLogger4 impressionLogger = (ImpressionLogger4) ServiceLocator.getInstance(2, 8774, injector);
                    if (listener != null) {
                        listener.dispose();
                    }
                    String groupId = GSTModelShape1S0000000.A2l((BaseTreeModel) suggestion.A8h(105));
                    String trackingData = suggestion.A8i(523);
                    impressionLogger.logEvent(loggingParams, groupId, trackingData, position, "long_press", "group", null);
                    LongPressLogger.logLongPress(componentContext, groupActionsProvider, impressionLogger, groupId, position, loggingParams, trackingData);
                    // This case returns true as the long-click result, where the other cases
                    // return null.
                    return true;
                }
            default:
                // Unknown ids fall through and return null.
                break;
        }
        return null;
    }
}
