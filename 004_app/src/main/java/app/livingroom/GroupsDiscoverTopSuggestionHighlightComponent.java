/*
 * Builds a top group-suggestion card as a Litho column with a themed background and a bottom
 * margin. The column holds a horizontal RecyclerCollection that shows one TopSuggestionHighlight
 * section, followed by a join button. The section's props come from the group at
 * storyModel.A8R(570) and from this component's props, and its menu and long-press handlers, like
 * the join and visibility handlers, are bound to this component with params {c, 0}.
 * dispatchOnEvent reads params[1] as the position for joining and logging, and an AtomicBoolean
 * kept across layouts in ImpressionState limits the impression log to one per retained state.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;

public final class GroupsDiscoverTopSuggestionHighlightComponent extends Component {
    /**
     * Shared CallerContext passed to the join button's build call.
     */
    public static final CallerContext callerContext = CallerContext.A0A("GroupsTabDiscoverTopSuggestionHighlightComponentSpec");

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 storyModel;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sourceId;

    /**
     * Given to the section only; the event handlers report params[1] as the position instead,
     * which is 0 as built here.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest trackingInfo;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    /**
     * Holds the impression flag that createInitialState sets and transferState carries over.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ImpressionState impressionState;
    /**
     * Built with 4; the getService calls here pass first arguments from 0 to 3.
     */
    public ScopeSnapshot injector;

    public GroupsDiscoverTopSuggestionHighlightComponent(Context context) {
        super("GroupsTabDiscoverTopSuggestionHighlightComponent");
        Injector serviceInjector = Injector.get(context);
        injector = new ScopeSnapshot(4, serviceInjector);
        impressionState = new ImpressionState();
    }

    /**
     * Needs a non-null storyModel whose A8R(570) group is also non-null, because the group id and
     * join state are read from that group without checks.
     */
    @Override
    public final Component onCreateLayout(ComponentContext c) {
        int position = this.position;
        EngageRequest trackingInfo = this.trackingInfo;
        String title = this.title;
        GSTModelShape1S0000000 storyModel = this.storyModel;
        String sourceId = this.sourceId;
        DiscoverExperiments discoverExperiments = (DiscoverExperiments) Injector.getService(1, 8776, injector);
        ColumnBuilder box = Column2.create(c);
        ((LayoutBuilder2) box).setBackgroundAttr(2130969539);
        ((ComponentBuilder) box).setMargin(YogaEdge.BOTTOM, 16.0F);
        RecyclerCollectionBuilder column = RecyclerCollection.create(c);
        // Tells the recycler that its size does not change with its contents, since it shows a
        // single section.
        column.setHasFixedSize(true);
        ComponentContext sectionContext = new SectionContext(c);
        TopSuggestionHighlightBuilder topSuggestionHighlight = new TopSuggestionHighlightBuilder();
        TopSuggestionHighlight highlight = new TopSuggestionHighlight(sectionContext.androidContext);
        // Links the builder to a new section and clears its required bits; each required prop
        // assignment below then sets its own bit, covering bits 0 to 6.
        topSuggestionHighlight.init(highlight);
        topSuggestionHighlight.section = highlight;
        topSuggestionHighlight.required.clear();
        // The group model is read once and used for the section, the group id and the join state.
        GSTModelShape1S0000000 group = storyModel.A8R(570);
        topSuggestionHighlight.section.storyModel = group;
        topSuggestionHighlight.required.set(4);
        topSuggestionHighlight.section.trackingInfo = trackingInfo;
        topSuggestionHighlight.required.set(2);
        String groupId = group.A8i(231);
        topSuggestionHighlight.section.groupId = groupId;
        topSuggestionHighlight.required.set(1);
        topSuggestionHighlight.section.sourceId = sourceId;
        topSuggestionHighlight.required.set(6);
        topSuggestionHighlight.section.title = title;
        topSuggestionHighlight.required.set(0);
        TopSuggestionHighlight section = topSuggestionHighlight.section;
        section.subtitle = null;
        section.position = position;
        topSuggestionHighlight.required.set(3);
        Object[] menuParams = new Object[2];
        menuParams[0] = c;
        // One boxed 0 is shared by all four handlers as params[1], so every handled event reports
        // position 0.
        Integer itemIndex = 0;
        menuParams[1] = itemIndex;
        EventHandler menuHandler = ComponentUtils.newEventHandler(c, 618860028, menuParams);
        topSuggestionHighlight.section.onMenu = menuHandler;
        EventHandler longPressHandler = ComponentUtils.newEventHandler(c, 71235917, new Object[]{c, itemIndex});
        TopSuggestionHighlight sectionWithHandlers = topSuggestionHighlight.section;
        sectionWithHandlers.onLongPress = longPressHandler;
        // subtitle, onMenu and footer set no required bit; subtitle and footer are left null.
        sectionWithHandlers.footer = null;
        topSuggestionHighlight.required.set(5);
        column.section(topSuggestionHighlight.section);
        ComponentSpecFactoryBuilder config = ComponentSpecFactory.create();
        config.orientation = 0;
        // Builds the recycler configuration with orientation 0 and adds a ColumnDecoration.
        column.recyclerConfiguration(config.build());
        column.decoration(new ColumnDecoration());
        column.nestedScrollingEnabled(true);
        box.child(column.build());
        ButtonBuilder joinButton = ButtonComponent.create(c);
        Resources resources = c.getResources();
        // A single join state drives both the button label and the button style, so the two always
        // agree.
        GraphQLGroupJoinState state = group.A58();
        joinButton.text(resources.getString(JoinStateLogicProvider.getStringRes(state)));
        // Clicking fires id -550969505, which calls handleJoin with index 0 as the position.
        joinButton.onClick(ComponentUtils.newEventHandler(c, -550969505, new Object[]{c, itemIndex}));
        joinButton.style(SuggestionActionHandler.getButtonStyle(state));
        joinButton.paddingDip(YogaEdge.HORIZONTAL, VisibilityUtils.toValue(EnumOrdinals.ORDINAL_0));
        joinButton.paddingDip(YogaEdge.TOP, 8.0F);
        box.child(joinButton.build(callerContext));
        ((ComponentBuilder) box).visibleHandler(ComponentUtils.newEventHandler(c, -315481926, new Object[]{c, itemIndex}));
        return box.component;
    }

    /**
     * Sets up the impression flag as a new AtomicBoolean(false).
     */
    public final void createInitialState(ComponentContext c) {
        StateHolder5 holder = new StateHolderImpl();
        holder.set(new AtomicBoolean(false));
        this.impressionState.hasLoggedImpression = (AtomicBoolean) holder.value;
    }

    /**
     * Shares the same AtomicBoolean with the new container, so a re-layout does not log the
     * impression again.
     */
    public final void transferState(StateContainer oldState, StateContainer newState) {
        ImpressionState previous = (ImpressionState) oldState;
        ((ImpressionState) newState).hasLoggedImpression = previous.hasLoggedImpression;
    }

    public final boolean isRetainable() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.impressionState;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            // Passes the ErrorEvent and the context from params[0] to ComponentUtils.handleTouch.
            case -1048037474: {
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                ErrorEvent componentEvent = (ErrorEvent) eventState;
                ComponentUtils.handleTouch(c, componentEvent);
                return null;
            }
            // Join: calls handleJoin with the story's A8i(523) value, the card title and the group
            // model.
            case -550969505: {
                HasEventDispatcher owner = eventHandler.holder;
                Object[] p = eventHandler.params;
                ComponentContext c = (ComponentContext) p[0];
                int position = ((Integer) p[1]).intValue();
                GroupsDiscoverTopSuggestionHighlightComponent joinGroup = (GroupsDiscoverTopSuggestionHighlightComponent) (Object) owner;
                EngageRequest trackingInfo = joinGroup.trackingInfo;
                String title = joinGroup.title;
                GSTModelShape1S0000000 storyModel = joinGroup.storyModel;
                ((SuggestionActionHandler) Injector.getService(2, 8781, injector)).handleJoin(c, trackingInfo, position, storyModel.A8i(523), title, storyModel.A8R(570));
                return null;
            }
            // Visibility: getAndSet(true) lets only the first call for this state log, with the
            // group id, the story's A8i(523) value and no final value.
            case -315481926: {
                HasEventDispatcher owner = eventHandler.holder;
                int position = ((Integer) eventHandler.params[1]).intValue();
                GroupsDiscoverTopSuggestionHighlightComponent componentHolder = (GroupsDiscoverTopSuggestionHighlightComponent) (Object) owner;
                EngageRequest trackingInfo = componentHolder.trackingInfo;
                GSTModelShape1S0000000 storyModel = componentHolder.storyModel;
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) Injector.getService(0, 8774, injector);
                if (!componentHolder.impressionState.hasLoggedImpression.getAndSet(true)) {
                    impressionLogger.logEvent(trackingInfo, storyModel.A8R(570).A8i(231), storyModel.A8i(523), position, "impression", "group", null);
                }
                return null;
            }
            // Long-press: logs with the position from params, then calls logLongPress with a
            // literal 0 and the unit id; returns true to mark the event as handled.
            case 71235917: {
                HasEventDispatcher owner = eventHandler.holder;
                Object[] p = eventHandler.params;
                ComponentContext c = (ComponentContext) p[0];
                int position = ((Integer) p[1]).intValue();
                GroupsDiscoverTopSuggestionHighlightComponent onLongPress = (GroupsDiscoverTopSuggestionHighlightComponent) (Object) owner;
                EngageRequest trackingInfo = onLongPress.trackingInfo;
                GSTModelShape1S0000000 storyModel = onLongPress.storyModel;
                ContextMenuController contextMenuController = (ContextMenuController) Injector.getService(3, 8909, injector);
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) Injector.getService(0, 8774, injector);
                String groupId = storyModel.A8R(570).A8i(231);
                String unitId = storyModel.A8i(523);
                impressionLogger.logEvent(trackingInfo, groupId, unitId, position, "long_press", "group", null);
                LongPressLogger.logLongPress(c, contextMenuController, impressionLogger, groupId, 0, trackingInfo, unitId);
                return true;
            }
            case 618860028: {
                HasEventDispatcher owner = eventHandler.holder;
                Object[] p = eventHandler.params;
                ComponentContext c = (ComponentContext) p[0];
                int position = ((Integer) p[1]).intValue();
                GroupsDiscoverTopSuggestionHighlightComponent contextMenu = (GroupsDiscoverTopSuggestionHighlightComponent) (Object) owner;
                EngageRequest trackingInfo = contextMenu.trackingInfo;
                GSTModelShape1S0000000 storyModel = contextMenu.storyModel;
                ContextMenuController contextMenuController = (ContextMenuController) Injector.getService(3, 8909, injector);
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) Injector.getService(0, 8774, injector);
                // The group id keys the menu and is also logged by the menu action.
                String nestedString = storyModel.A8R(570).A8i(231);
                // The menu action receives the story's unit id as well as the group id used to
                // key the menu.
                GroupJoinCallback2 topSuggestionMenuAction = new GroupJoinCallback2(impressionLogger, trackingInfo, nestedString, storyModel.A8i(523), position, contextMenuController);
                // Opens the context menu for this group; the callback runs whatever the user
                // chooses.
                contextMenuController.showMenu(c, nestedString, topSuggestionMenuAction);
                return null;
            }
            default:
                return null;
        }
    }
}
