/*
 * Renders the groups tab's row of pivot links for Your Groups, Discover, Create and Settings, and
 * handles their clicks and prefetch requests. onCreateLayout picks the links and their order from
 * a nav gate and mobile-config flags, and builds each one through buildPlink, which attaches
 * handlers whose params are [context, GroupsTabItem]. dispatchOnEvent unpacks those by handler id.
 * A primary click logs through logPlinkClick, then opens the matching destination. A prefetch
 * request launches the creation flow once for CREATE; otherwise it may show a tooltip anchored to
 * the Discover link. The once-only flag is an AtomicBoolean that createInitialState creates and
 * transferState carries across re-renders.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class GroupsTabSubNavPlinksComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupsTabSubNavPlinksComponentSpec");
    /**
     * Forwarder chain used by the settings and your-groups clicks. It is read from the dispatching
     * component and can be null, in which case a settings click opens nothing.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public IntentForwarder activityStarter;
    /**
     * Scope that every injected lookup in layout and dispatch goes through, using a slot index and
     * key.
     */
    public ScopeSnapshot injectionContext;
    /**
     * Container whose once-only creation flag the prefetch path reads through the dispatching
     * component.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public GroupsTabSubNavPlinksStateContainer stateContainer;

    public GroupsTabSubNavPlinksComponent(Context context) {
        super("GroupsTabSubNavPlinksComponent");
        Injector injector = Injector.get(context);
        injectionContext = new ScopeSnapshot(13, injector);
        // The container starts empty. createInitialState or transferState must give it the flag
        // before any CREATE prefetch runs.
        stateContainer = new GroupsTabSubNavPlinksStateContainer();
    }

    /**
     * Builds one link for a GroupsTabItem. The title comes from the item's labelResId, the media
     * type from the switch below, and both handlers carry [c, label]. Items other than the four
     * handled make it throw.
     */
    private static PivotLinkItem buildPlink(
            final ComponentContext c,
            final GroupsTabItem label,
            final FeatureGate9 featureGate) {
        // Dispatched back to onPrimaryClick in dispatchOnEvent
        final EventHandler primaryClick =
                Component.newEventHandler(c, -1351902487, new Object[]{c, label});
        final PivotLinkItemBuilder builder =
                new PivotLinkItemBuilder().setTitle(c.getResources().getString(label.labelResId));
        builder.primaryClick = primaryClick;
        // Only CREATE can get the de-emphasized button style, and only when the config flag read
        // through featureGate's injector is true. Every other case leaves buttonStyle null.
        builder.buttonStyle =
                GroupsTabItem.CREATE.equals(label)
                        && ((MobileConfig) Injector.getInstance(0, 41425, featureGate.injector))
                                .getBoolean(282522949125675L)
                        ? PivotLinkButtonStyleFactory.createDeemphasizedStyle(ButtonEmphasis.DEFAULT)
                        : null;

        // CREATE's media type switches to CREATE_ALTERNATE under a second config flag; the other
        // three items map one to one.
        final ButtonStyle mediaType;
        switch (label) {
            case DISCOVER:
                mediaType = ButtonStyle.DISCOVER;
                break;
            case SETTINGS:
                mediaType = ButtonStyle.SETTINGS;
                break;
            case CREATE:
                mediaType =
                        ((MobileConfig) Injector.getInstance(0, 41425, featureGate.injector))
                                        .getBoolean(282522949191212L)
                                ? ButtonStyle.CREATE_ALTERNATE
                                : ButtonStyle.CREATE;
                break;
            case YOURGROUPS:
                mediaType = ButtonStyle.YOUR_GROUPS;
                break;
            default:
                throw new IllegalArgumentException("Unknown plink label");
        }
        builder.setMediaType(mediaType);
        // Dispatched back to onPrefetchRequest in dispatchOnEvent
        builder.quaternaryClick =
                !GroupsTabItem.DISCOVER.equals(label) && !GroupsTabItem.CREATE.equals(label)
                        ? null
                        : Component.newEventHandler(c, 1803022739, new Object[]{c, label});
        // DISCOVER and CREATE receive the prefetch handler set just above. The Discover content
        // description is also the key the prefetch tooltip uses to find this link's view, so both
        // strings must stay equal.
        builder.contentDescription =
                GroupsTabItem.DISCOVER.equals(label)
                        ? "groups_targeted_tab_discover_plink"
                        : null;
        // Subtitle is the enum name plus "_PLINK"; YOURGROUPS gives "YOURGROUPS_PLINK", while the
        // click logger names it "YOUR GROUPS".
        builder.subtitle = StringUtil2.concat(label.toString(), "_PLINK");
        return builder.build();
    }

    /**
     * Each click is logged twice: once as a tab click under the "engage" surface with a display
     * name, and once as a funnel NT_START event with the caller's event string.
     */
    private static void logPlinkClick(
            GroupsTabItem label,
            FunnelLogger funnelLogger,
            FeedLogger livingRoomLogger,
            String event) {
        final String tab;
        switch (label) {
            case CREATE:
                tab = "CREATE";
                break;
            case DISCOVER:
                tab = "DISCOVER";
                break;
            case YOURGROUPS:
                tab = "YOUR GROUPS";
                break;
            case SETTINGS:
                tab = "SETTINGS";
                break;
            default:
                // Unlike the discover landing's logger, this one throws for an unknown item
                // instead of logging "UNKNOWN".
                throw new IllegalArgumentException("Unknown plink label");
        }
        livingRoomLogger.logTabClick(tab, "engage");
        funnelLogger.logEvent(EventActionNameFactory.NT_START, event);
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        final ScopeSnapshot injectionContext = this.injectionContext;
        // All three gates are resolved on every layout pass from the same scope.
        final FeatureGate9 featureGate9 = (FeatureGate9) Injector.getInstance(0, 8801, injectionContext);
        final ButtonGate navGate = (ButtonGate) Injector.getInstance(12, 24745, injectionContext);
        final GroupsTabHeaderGate headerGate = (GroupsTabHeaderGate) Injector.getInstance(8, 8809, injectionContext);

        final ImmutableList<PivotLinkItem> items;
        // With the nav gate on, four links appear. A config flag chooses Create, Your Groups,
        // Discover, Settings; otherwise the order is Your Groups, Discover, Create, Settings.
        if (navGate.isEnabled()) {
            boolean createFirst =
                    ((MobileConfig) Injector.getInstance(0, 41425, featureGate9.injector))
                            .getBoolean(282522949256749L);
            if (createFirst) {
                items = ImmutableList.of(
                        buildPlink(c, GroupsTabItem.CREATE, featureGate9),
                        buildPlink(c, GroupsTabItem.YOURGROUPS, featureGate9),
                        buildPlink(c, GroupsTabItem.DISCOVER, featureGate9),
                        buildPlink(c, GroupsTabItem.SETTINGS, featureGate9));
            } else {
                items = ImmutableList.of(
                        buildPlink(c, GroupsTabItem.YOURGROUPS, featureGate9),
                        buildPlink(c, GroupsTabItem.DISCOVER, featureGate9),
                        buildPlink(c, GroupsTabItem.CREATE, featureGate9),
                        buildPlink(c, GroupsTabItem.SETTINGS, featureGate9));
            }
        } else {
            // With the nav gate off, Your Groups is left out. A different flag puts Discover
            // before Create, and Settings is last either way.
            boolean discoverFirst =
                    ((MobileConfig) Injector.getInstance(0, 41425, featureGate9.injector))
                            .getBoolean(282518654289403L);
            if (discoverFirst) {
                items = ImmutableList.of(
                        buildPlink(c, GroupsTabItem.DISCOVER, featureGate9),
                        buildPlink(c, GroupsTabItem.CREATE, featureGate9),
                        buildPlink(c, GroupsTabItem.SETTINGS, featureGate9));
            } else {
                items = ImmutableList.of(
                        buildPlink(c, GroupsTabItem.CREATE, featureGate9),
                        buildPlink(c, GroupsTabItem.DISCOVER, featureGate9),
                        buildPlink(c, GroupsTabItem.SETTINGS, featureGate9));
            }
        }

        final FlexBoxBuilder container = Container.create(c);
        float topPadding;
        // Top padding is 0 only when both the nav gate and the header gate are on. Nav on with
        // header off gives 16dp, and nav off gives 16dp whatever the header gate says.
        if (navGate.isEnabled()) {
            topPadding = headerGate.isEnabled() ? 0.0F : 16.0F;
        } else {
            topPadding = 16.0F;
        }
        container.paddingDip(YogaEdge.TOP, topPadding);
        // Bottom padding is 8dp with the nav gate on and none with it off.
        container.paddingDip(YogaEdge.BOTTOM, navGate.isEnabled() ? 8.0F : 0.0F);
        final PivotLinksLayoutBuilder pivotLinks = new PivotLinksLayoutBuilder(c).setItems(items);
        // When the factory returns null, the builder keeps its current style.
        final PivotLinkStyle style = PivotLinkStyleFactory.createDefaultStyle(ButtonEmphasis.DEFAULT);
        if (style != null) {
            pivotLinks.style = style;
        }
        container.child(pivotLinks.build(CALLER_CONTEXT));

        return container.node;
    }

    @Override
    public final void createInitialState(ComponentContext c) {
        StateValueHolder hasPreparedNTCreationIntent = new StateValueHolder();
        hasPreparedNTCreationIntent.set(new AtomicBoolean(false));
        stateContainer.hasPreparedNTCreationIntent = (AtomicBoolean) hasPreparedNTCreationIntent.value;
    }

    @Override
    public final void transferState(StateContainer previousStateContainer, StateContainer nextStateContainer) {
        GroupsTabSubNavPlinksStateContainer previous = (GroupsTabSubNavPlinksStateContainer) previousStateContainer;
        ((GroupsTabSubNavPlinksStateContainer) nextStateContainer).hasPreparedNTCreationIntent =
                previous.hasPreparedNTCreationIntent;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return stateContainer;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Each case id must equal an id given to newEventHandler in buildPlink. params always hold
        // the ComponentContext first and the GroupsTabItem second.
        switch (eventHandler.id) {
            // onPrimaryClick
            case -1351902487:
                {
                    final HasEventDispatcher dispatcher = eventHandler.mHasEventDispatcher;
                    final Object[] params = eventHandler.params;
                    final ComponentContext c = (ComponentContext) params[0];
                    final GroupsTabItem label = (GroupsTabItem) params[1];
                    // The forwarder comes from the component that dispatched the event, not from
                    // this instance.
                    final IntentForwarder activityStarter =
                            ((GroupsTabSubNavPlinksComponent) (Object) dispatcher).activityStarter;
                    // Every service is resolved on each click, including ones the chosen branch
                    // does not use.
                    final ScopeSnapshot injectionContext = this.injectionContext;
                    final FunnelLogger funnelLogger =
                            (FunnelLogger) Injector.getInstance(1, 49375, injectionContext);
                    final FeedLogger livingRoomLogger =
                            (FeedLogger) Injector.getInstance(6, 8799, injectionContext);
                    final GroupsTabLauncher groupsTabLauncher =
                            (GroupsTabLauncher) Injector.getInstance(3, 8819, injectionContext);
                    final ViewerContextHolder viewerContext =
                            (ViewerContextHolder) Injector.getInstance(5, 8765, injectionContext);
                    final FeatureGate9 featureGate9 =
                            (FeatureGate9) Injector.getInstance(7, 8801, injectionContext);

                    switch (label) {
                        case DISCOVER:
                            logPlinkClick(label, funnelLogger, livingRoomLogger, "discover_plink_click");
                            // Discover opens through the viewer context with the "DISCOVER_PLINK"
                            // source.
                            viewerContext.openDiscover(c.mContext, "DISCOVER_PLINK");
                            return null;
                        case SETTINGS:
                            {
                                logPlinkClick(label, funnelLogger, livingRoomLogger, "settings_plink_click");
                                // Settings builds an explicit intent aimed at the fragment-chrome
                                // activity component held by the launcher, and a target_fragment
                                // extra selects the screen.
                                Intent intent =
                                        new Intent()
                                                .setComponent((ComponentName) groupsTabLauncher.fragmentChromeActivityComponent.get());

                                intent.putExtra("target_fragment", 678);

                                // The intent goes out only through the third link of the forwarder
                                // chain, and only when every link exists. Otherwise the click is
                                // logged and nothing opens.
                                if (activityStarter != null
                                        && activityStarter.next != null
                                        && activityStarter.next.next != null) {
                                    activityStarter.next.next.forward(intent, 6527);
                                    return null;
                                }
                                return null;
                            }
                        case CREATE:
                            {
                                logPlinkClick(label, funnelLogger, livingRoomLogger, "create_plink_click");

                                // When this gate check passes, the click shows a two-option bottom
                                // sheet instead of launching the groups tab directly.
                                if (featureGate9.shouldShowGroupBottomSheetCreateIcon()) {
                                    final Context context = c.mContext;
                                    final GroupsTabComponents groupsTabComponents =
                                            (GroupsTabComponents) Injector.getInstance(5, 8840, groupsTabLauncher.injector);

                                    // The first option creates a group. The second opens
                                    // collection groups and carries body text. Both listeners get
                                    // the groups-tab components and the context.
                                    final ImmutableList.Builder<Object> dialogItems = ImmutableList.builder();
                                    dialogItems
                                            .add(
                                                    DialogButtonFactory.create(
                                                            context.getString(
                                                                    R.string.groups_discover_tab_create_group_button_label),
                                                            new CreateGroupsClickListener(
                                                                    groupsTabComponents, context))
                                                            .build());

                                    final DialogButtonBuilder collectionGroupsItem =
                                            DialogButtonFactory.create(
                                                    context.getString(
                                                            R.string.groups_discover_tab_discover_collection_groups_rage_shake_tip_primary),
                                                    new CollectionGroupsClickListener(
                                                            groupsTabComponents, context));
                                    collectionGroupsItem.body =
                                            context.getString(
                                                    R.string.groups_discover_tab_discover_collection_groups_rage_shake_tip_description);
                                    dialogItems.add(collectionGroupsItem.build());

                                    // Shown with false as the argument; the click then returns
                                    // without the direct launch below.
                                    BottomSheetFactory.create(context, dialogItems.build()).build().show(false);
                                    return null;
                                }
                                // Without the bottom sheet, the click logs a create-groups event
                                // on the launcher's logger and opens the groups tab with the
                                // "GROUPS_TAB" source.
                                final Context context = c.mContext;
                                ((FeedLogger) Injector.getInstance(0, 8799, groupsTabLauncher.injector))
                                        .log("groups_targeted_tab_create_groups_click");
                                ((GroupsTabLauncher2) Injector.getInstance(1, 8837, groupsTabLauncher.injector))
                                        .launchGroupsTab(context, "GROUPS_TAB");
                                return null;
                            }
                        case YOURGROUPS:
                            logPlinkClick(label, funnelLogger, livingRoomLogger, "your_groups_plink_click");
                            // Your Groups passes the forwarder, which may be null, to the launcher
                            // together with its own click tag.
                            groupsTabLauncher.launch(
                                    c.mContext,
                                    activityStarter,
                                    "groups_targeted_tab_your_groups_plink_click");
                            return null;
                        default:
                            // No link built by onCreateLayout reaches this, because buildPlink has
                            // already thrown for any other item.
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
                    final GroupsTabItem label = (GroupsTabItem) params[1];
                    // The once-only flag is taken from the dispatching component's container,
                    // which transferState keeps the same across re-renders.
                    final GroupsTabSubNavPlinksComponent component =
                            (GroupsTabSubNavPlinksComponent) (Object) dispatcher;
                    final ScopeSnapshot injectionContext = this.injectionContext;
                    final ActionRunner interstitialManager =
                            (ActionRunner) Injector.getInstance(10, 27380, injectionContext);
                    final DrawableResolver glyphColorizer =
                            (DrawableResolver) Injector.getInstance(2, 33698, injectionContext);
                    final GatekeeperHolder groupsTabMobileConfig =
                            (GatekeeperHolder) Injector.getInstance(4, 8776, injectionContext);
                    final Object tooltipLock =
                            Injector.getInstance(9, 8813, injectionContext);
                    final NtCreationLauncher ntCreationLauncher =
                            (NtCreationLauncher) Injector.getInstance(11, 24623, injectionContext);
                    final AtomicBoolean hasPreparedNTCreationIntent =
                            component.stateContainer.hasPreparedNTCreationIntent;

                    // Only the first CREATE prefetch launches the creation flow.
                    if (GroupsTabItem.CREATE.equals(label)
                            && !hasPreparedNTCreationIntent.getAndSet(true)) {
                        // Because getAndSet reads and sets in one step, a second CREATE prefetch
                        // sees true and falls through to the tooltip check instead of launching
                        // again.
                        ntCreationLauncher.launch(
                                "GROUPS_TAB",
                                null /* sourceAttribute */,
                                c.mContext);
                        return null;
                    }

                    // DISCOVER prefetches, and CREATE prefetches after the first, arrive here. The
                    // tooltip needs both an eligible controller for the Discover NUX trigger and a
                    // true config flag.
                    final boolean showDiscoverTooltip =
                            interstitialManager.getEligibleController(
                                            DiscoverPlinkNuxController.INTERSTITIAL_TRIGGER,
                                            DiscoverPlinkNuxController.class) != null
                                    && ((MobileConfig) groupsTabMobileConfig.config)
                                            .getBoolean(285215893623637L);
                    // The tooltip needs an Activity found from the context so it can search the
                    // window's decor view. When none is found, nothing is shown.
                    final Activity activity =
                            ContextUtils.findContextOfType(c.mContext, Activity.class);
                    if (showDiscoverTooltip && activity != null) {
                        // The impression is logged before the anchor lookup, so it is recorded
                        // even when the Discover link's view cannot be found.
                        interstitialManager.getInterstitialLogger().logImpression("7176");
                        // Anchor the tooltip to the DISCOVER plink
                        final View anchor =
                                ViewLookup.findViewByKey(
                                        activity.getWindow().getDecorView(),
                                        "groups_targeted_tab_discover_plink");
                        // When no view carries the key, no tooltip is built and the method falls
                        // through to return null.
                        if (anchor != null) {
                            // The tooltip gets a glyph tinted with the surface background colour
                            // and a fixed message resource, and is then attached to the Discover
                            // link's view.
                            final Tooltip tooltip = new Tooltip(c.mContext, 2);
                            tooltip.setGlyph(
                                    glyphColorizer.getTintedDrawable(
                                            2131232954,
                                            ColorResolver2.resolve(c.mContext, ColorToken.SURFACE_BACKGROUND_FIX_ME)));
                            tooltip.setPosition(TooltipPosition.DEFAULT);
                            tooltip.setMessageResource(2131826600);
                            synchronized (tooltipLock) {
                            }
                            tooltip.show(anchor);
                            return null;
                        }
                    }
                    // Every prefetch that neither launches the flow nor shows a tooltip ends here
                    // and returns null.
                    break;
                }
            default:
                break;
        }
        return null;
    }
}
