/*
 * Builds a browse-categories unit for a discover feed and handles its clicks and its impression
 * logging. A0a returns null unless the model passes a content check. Otherwise it stacks three
 * parts: a header with a see-all action, an optional subtitle, and a horizontally scrolling
 * category section. It also attaches an impression handler to the outer container. Ak4 dispatches
 * by handler id: see-all clicks log and open the full category list, and the container event logs
 * an impression once per AtomicBoolean in the state container. A0n installs a fresh false flag,
 * and A13 carries the existing flag object into a new container.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;

import java.util.concurrent.atomic.AtomicBoolean;

import X.A8O;
import X.GQe;
import X.GTS;
import com.facebook.litho.ClickEvent;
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

/**
 * Props marked Comparable are read in A0a while building and again in Ak4 through
 * eventHandler.A00. The dependencies field is not marked; services are fetched from it.
 */
public final class DiscoverCategoriesComponent extends Component {

    /**
     * Static, so every instance hands the same object to the scroll column through A1n in A0a.
     */
    public static final Gxt defaultStyle = new A8O(0, false, 0);

    /**
     * Only the impression case of Ak4 reads this, passing it with the feed cache to
     * CrfUtils.logTree.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLModel impressionTracker;

    /**
     * Position 0 turns on the header divider. The value is also written as a decimal string into
     * request copies, so 2 becomes "2".
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object model;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String unitId;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showSeparator;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest sectionData;
    /**
     * Built in the constructor from 6 and the context's ServiceLocator. Ak4 fetches the loggers,
     * feed cache and navigation holder from it by slot and id.
     */
    public ScopeSnapshot dependencies;

