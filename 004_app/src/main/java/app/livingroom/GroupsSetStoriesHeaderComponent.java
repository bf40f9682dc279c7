/*
 * Renders the title row of a group-set feed unit: a level-2 header with title text, an optional
 * subtitle and an icon button accessory. Clicking the icon opens the environment's menu for the
 * unit. Both the icon click and a click on the header itself reach dispatchOnEvent, which logs a
 * "feed_unit_click" event whose click_source names which one was tapped.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.EventHandler;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLGroupSetStoriesFeedUnit;

import java.util.HashMap;

public final class GroupsSetStoriesHeaderComponent extends BaseComponent
{
    /**
     * Caller context passed when the header is built.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GroupsSetStoriesHeaderComponentSpec");

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedEnvironment environment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLGroupSetStoriesFeedUnit feedUnit;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String trackingId;
    public ScopeSnapshot scopedContext;

    public GroupsSetStoriesHeaderComponent(Context context) {
        super("GroupsSetStoriesHeaderComponent");
        ServiceLocator typeHelper = ServiceLocator.get(context);
        scopedContext = new ScopeSnapshot(1, typeHelper);
    }

    public final Component onCreateLayout(ComponentContext $c) {
        GraphQLGroupSetStoriesFeedUnit unit = feedUnit;
        // An invalid unit renders nothing. Passing this check also makes sure AHQ() and AHP() are
        // non-null before the calls below dereference them.
        if (!GroupSetStoriesUtil.isValidUnit(unit)) {
            return null;
        }

        HeaderBuilder headerBuilder = HeaderBuilderFactory.create($c)
                .title(unit.AHQ().BK3());
        headerBuilder.level(HeaderLevel.LEVEL_2);

        String subtitle = unit.AHP().BK3();
        if (subtitle != null) {
            headerBuilder.subtitle.setText(subtitle);
        }

        // The default icon style is the more-options glyph the menu opens from.
        IconButton iconBuilder = new IconButton($c);
        iconBuilder.label = $c.getResources().getString(2131829651);
        // The icon's click handler id -1583644598 matches the menu case in dispatchOnEvent, and
        // params[0] holds the context.
        iconBuilder.clickHandler = ComponentUtils.newEventHandler($c, -1583644598, new Object[]{$c});
        headerBuilder.accessory = new HeaderAccessory(33.333336F, iconBuilder);

        // Clicks on the header itself use id 1637157788, which is logged with click_source
        // "feed_unit_header".
        EventHandler headerClickHandler = ComponentUtils.newEventHandler($c, 1637157788, new Object[]{$c});
        headerBuilder.clickHandler = headerClickHandler;

        return headerBuilder.build(CALLER_CONTEXT);
    }

    // Routes the event handlers created in onCreateLayout by their ids.
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        int pos;
        String tracking;
        FeedUnitLogger logger;
        String unitId;
        String unitTracking;
        String clickSource;
        // Both click cases fill the shared locals and break to the common logging step after the
        // switch. The menu case returns null without logging when no menu handler is available.
        switch (handler.id) {
            case -1583644598:
                {
                    ViewClickEvent clickEvent = (ViewClickEvent) event;
                    HasEventDispatcher owner = handler.owner;
                    View view = clickEvent.view;
                    GroupsSetStoriesHeaderComponent component = (GroupsSetStoriesHeaderComponent) (Object) owner;
                    pos = component.position;
                    // The menu opens only if the environment implements HasMenuHandler and returns
                    // a non-null handler.
                    HasMenuHandler menuEnvironment = component.environment instanceof HasMenuHandler ? (HasMenuHandler) component.environment : null;
                    tracking = component.trackingId;
                    GraphQLGroupSetStoriesFeedUnit unit = component.feedUnit;
                    logger = (FeedUnitLogger) ServiceLocator.getService(0, 8852, scopedContext);
                    MenuHandler menuHandler = menuEnvironment == null ? null : menuEnvironment.getMenuHandler();
                    if (menuHandler != null) {
                        // The menu is shown before the click is logged, and the unit id here comes
                        // from getUnitId().
                        menuHandler.showMenu(FeedProps.of(unit), view);
                        unitId = unit.getUnitId();
                        unitTracking = unit.AsJ();
                        clickSource = "feed_unit_header_menu_icon";
                        break;
                    }
                    return null;
                }
            case -1048037474:
                // Error events go to the ComponentContext stored as params[0] when the handler was
                // created.
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            case 1637157788:
                {
                    GroupsSetStoriesHeaderComponent component = (GroupsSetStoriesHeaderComponent) (Object) handler.owner;
                    pos = component.position;
                    tracking = component.trackingId;
                    GraphQLGroupSetStoriesFeedUnit unit = component.feedUnit;
                    logger = (FeedUnitLogger) ServiceLocator.getService(0, 8852, scopedContext);
                    unitId = unit.getUnitId();
                    unitTracking = unit.AsJ();
                    clickSource = "feed_unit_header";
                    break;
                }
            default:
                return null;
        }
        // Shared tail for both click cases: the click_source chosen above is the only extra
        // parameter logged.
        HashMap<String, String> additionalLoggingParams = new HashMap<>();
        additionalLoggingParams.put("click_source", clickSource);
        FeedUnitLogger.logFeedUnitEvent(logger, "feed_unit_click", pos, unitId, unitTracking, tracking, additionalLoggingParams);
        return null;
    }
}
