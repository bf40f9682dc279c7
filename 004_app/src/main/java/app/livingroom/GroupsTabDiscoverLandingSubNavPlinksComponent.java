/*
 * Renders a row of sub-navigation pivot links for the discover landing, then a separator, and
 * routes each link's clicks. onCreateLayout builds one link per sub-tab in the list that the
 * injected groups-tab prefs return, in that list's order. Each link gets event handlers whose
 * params are [context, sub-tab]. dispatchOnEvent unpacks those params by handler id, logs through
 * logTabClick and opens the matching destination. The CREATE link also gets a prefetch handler
 * that launches the creation flow only once per component state; an AtomicBoolean guards it,
 * created in createInitialState and handed to each new container by transferState.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupsSubTab;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class GroupsTabDiscoverLandingSubNavPlinksComponent extends Component {
    /**
     * Tag for the pivot-links build below; it carries the spec name rather than this class name.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupsTabDiscoverLandingSubNavPlinksComponentSpec");
    /**
     * Request whose category field the CATEGORIES click hands to the category opener. The click
     * reads it from the component that dispatched the event, not from this instance.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest config;
    /**
     * Scope that every Injector.getInstance call in this class passes, together with a slot index
     * and key, to look up the prefs, logger, viewer context and creation launcher.
     */
    public ScopeSnapshot injectionContext;
    /**
     * Holds the once-only creation flag that onPrefetchRequest reads from the dispatching
     * component.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public GroupsTabDiscoverLandingSubNavPlinksStateContainer stateContainer;

    public GroupsTabDiscoverLandingSubNavPlinksComponent(Context context) {
        super("GroupsTabDiscoverLandingSubNavPlinksComponent");
        Injector injector = Injector.get(context);
        injectionContext = new ScopeSnapshot(4, injector);
        // A new container starts with no flag. createInitialState or transferState must fill it
        // before a CREATE prefetch reaches getAndSet on it.
        stateContainer = new GroupsTabDiscoverLandingSubNavPlinksStateContainer();
    }

    /**
     * Sub-tabs other than CREATE, SETTINGS, YOUR_GROUPS and CATEGORIES log "UNKNOWN" instead of throwing, unlike the layout and click paths.
     */
    private static void logTabClick(GraphQLGroupsSubTab subTab, FeedLogger livingRoomLogger) {
        // This switch falls back to "UNKNOWN", so logging never blocks a click; the matching
        // switches in layout and dispatch throw instead.
        final String tab;
        switch (subTab) {
            case CREATE:
                tab = "CREATE";
                break;
            case SETTINGS:
                tab = "SETTINGS";
                break;
            case YOUR_GROUPS:
                tab = "YOUR_GROUPS";
                break;
            case CATEGORIES:
                tab = "CATEGORIES";
                break;
            default:
                tab = "UNKNOWN";
                break;
        }
        // Every sub-tab click is logged under the "discover" surface, with the tab name chosen
        // above.
        livingRoomLogger.logTabClick(tab, "discover");
    }

    /**
     * With no eligible sub-tabs, returns null and nothing is rendered. Any other sub-tab
     * throws, so the prefs list may contain only those.
     */
    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // The prefs list decides both which links appear and their left-to-right order, because
        // items are appended in iteration order.
        final List eligibleSubTabs =
                ((GroupsTabPrefs) Injector.getInstance(2, 8820, injectionContext))
                        .getEligibleSubTabs();
        if (ListUtils.isEmpty(eligibleSubTabs)) {
            return null;
        }

        final ImmutableList.Builder<PivotLinkItem> items = ImmutableList.builder();
        for (GraphQLGroupsSubTab subTab : (List<GraphQLGroupsSubTab>) eligibleSubTabs) {
            // Dispatched back to onPrimaryClick in dispatchOnEvent
            final EventHandler primaryClick =
                    Component.newEventHandler(c, -1351902487, new Object[]{c, subTab});
            // Title and media type come from two separate switches over the same four sub-tabs. A
            // new sub-tab must be added to both, to the click switch in dispatchOnEvent and to
            // logTabClick.
            final String title;
            switch (subTab) {
                case CREATE:
                    title = c.getResources().getString(R.string.groups_discover_landing_subtab_item_create_groups);
                    break;
                case SETTINGS:
                    title = c.getResources().getString(R.string.groups_discover_landing_subtab_item_settings);
                    break;
                case YOUR_GROUPS:
                    title = c.getResources().getString(R.string.groups_discover_landing_subtab_item_your_groups);
                    break;
                case CATEGORIES:
                    title = c.getResources().getString(R.string.groups_discover_landing_subtab_item_categories);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown plink label");
            }
            // Each link stores its own primaryClick handler, so one dispatch method can serve
            // every link and tell them apart only by the sub-tab in params.
            final PivotLinkItemBuilder builder = new PivotLinkItemBuilder().setTitle(title);
            builder.primaryClick = primaryClick;
            final ButtonStyle mediaType;
            switch (subTab) {
                case CREATE:
                    mediaType = ButtonStyle.CREATE;
                    break;
                case SETTINGS:
                    mediaType = ButtonStyle.SETTINGS;
                    break;
                case YOUR_GROUPS:
                    mediaType = ButtonStyle.YOUR_GROUPS;
                    break;
                case CATEGORIES:
                    mediaType = ButtonStyle.CATEGORIES;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown plink label");
            }
            builder.setMediaType(mediaType);
            // Dispatched back to onPrefetchRequest in dispatchOnEvent
            builder.quaternaryClick =
                    GraphQLGroupsSubTab.CREATE.equals(subTab)
                            ? Component.newEventHandler(c, 1803022739, new Object[]{c, subTab})
                            : null;
            // Subtitle is the enum name plus "_PLINK"; for example YOUR_GROUPS gives
            // "YOUR_GROUPS_PLINK".
            builder.subtitle = StringUtil2.concat(subTab.toString(), "_PLINK");
            // Only CREATE was given a quaternary handler above, so the prefetch path in
            // dispatchOnEvent never receives another sub-tab from this layout.
            items.add(builder.build());
        }

        // The container stacks the links above the separator. It has 16dp of top padding, and the
        // links add their own 16dp below.
        final FlexBoxBuilder coreSubNavItems = Container.create(c);
        coreSubNavItems.paddingDip(YogaEdge.TOP, 16.0F);
        final PivotLinksLayoutBuilder pivotLinks = new PivotLinksLayoutBuilder(c).setItems(items.build());
        pivotLinks.paddingDip(YogaEdge.BOTTOM, 16.0F);
        // When the factory returns null, the builder keeps whatever style it already had.
        final PivotLinkStyle style = PivotLinkStyleFactory.createDefaultStyle(ButtonEmphasis.DEFAULT);
        if (style != null) {
            pivotLinks.style = style;
        }
        coreSubNavItems.child(pivotLinks.build(CALLER_CONTEXT));

        final ComponentBuilderCBuilderShape0_0S0300000 spacing = SeparatorComponent.create(c);
        spacing.A29(0, 34);
        spacing.A0G(0.0F);
        spacing.A1D(YogaEdge.LEFT, 16.0F);
        spacing.A1D(YogaEdge.RIGHT, 16.0F);
        // The separator is appended after the links, so it always renders beneath them.
        coreSubNavItems.child(spacing.A1s());
        // The background attribute applies to the whole container, which covers the links and the
        // separator.
        coreSubNavItems.backgroundAttr(R.attr.groups_discover_landing_background);
        return coreSubNavItems.node;
    }

    @Override
    public final void createInitialState(ComponentContext c) {
        // The flag starts false, so the first CREATE prefetch request launches the creation flow.
        StateValueHolder hasPreparedNTCreationIntent = new StateValueHolder();
        hasPreparedNTCreationIntent.set(new AtomicBoolean(false));
        stateContainer.hasPreparedNTCreationIntent = (AtomicBoolean) hasPreparedNTCreationIntent.value;
    }

    @Override
    public final void transferState(StateContainer previousStateContainer, StateContainer nextStateContainer) {
        // The same AtomicBoolean instance moves to the next container. Once the flow has launched,
        // the flag stays true across re-renders instead of resetting to false.
        GroupsTabDiscoverLandingSubNavPlinksStateContainer previous =
                (GroupsTabDiscoverLandingSubNavPlinksStateContainer) previousStateContainer;
        ((GroupsTabDiscoverLandingSubNavPlinksStateContainer) nextStateContainer).hasPreparedNTCreationIntent =
                previous.hasPreparedNTCreationIntent;
    }

    @Override
    public final boolean hasState() {
        // Returning true marks the component as stateful, which the createInitialState and
        // transferState pair above relies on.
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return stateContainer;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Each case id must equal the id given to newEventHandler in onCreateLayout. params always
        // hold the ComponentContext first and the sub-tab second.
        switch (eventHandler.id) {
            // onPrimaryClick
            case -1351902487:
                {
                    final HasEventDispatcher dispatcher = eventHandler.mHasEventDispatcher;
                    final Object[] params = eventHandler.params;
                    final ComponentContext c = (ComponentContext) params[0];
                    final GraphQLGroupsSubTab subTab = (GraphQLGroupsSubTab) params[1];
                    // config is read from the dispatching component. Only CATEGORIES uses it, and
                    // it dereferences config.category, so config must be set whenever that sub-tab
                    // can be clicked.
                    final EngageRequest config =
                            ((GroupsTabDiscoverLandingSubNavPlinksComponent) (Object) dispatcher).config;
                    // Services come from this instance's injection scope, while config comes from
                    // the dispatcher.
                    final ScopeSnapshot injectionContext = this.injectionContext;
                    final ViewerContextHolder viewerContext =
                            (ViewerContextHolder) Injector.getInstance(0, 8765, injectionContext);
                    final FeedLogger livingRoomLogger =
                            (FeedLogger) Injector.getInstance(1, 8799, injectionContext);

                    switch (subTab) {
                        case CREATE:
                            {
                                // The primary click on CREATE opens the groups tab through a
                                // launcher taken from the viewer context's own scope. This path is
                                // separate from the prefetch launch below.
                                logTabClick(subTab, livingRoomLogger);
                                final Context context = c.mContext;
                                ((GroupsTabLauncher2) Injector.getInstance(12, 8837, viewerContext.injectionScope))
                                        .launchGroupsTab(context, "DISCOVER_GROUPS");
                                return null;
                            }
                        case SETTINGS:
                            logTabClick(subTab, livingRoomLogger);
                            viewerContext.openSettings(c.mContext);
                            return null;
                        case YOUR_GROUPS:
                            logTabClick(subTab, livingRoomLogger);
                            viewerContext.openYourGroups(c.mContext);
                            return null;
                        case CATEGORIES:
                            logTabClick(subTab, livingRoomLogger);
                            viewerContext.openCategory(
                                    c.mContext,
                                    CategoryRequestFactory.create(config.category));
                            return null;
                        default:
                            // No link built by onCreateLayout reaches this, because layout has
                            // already thrown for any other sub-tab.
                            throw new IllegalArgumentException("Unknown plink label");
                    }
                }
            // Error event
            case -1048037474:
                // Error events carry the context as their first param and go to the framework's
                // default error dispatch.
                Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            // onPrefetchRequest
            case 1803022739:
                {
                    final HasEventDispatcher dispatcher = eventHandler.mHasEventDispatcher;
                    final Object[] params = eventHandler.params;
                    final ComponentContext c = (ComponentContext) params[0];
                    final GraphQLGroupsSubTab subTab = (GraphQLGroupsSubTab) params[1];
                    // State is read from the dispatching component, whose container received the
                    // flag through createInitialState or transferState.
                    final GroupsTabDiscoverLandingSubNavPlinksComponent component =
                            (GroupsTabDiscoverLandingSubNavPlinksComponent) (Object) dispatcher;
                    final NtCreationLauncher ntCreationLauncher =
                            (NtCreationLauncher) Injector.getInstance(3, 24623, injectionContext);
                    final AtomicBoolean hasPreparedNTCreationIntent =
                            component.stateContainer.hasPreparedNTCreationIntent;

                    // getAndSet reads and sets the flag in one atomic step. The first CREATE
                    // prefetch sees false and launches; any later one sees true and falls through
                    // to return null.
                    if (GraphQLGroupsSubTab.CREATE.equals(subTab)
                            && !hasPreparedNTCreationIntent.getAndSet(true)) {
                        ntCreationLauncher.launch(
                                "DISCOVER_GROUPS",
                                null /* sourceAttribute */,
                                c.mContext);
                        return null;
                    }
                    // A non-CREATE sub-tab, or a CREATE prefetch after the first, ends here and
                    // returns null.
                    break;
                }
            default:
                break;
        }
        return null;
    }
}