    /**
     * Holds hasLoggedImpression. A1O returns it and A0n refills it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ImpressionComponentR stateContainer;

    public DiscoverCategoriesComponent(Context context) {
        super("GroupsTabDiscoverCategoriesUnit");
        ServiceLocator scope = ServiceLocator.get(context);
        this.dependencies = new ScopeSnapshot(6, scope);
        this.stateContainer = new ImpressionComponentR();
    }


    @Override
    public final Component A0a(ComponentContext c) {
        // Props are read into locals first; every request copy and click handler below is derived
        // from them.
        int position = this.position;
        EngageRequest tabStyle = this.sectionData;
        Object unit = this.model;
        String unitId = this.unitId;
        boolean showSeparator = this.showSeparator;


        boolean hasSeeAll = false;
        Object titleHeader;
        // hasSeeAll becomes true only when field 27 is non-null, its field 103 text is non-empty,
        // and list field 2 is not empty. A null model leaves it false.
        if (unit != null) {
            titleHeader = GSTModelShape1S0000000.A2O((GraphQLNode3) unit, 27);
            if (!(titleHeader == null || StringUtil.isNullOrEmpty(GSTModelShape1S0000000.A3O((GraphQLNode3) titleHeader, 103)) || GSTModelShape1S0000000.A20((GraphQLNode3) unit, 2).isEmpty()))
                hasSeeAll = true;
        }

        if (!hasSeeAll) {
            // No component is built for a model that fails the check, so no empty header appears.
            return null;
        }
        GTS containerBuilder =
                GmA.A00(c);
        Component res;

        DiscoverSectionHeaderComponent discoverSectionHeaderComponent = new DiscoverSectionHeaderComponent();
        if (c.A04 != null) {
            ((Component) discoverSectionHeaderComponent).A08 = c.A04.A06;
        }
        DiscoverSectionHeaderComponent discoverSectionHeaderComponent2 = discoverSectionHeaderComponent;
        boolean showDivider = position == 0;
        discoverSectionHeaderComponent2.showDivider = showDivider;
        ResourceResolver resources = c.A0B;
        res = discoverSectionHeaderComponent2;
        YogaEdge yogaEdge = YogaEdge.TOP;
        int topMarginPx = resources.A00(0.0f);
        Component.A0G(discoverSectionHeaderComponent2).CG1(yogaEdge, topMarginPx);

        // Field 27 is known to be non-null here, because hasSeeAll required it.
        discoverSectionHeaderComponent2.text = GSTModelShape1S0000000.A3O((GraphQLNode3) GSTModelShape1S0000000.A2O((GraphQLNode3) unit, 27), 103);
        discoverSectionHeaderComponent2.actionText = c.A0B(2131826439);
        // The header click uses id 1287642747 with "see_all_header" in slot 1. The end card uses
        // the same id with "see_all_end_card", and Ak4 tells the two apart by that slot.
        discoverSectionHeaderComponent2.headerAction = Component.A0S(c, 1287642747, new Object[]{c, "see_all_header"});


        Object subtitle = GSTModelShape1S0000000.A2O((GraphQLNode3) unit, 25);

        // With a subtitle, the header keeps 8 below it and the subtitle adds 16 of its own
        // padding. Without one, the header alone gets 16.
        if (subtitle != null && !StringUtil.isEmpty(GSTModelShape1S0000000.A3O((GraphQLNode3) subtitle, 101))) {
            discoverSectionHeaderComponent2.bottomSpacing = 8;
        } else {
            discoverSectionHeaderComponent2.bottomSpacing = 16;
        }
        containerBuilder.A1k(res);


        // Built under the same condition as the 8 spacing above, so header spacing and subtitle
        // presence stay in step. When there is no subtitle, null is still passed to A1k.
        DiscoverSectionSubtitleComponent component0 = subtitle != null && !StringUtil.isEmpty(GSTModelShape1S0000000.A3O((GraphQLNode3) subtitle, 101)) ? new DiscoverSectionSubtitleComponent() : null;
        if (component0 != null) {
            if (c.A04 != null) {
                ((Component) component0).A08 = c.A04.A06;
            }
            DiscoverSectionSubtitleComponent subtitleLayoutBuilder = component0;
            subtitleLayoutBuilder.subtitle = GSTModelShape1S0000000.A3O((GraphQLNode3) GSTModelShape1S0000000.A2O((GraphQLNode3) unit, 25), 101);
            subtitleLayoutBuilder.showIcon = false;
            subtitleLayoutBuilder.bottomPadding = 16;
        }
        containerBuilder.A1k(component0);


        GQe columnBuilder =
                Gxl.A00(c);
        new SectionContext(c);


        // The category section gets its own request copy, with unitId from model field 108 and
        // position as a string (position 2 gives "2").
        GroupsTabDiscoverCategoriesSection categoriesEndCardProps = new GroupsTabDiscoverCategoriesSection();
        categoriesEndCardProps.model = unit;
        categoriesEndCardProps.unitId = unitId;
        EngageRequestBuilder componentStyleBuilder = tabStyle.toBuilder();
        componentStyleBuilder.unitId = GSTModelShape1S0000000.A3O((GraphQLNode3) unit, 108);
        componentStyleBuilder.position = Integer.toString(position);
        categoriesEndCardProps.style = componentStyleBuilder.build();
        categoriesEndCardProps.showSeparator = showSeparator;
        categoriesEndCardProps.seeAllClickHandler = Component.A0S(c, 1287642747, new Object[]{c, "see_all_end_card"});
        columnBuilder.A1l(categoriesEndCardProps);

        columnBuilder.A1e(new HscrollItemDecoration());
        columnBuilder.A1n(defaultStyle);
        ((LayoutBuilder2) columnBuilder).A0r(ViewTagRegistry.VIEW_TAGS);
        columnBuilder.A1q(true);
        LayoutBuilder2 columnLayoutBuilder = (LayoutBuilder2) columnBuilder;
        columnLayoutBuilder.A0U(100.0F);
        columnLayoutBuilder.A1F(YogaEdge.BOTTOM, 20.0F);
        containerBuilder.A1k(columnBuilder.A1d());
        LayoutBuilder2 containerLayoutBuilder = (LayoutBuilder2) containerBuilder;
        // Registers the -315481926 handler on the container; Ak4 uses it for the one-time
        // impression log.
        containerLayoutBuilder.A0z(Component.A0S(c, -315481926, new Object[]{c}));
        containerLayoutBuilder.A0V(2130969539);
        res = containerBuilder.A00;
        return res;
    }

    /**
     * Creates a new AtomicBoolean(false), passes it through a StateValue, and stores it as
     * hasLoggedImpression, so the next impression event logs.
     */
    public final void A0n(ComponentContext c) {
        StateValue loggedValue = new StateValue();
        // 初始化状态值
        AtomicBoolean logged = new AtomicBoolean(false);
        loggedValue.A00(logged);

        ImpressionComponentR state = stateContainer;
        if (loggedValue.A00 != null) {
            state.hasLoggedImpression = (AtomicBoolean) loggedValue.A00;
        }

    }

