/*
 * Builds the groups tab section header with an optional button accessory and dispatches that
 * button's clicks. Whether the button appears depends on the tab state's isEmpty and
 * hasPinnedGroups. A gatekeeper check chooses the button's label, description and click handler
 * id. dispatchOnEvent maps the two ids to two flows: one opens a target fragment after logging an
 * edit-pinned-groups click, and the other records a timestamp and launches the tab. Each of these
 * services is fetched lazily from lazyDeps.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.HasEventDispatcher;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

/**
 * Groups tab title super category component
 * Takes in a section header string input
 */
public final class GroupsTabTitleComponent extends Component {

    public static final CallerContext sCallerContext = CallerContext.A0A("GroupsTabTitleComponentSpec");
    private static final int SECTION_HEADER_BOTTOM_PADDING_DP = 8;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public IntentForwarder groupsData;
    /**
     * Lazy dependency snapshot from which onCreateLayout and the click handlers read their
     * services.
     */
    public ScopeSnapshot lazyDeps;

    public GroupsTabTitleComponent(Context context) {
        super("GroupsTabTitleComponent");
        ServiceLocator injector = ServiceLocator.get(context);
        lazyDeps = new ScopeSnapshot(7, injector);
    }

    /**
     * True when the feature gate is on.
     */
    private static boolean isEditEnabled(FeatureGate9 groupsTabState) {
        // The gatekeeper store is resolved from the tab state's own injector, not from lazyDeps.
        return ((GatekeeperStore) ServiceLocator.getLazy(0, 41425, groupsTabState.injector)).isEnabled(289729904125468L);
    }

    public final Component onCreateLayout(ComponentContext c) {
        FeatureGate9 groupsTabState = (FeatureGate9) ServiceLocator.getLazy(3, 8801, lazyDeps);
        FlexBoxBuilder container = Container.create(c);

        //Title Text
        SectionHeaderBuilder title = SectionHeader.create(c).textRes(2131826447);
        title.paddingDip(YogaEdge.BOTTOM, SECTION_HEADER_BOTTOM_PADDING_DP);
        title.textLevel(HeaderTextLevel.LEVEL_2);
        title.singleLine = true;
        AccessoryAlignment alignment = AccessoryAlignment.DEFAULT;
        AccessorySlot accessorySlot = new AccessorySlot(c);

        //Optional Edit/See All
        GroupsTabTitleButtonComponent accessory;
        // The button is shown when the tab state is empty or has pinned groups. Otherwise the slot
        // gets null and the header shows no button.
        if (groupsTabState.isEmpty() || groupsTabState.hasPinnedGroups()) {
            accessory = new GroupsTabTitleButtonComponent(c);
            // The gate is checked once per attribute. With the gate on, the label, the description
            // and the handler all take the first choice, the handler that records the see-all
            // time. With the gate off they take the second choice, the handler that logs
            // edit_pinned_groups.
            accessory.textRes(isEditEnabled(groupsTabState) ? 2131826604 : 2131825885);
            accessory.contentDescriptionRes(isEditEnabled(groupsTabState) ? 2131826604 : 2131825885);
            accessory.clickHandler = ComponentUtils.newEventHandler(c,
                    isEditEnabled(groupsTabState) ? 1287642747 : -676363342, new Object[]{c});
            accessory.applyDefaults();
        } else {
            accessory = null;
        }
        accessorySlot.button = accessory;
        // The accessory is attached even when its button is null.
        title.accessory = new Accessory(alignment, 50.0F, accessorySlot);
        container.child(title.build(sCallerContext));
        return container.node;
    }

    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            // Edit pinned groups click
            case -676363342:
                {
                    // Logs to the click, funnel and feed loggers, then opens the target fragment
                    // with the owner's data.
                    IntentForwarder data = ((GroupsTabTitleComponent) (Object) handler.owner).groupsData;
                    ScopeSnapshot deps = lazyDeps;
                    GroupsTabLauncher groupsTabLauncher = (GroupsTabLauncher) ServiceLocator.getLazy(1, 8819, deps);
                    ClickLogger clickLogger = (ClickLogger) ServiceLocator.getLazy(5, 8812, deps);
                    FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getLazy(0, 49375, deps);
                    FeedLogger feedLogger = (FeedLogger) ServiceLocator.getLazy(2, 8799, deps);
                    clickLogger.log("edit_pinned_groups");
                    funnelLogger.logEvent(AnalyticsEvent5.GROUPS_TAB_FUNNEL, "edit_pinned_groups");
                    feedLogger.logClick("click", "pin", "groups_tab");
                    groupsTabLauncher.launchTargetFragment(data);
                    return null;
                }
            // See all click
            case 1287642747:
                {
                    HasEventDispatcher owner = handler.owner;
                    ComponentContext c = (ComponentContext) handler.params[0];
                    IntentForwarder data = ((GroupsTabTitleComponent) (Object) owner).groupsData;
                    ScopeSnapshot deps = lazyDeps;
                    GroupsTabLauncher groupsTabLauncher = (GroupsTabLauncher) ServiceLocator.getLazy(1, 8819, deps);
                    SeeAllTimer seeAllTimer = (SeeAllTimer) ServiceLocator.getLazy(4, 8796, deps);
                    ClickLogger clickLogger = (ClickLogger) ServiceLocator.getLazy(5, 8812, deps);
                    FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getLazy(0, 49375, deps);
                    Clock clock = (Clock) ServiceLocator.getLazy(6, 10, deps);
                    clickLogger.log("see_all");
                    // The timer receives the current clock time before the launch, so the recorded
                    // time comes before navigation.
                    seeAllTimer.record(clock.now());
                    funnelLogger.logEvent(AnalyticsEvent5.GROUPS_TAB_FUNNEL, "see_all_on_header");
                    groupsTabLauncher.launch(c.androidContext, data, "groups_targeted_tab_see_all_mix_groups_click");
                    return null;
                }
            // Unknown ids return null without side effects.
            default:
                return null;
        }
    }
}
