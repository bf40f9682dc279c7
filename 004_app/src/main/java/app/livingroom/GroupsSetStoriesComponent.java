/*
 * Builds the layout for one group-set feed unit: a header component above a horizontal
 * RecyclerCollection that renders a GroupsSetStoriesHscrollSection. The same position,
 * environment, unit and trackingId props go to both children. When the horizontal list becomes
 * visible, dispatchOnEvent logs a feed-unit impression using the service scope created in the
 * constructor.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ErrorEvent;

import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;

import android.content.Context;

import com.facebook.graphql.model.GraphQLGroupSetStoriesFeedUnit;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ResourceResolver;

public final class GroupsSetStoriesComponent extends BaseComponent
{
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedEnvironment environment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLGroupSetStoriesFeedUnit feedUnit;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String trackingId;
    /**
     * Service scope built from the Android context. dispatchOnEvent uses it to look up the logger.
     */
    public ScopeSnapshot scopedContext;

    public GroupsSetStoriesComponent(Context context) {
        super("GroupsSetStoriesComponent");
        ServiceLocator typeHelper = ServiceLocator.get(context);
        scopedContext = new ScopeSnapshot(1, typeHelper);
    }

    public final Component onCreateLayout(ComponentContext $c) {
        GraphQLGroupSetStoriesFeedUnit unit = feedUnit;
        FeedEnvironment env = environment;
        String tracking = trackingId;
        int pos = position;

        // Both checks must pass. For example, a valid unit with only 2 stories left after
        // filtering renders nothing. The section later filters the same unit's stories again on
        // its own.
        boolean isValid = GroupSetStoriesUtil.isValidUnit(unit) &&
                GroupSetStoriesUtil.filterStories(unit.AHR()).size() >= 3;

        // the set must contain at least 3 stories
        if (!isValid) {
            return null;
        }

        FlexBoxBuilder container = ContainerFactory.create($c);
        GroupsSetStoriesHeaderComponent header = new GroupsSetStoriesHeaderComponent($c.androidContext);
        ResourceResolver resourceResolver = $c.resourceResolver;
        Component scope = $c.scopeComponent;
        // Ties the header to the enclosing scope component's key when there is one; with no scope
        // the key is left unset.
        if (scope != null) {
            ((BaseComponent) header).ownerGlobalKey = scope.globalKey;
        }
        // The same BOTTOM edge is used twice: 16dp of padding under the header and 20dp of padding
        // on the horizontal list.
        YogaEdge edge = YogaEdge.BOTTOM;
        int bottomPadding = resourceResolver.dipsToPixels(16.0F);
        BaseComponent.getCommonProps(header).setPaddingPx(edge, bottomPadding);
        header.feedUnit = unit;
        header.environment = env;
        header.trackingId = tracking;
        header.position = pos;
        container.child(header);

        RecyclerCollectionBuilder hscroll = RecyclerCollection.create($c);
        hscroll.setBackgroundRes(2131099718);
        hscroll.setPaddingDip(edge, 20.0F);
        ComponentContext sectionContext = new SectionBuildContext($c);
        GroupsSetStoriesHscrollSection section = new GroupsSetStoriesHscrollSection(sectionContext.androidContext);
        section.feedUnit = unit;
        section.environment = env;
        section.trackingId = tracking;
        section.position = pos;
        hscroll.section(section);
        // A count range of 0 to Integer.MAX_VALUE places no limit on the recycler's item count.
        ComponentSpecConfigBuilder configBuilder = new ComponentSpecConfigBuilder();
        configBuilder.minCount = 0;
        configBuilder.maxCount = Integer.MAX_VALUE;
        hscroll.recyclerConfiguration(configBuilder.build());
        hscroll.decoration(new HscrollItemDecoration());
        hscroll.setFullSpan(true);
        // The id passed here must match the impression case in dispatchOnEvent, and params[0]
        // carries the context.
        hscroll.setVisibleHandler(ComponentUtils.newEventHandler($c, 1005982846, new Object[]{$c}));
        container.child(hscroll.build());
        return container.node;
    }

    // Routes the event handlers created in onCreateLayout by their ids.
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            // Forwards error events to the ComponentContext stored in params[0] when the handler
            // was created.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            case 1005982846:
                {
                    // Reads position, unit and trackingId from the handler's owner component
                    // rather than from this instance, so the values logged are those of the
                    // component that built the handler.
                    GroupsSetStoriesComponent component = (GroupsSetStoriesComponent) (Object) handler.owner;
                    int pos = component.position;
                    GraphQLGroupSetStoriesFeedUnit unit = component.feedUnit;
                    String tracking = component.trackingId;
                    // Logs a "feed_unit_impression" with AHS() and AsJ() from the unit, and passes
                    // null for the extra parameters.
                    FeedUnitLogger.logFeedUnitEvent((FeedUnitLogger) ServiceLocator.getService(0, 8852, scopedContext),
                            "feed_unit_impression", pos, unit.AHS(), unit.AsJ(), tracking, null);
                    return null;
                }
            default:
                return null;
        }
    }
}