    /**
     * Copies the AtomicBoolean reference, not its value. The new container shares the old flag
     * object, so an impression already logged is not logged again.
     */
    public final void A13(StateContainer prevStateContainer, StateContainer newStateContainer) {

        ImpressionComponentR PrevState = (ImpressionComponentR) prevStateContainer;
        ImpressionComponentR NewState = (ImpressionComponentR) newStateContainer;

        NewState.hasLoggedImpression = PrevState.hasLoggedImpression;
    }

    public final boolean A1C() {
        return true;
    }


    @Override
    public final StateContainer A1O() {
        return this.stateContainer;
    }

    @Override
    public final Object Ak4(EventHandler eventHandler, Object event) {

        switch (eventHandler.A01) {
            case 1287642747: {
                ClickEvent clickEvent = (ClickEvent) event;
                View view1 = clickEvent.view;
                // Slot 1 holds the string set in A0a: "see_all_header" or "see_all_end_card".
                String discoverSection1 = (String) eventHandler.A02[1];
                DiscoverCategoriesComponent component1 = (DiscoverCategoriesComponent) (Object) eventHandler.A00;
                int position1 = component1.position;
                EngageRequest unit1 = component1.sectionData;
                Object unit11 = component1.model;
                String unitId1 = component1.unitId;
                ViewerContextHolder seeAllCategories = (ViewerContextHolder) ServiceLocator.getScoped(5, 8765, dependencies);
                ImpressionLogger4 impressionLogger1 = (ImpressionLogger4) ServiceLocator.getScoped(0, 8774, dependencies);
                EngageFeedLogger engageFeedLogger1 = (EngageFeedLogger) ServiceLocator.getScoped(4, 8789, dependencies);
                FunnelLogger interactionLogger = (FunnelLogger) ServiceLocator.getScoped(2, 49375, dependencies);

                // The interaction is sent under the prop unitId, while the request copy below uses
                // model field 108.
                engageFeedLogger1.sendInteraction(unitId1, "BROWSE_CATEGORIES");
                EngageRequestBuilder componentStyleBuilder1 = unit1.toBuilder();
                String unitTrackingId = componentStyleBuilder1.unitId = GSTModelShape1S0000000.A3O((GraphQLNode3) unit11, 108);
                componentStyleBuilder1.referrer = discoverSection1;
                EngageRequest styleWithLogging = componentStyleBuilder1.build();
                // The raw string is set as the copy's referrer and then replaced by its tracking
                // key. logSeeAllClick and openSeeAllCategories receive the key, not the raw
                // string.
                discoverSection1 = TrackingKeys.keyFor(styleWithLogging.referrer);
                impressionLogger1.logSeeAllClick(styleWithLogging, position1, discoverSection1, unitTrackingId, "see_all_click");
                interactionLogger.logEvent(AnalyticsEvent5.CLICK, EventKey.SEE_ALL_CATEGORIES);
                seeAllCategories.openSeeAllCategories(view1.getContext(), discoverSection1);
                break;
            }
            case -1048037474:
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) event);
                break;
            case -315481926: {
                DiscoverCategoriesComponent component3 = (DiscoverCategoriesComponent) (Object) eventHandler.A00;
                int position3 = component3.position;
                EngageRequest sectionData = component3.sectionData;
                Object singleUnit = component3.model;
                String unitId = component3.unitId;
                GraphQLModel impressionTracker = component3.impressionTracker;
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) ServiceLocator.getScoped(3, 8774, dependencies);
                EngageFeedLogger engageFeedLogger = (EngageFeedLogger) ServiceLocator.getScoped(4, 8789, dependencies);
                FeedCache feedCache = (FeedCache) ServiceLocator.getScoped(1, 8979, dependencies);
                AtomicBoolean hasLoggedImpression = component3.stateContainer.hasLoggedImpression;
                // getAndSet(true) lets only the first event on a given flag object log. Later
                // events find true and skip all three loggers.
                if (!hasLoggedImpression.getAndSet(true)) {
                    engageFeedLogger.sendImpression(unitId, "BROWSE_CATEGORIES");
                    impressionLogger.logEvent(sectionData, position3, GSTModelShape1S0000000.A3O((GraphQLNode3) singleUnit, 108), "impression");
                    CrfUtils.logTree(feedCache, impressionTracker);
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

}
