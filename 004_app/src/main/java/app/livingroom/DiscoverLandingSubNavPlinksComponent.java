/*
 * Renders a row of pivot links, one per groups sub-tab that the groups-tab prefs report as
 * eligible, followed by an inset divider, all in a container with vertical padding. When no
 * sub-tab is eligible, render returns null and nothing is drawn. Each link's primary click handler
 * carries the context and its sub-tab, and dispatchOnEvent logs that click through FeedLogger and
 * then opens the matching destination. The CREATE link also gets a second handler that launches a
 * creation flow at most once, guarded by an AtomicBoolean in the state container. initState
 * creates that flag once, and transferState hands the same flag object to later instances so the
 * guard survives re-renders.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupsSubTab;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class DiscoverLandingSubNavPlinksComponent extends Component {
    /**
     * Passed when building the pivot-links layout.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("KGroupsTabDiscoverLandingSubNavPlinksComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DiscoverLandingInjections injections;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest loggingData;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public NTCreationPrefetchStateSecond stateContainer = new NTCreationPrefetchStateSecond();

    public DiscoverLandingSubNavPlinksComponent() {
        super("KGroupsTabDiscoverLandingSubNavPlinksComponent");
    }

    public final Component render(ComponentContext componentContext) {
        DiscoverLandingInjections discoverLandingInjections = this.injections;
        Preconditions3.checkNotNullParameter(componentContext, "c");
        Preconditions3.checkNotNullParameter(discoverLandingInjections, "injections");
        // A null or empty list means there is nothing to show.
        List<GraphQLGroupsSubTab> list = ((GroupsTabPrefs) ServiceLocator.getService(2, 8820, discoverLandingInjections.injector)).getEligibleSubTabs();
        boolean z = true;
        if (list == null || list.isEmpty()) {
            z = false;
        }
        if (!z) {
            // A null component renders nothing, so the container and divider are skipped as well.
            return null;
        }
        Preconditions3.checkNotNullParameter(list, "$this$collectionSizeOrDefault");
        List<PivotLinkItem> arrayList = new ArrayList(list instanceof Collection ? list.size() : 10);
        for (GraphQLGroupsSubTab graphQLGroupsSubTab : list) {
            Preconditions3.checkNotNullExpressionValue(graphQLGroupsSubTab, "it");
            PivotLinkItemBuilder itemBuilder = new PivotLinkItemBuilder();
            Resources resources = componentContext.getResources();
            // Each switch reads its own ordinal-to-branch table.
            int ordinal = graphQLGroupsSubTab.ordinal();
            int labelRes;
            // Any sub-tab whose table entry is not 1 to 4 throws here, which aborts the whole
            // render rather than skipping the one item.
            switch (GroupsSubTabSwitchMap.$SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$[ordinal]) {
                case 1:
                    labelRes = 2131826595;
                    break;
                case 2:
                    labelRes = 2131826596;
                    break;
                case 3:
                    labelRes = 2131826598;
                    break;
                case 4:
                    labelRes = 2131826599;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown plink label");
            }
            String string = resources.getString(labelRes);
            Preconditions3.checkNotNullExpressionValue(string, "c.resources.getString(wh…nown plink label\")\n    })");
            PivotLinkItemBuilder setTitle = itemBuilder.setTitle(string);
            Object[] objArr = new Object[2];
            objArr[0] = componentContext;
            objArr[1] = graphQLGroupsSubTab;
            // The params order, context first and then sub-tab, must match how dispatchOnEvent
            // unpacks them for this id.
            setTitle.primaryClick = ComponentUtils.newEventHandler(componentContext, -1351902487, objArr);
            ButtonStyle mediaType;
            // The icon comes from a second table, indexed by the same ordinal, and has the same
            // throwing default.
            switch (GroupsSubTabSwitchMap.$SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$[ordinal]) {
                case 1:
                    mediaType = ButtonStyle.CATEGORIES_ICON;
                    break;
                case 2:
                    mediaType = ButtonStyle.CREATE_ICON;
                    break;
                case 3:
                    mediaType = ButtonStyle.SETTINGS_ICON;
                    break;
                case 4:
                    mediaType = ButtonStyle.YOUR_GROUPS_ICON;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown plink label");
            }
            setTitle.setMediaType(mediaType);
            // Only the CREATE item gets this handler; every other item leaves it null.
            setTitle.quaternaryClick = GraphQLGroupsSubTab.CREATE == graphQLGroupsSubTab ? ComponentUtils.newEventHandler(componentContext, 1803022739, new Object[]{componentContext, graphQLGroupsSubTab}) : null;
            PivotLinkItem build = setTitle.build();
            Preconditions3.checkNotNullExpressionValue(build, "FDSPivotLinkItem.create(\u2026       )\n        .build()");
            arrayList.add(build);
        }
        // The container pads the top by 16 and the links pad the bottom by 16, so the row sits
        // between equal gaps above the divider.
        FlexBoxBuilder a2 = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) a2).setPadding(YogaEdge.TOP, 16.0f);
        PivotLinksLayoutBuilder items = new PivotLinksLayoutBuilder(componentContext).setItems(ImmutableList.copyOf(arrayList));
        items.paddingDip(YogaEdge.BOTTOM, 16.0f);
        // The default style is applied only when the factory returns one; otherwise the builder
        // keeps its own style.
        PivotLinkStyle createDefaultStyle = PivotLinkStyleFactory.createDefaultStyle(ButtonEmphasis.DEFAULT);
        if (createDefaultStyle != null) {
            items.style = createDefaultStyle;
        }
        a2.attachChildNode(items.build(CALLER_CONTEXT));
        ComponentBuilderCBuilderShape0_0S0300000 create = SeparatorComponent.create(componentContext);
        create.A29(0, 34);
        create.A0G(0.0f);
        // The left and right margins of 16 dip inset the divider from both edges.
        create.A1D(YogaEdge.LEFT, 16.0f);
        create.A1D(YogaEdge.RIGHT, 16.0f);
        SeparatorComponent divider = create.A1s();
        Preconditions3.checkNotNullExpressionValue(divider, "FigDivider.create(c)\n   \u2026GIN_DIP)\n        .build()");
        a2.attachChildNode(divider);
        ((LayoutBuilder2) a2).setBackgroundRes(2130969539);
        return a2.node;
    }

    /**
     * Starts the once-only creation guard as false, so the first CREATE event is allowed to
     * launch.
     */
    public final void initState(ComponentContext componentContext) {
        StateHolder5 stateValue = new SimpleStateHolder();
        Preconditions3.checkNotNullParameter(componentContext, "c");
        Preconditions3.checkNotNullParameter(stateValue, "hasPreparedNTCreationIntent");
        stateValue.set(new AtomicBoolean(false));
        this.stateContainer.hasPreparedNTCreationIntent = (AtomicBoolean) stateValue.value;
    }

    /**
     * The same AtomicBoolean reference is copied rather than a new flag, so a getAndSet made
     * through one instance is seen by the next.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((NTCreationPrefetchStateSecond) stateContainer2).hasPreparedNTCreationIntent = ((NTCreationPrefetchStateSecond) stateContainer).hasPreparedNTCreationIntent;
    }

    public final boolean canMemoize() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Primary click on any link: log it, then navigate.
            case -1351902487: {
                HasEventDispatcher componentHolder2 = eventHandler.holder;
                Object[] objArr = eventHandler.params;
                ComponentContext componentContext = (ComponentContext) objArr[0];
                GraphQLGroupsSubTab graphQLGroupsSubTab = (GraphQLGroupsSubTab) objArr[1];
                // Props are read from the holder that built the handler, not from this instance.
                DiscoverLandingSubNavPlinksComponent discoverLandingSubNavPlinksComponent = (DiscoverLandingSubNavPlinksComponent) (Object) componentHolder2;
                EngageRequest engageRequest = discoverLandingSubNavPlinksComponent.loggingData;
                DiscoverLandingInjections discoverLandingInjections = discoverLandingSubNavPlinksComponent.injections;
                Preconditions3.checkNotNullParameter(componentContext, "c");
                Preconditions3.checkNotNullParameter(engageRequest, "loggingData");
                Preconditions3.checkNotNullParameter(discoverLandingInjections, "injections");
                Preconditions3.checkNotNullParameter(graphQLGroupsSubTab, "subTab");
                FeedLogger feedLogger = (FeedLogger) ServiceLocator.getService(3, 8799, discoverLandingInjections.injector);
                int ordinal = graphQLGroupsSubTab.ordinal();
                String str;
                // Unknown sub-tabs are logged as "UNKNOWN" instead of throwing; the navigation
                // switch below still throws for them.
                switch (GroupsSubTabSwitchMap.$SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab$$$[ordinal]) {
                    case 1:
                        str = "CATEGORIES";
                        break;
                    case 2:
                        str = "CREATE";
                        break;
                    case 3:
                        str = "SETTINGS";
                        break;
                    case 4:
                        str = "YOUR_GROUPS";
                        break;
                    default:
                        str = "UNKNOWN";
                        break;
                }
                // Logging happens before navigation, so the click is recorded even if navigation
                // throws.
                feedLogger.logTabClick(str, "discover");
                ViewerContextHolder viewerContextHolder = (ViewerContextHolder) ServiceLocator.getService(0, 8765, discoverLandingInjections.injector);
                switch (GroupsSubTabSwitchMap.$SwitchMap$com$facebook$graphql$enums$GraphQLGroupsSubTab[ordinal]) {
                    case 1:
                        viewerContextHolder.openCategories(componentContext.context, engageRequest.url);
                        return null;
                    // Unlike the other cases, this one uses a launcher resolved through the viewer
                    // context holder's own injection scope.
                    case 2: {
                        Context context = componentContext.context;
                        ((GroupsTabLauncher2) ServiceLocator.getService(12, 8837, viewerContextHolder.injectionScope)).launchGroupsTab(context, "DISCOVER_GROUPS");
                        return null;
                    }
                    case 3:
                        viewerContextHolder.openSettings(componentContext.context);
                        return null;
                    case 4:
                        viewerContextHolder.openYourGroups(componentContext.context);
                        return null;
                    default:
                        throw new IllegalArgumentException("Unknown plink label");
                }
            }
            // Forwards the error event to dispatchClick, using the context stored in the first
            // param.
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                break;
            // Handler attached only to the CREATE item.
            case 1803022739:
                HasEventDispatcher componentHolder22 = eventHandler.holder;
                Object[] objArr2 = eventHandler.params;
                ComponentContext componentContext2 = (ComponentContext) objArr2[0];
                GraphQLGroupsSubTab graphQLGroupsSubTab2 = (GraphQLGroupsSubTab) objArr2[1];
                DiscoverLandingSubNavPlinksComponent component = (DiscoverLandingSubNavPlinksComponent) (Object) componentHolder22;
                DiscoverLandingInjections discoverLandingInjections2 = component.injections;
                AtomicBoolean atomicBoolean = component.stateContainer.hasPreparedNTCreationIntent;
                Preconditions3.checkNotNullParameter(componentContext2, "c");
                Preconditions3.checkNotNullParameter(discoverLandingInjections2, "injections");
                Preconditions3.checkNotNullParameter(atomicBoolean, "hasPreparedNTCreationIntent");
                Preconditions3.checkNotNullParameter(graphQLGroupsSubTab2, "subTab");
                // getAndSet returns the old value and sets true in one step. The first event sees
                // false and launches; every later event sees true and skips. Any sub-tab other
                // than CREATE also skips.
                if (GraphQLGroupsSubTab.CREATE == graphQLGroupsSubTab2 && !atomicBoolean.getAndSet(true)) {
                    ((NtCreationLauncher) ServiceLocator.getService(1, 24623, discoverLandingInjections2.injector)).launch("DISCOVER_GROUPS", null, componentContext2.context);
                    break;
                }
        }
        return null;
    }
}
