/*
 * Renders a fixed row of three pivot links for events, places and lists above a rounded one-pixel
 * bottom border. The link whose entity type equals selectedPivot is de-emphasized to mark it as
 * selected. All three links share one handler id and differ only in the GroupsEntityType in their
 * params. On click, dispatchOnEvent wraps that type in a PivotSelectedEvent and sends it to the
 * clickHandler of the component in the context's scope.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class SocalYouTopPivotsRow extends Component {
    /**
     * Parent handler that receives PivotSelectedEvent. When it is null, clicks are silently
     * dropped.
     */
    public EventHandler clickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GroupsEntityType selectedPivot;

    public SocalYouTopPivotsRow() {
        super("SocalYouTopPivotsRow");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        GroupsEntityType groupsEntityType = selectedPivot;
        // Used as the lists link's non-selected style; being null, it behaves the same as the
        // literal null in the other two links.
        PivotLinkButtonStyle noButtonStyle = null;
        CallerContext callerContext = CallerContext.A0A("SocalYouSpec");
        ImmutableList.Builder<PivotLinkItem> builder = ImmutableList.builder();
        // Each pivot is dispatched back to onPrimaryClick in dispatchOnEvent
        PivotLinkItemBuilder eventsItem = new PivotLinkItemBuilder().setTitle(componentContext.getResources().getString(2131831233));
        GroupsEntityType events = GroupsEntityType.EVENTS;
        // Every link uses this same handler id, so dispatchOnEvent tells them apart only by the
        // entity type in params[1].
        eventsItem.primaryClick = Component.newEventHandler(componentContext, 1567169834, new Object[]{componentContext, events});
        // With selectedPivot set to EVENTS, only this link gets the de-emphasized style and the
        // other two stay null.
        eventsItem.buttonStyle = events.equals(groupsEntityType) ? PivotLinkButtonStyleFactory.createDeemphasizedStyle(ButtonEmphasis.DEFAULT) : null;
        builder.add(eventsItem.build());
        PivotLinkItemBuilder placesItem = new PivotLinkItemBuilder().setTitle(componentContext.getResources().getString(2131831240));
        GroupsEntityType places = GroupsEntityType.PLACES;
        placesItem.primaryClick = Component.newEventHandler(componentContext, 1567169834, new Object[]{componentContext, places});
        placesItem.buttonStyle = places.equals(groupsEntityType) ? PivotLinkButtonStyleFactory.createDeemphasizedStyle(ButtonEmphasis.DEFAULT) : null;
        builder.add(placesItem.build());
        PivotLinkItemBuilder listsItem = new PivotLinkItemBuilder().setTitle(componentContext.getResources().getString(2131831239));
        GroupsEntityType lists = GroupsEntityType.LISTS;
        listsItem.primaryClick = Component.newEventHandler(componentContext, 1567169834, new Object[]{componentContext, lists});
        listsItem.buttonStyle = lists.equals(groupsEntityType) ? PivotLinkButtonStyleFactory.createDeemphasizedStyle(ButtonEmphasis.DEFAULT) : noButtonStyle;
        builder.add(listsItem.build());
        FlexBoxBuilder container = Container.create(componentContext);
        PivotLinksLayoutBuilder pivotLinks = new PivotLinksLayoutBuilder(componentContext).setItems(builder.build());
        Preconditions.checkNotNull(ButtonEmphasis.DEFAULT);
        // Instead of the default style factory, the style is built directly with dividers on and
        // zero vertical padding.
        PivotLinkStyleBuilder styleBuilder = new PivotLinkStyleBuilder();
        styleBuilder.hasDividers = true;
        styleBuilder.verticalPadding = 0.0F;
        pivotLinks.style = new PivotLinkStyle(styleBuilder);
        container.child(pivotLinks.build(callerContext));
        // The padding is 4dp at the top and 16dp at the bottom, which leaves space above the
        // border.
        container.paddingDip(YogaEdge.TOP, 4.0F);
        container.paddingDip(YogaEdge.BOTTOM, 16.0F);
        // The border is one pixel on the bottom edge only, in a translucent black colour token,
        // with a 16dp corner radius.
        BorderBuilder border = Border.create(componentContext);
        YogaEdge edge = YogaEdge.BOTTOM;
        border.widthPx(edge, 1);
        border.color(edge, ColorResolver2.resolve(componentContext.mContext, ColorToken.BLACK_ALPHA20_FIX_ME));
        border.radiusDip(16.0F);
        container.border(border.build());
        return container.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Case ids must equal the id given to newEventHandler in onCreateLayout; params hold the
        // context first and the entity type second.
        switch (eventHandler.id) {
            // Error event
            case -1048037474:
                Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            // onPrimaryClick
            case 1567169834:
                {
                    Object[] params = eventHandler.params;
                    ComponentContext componentContext = (ComponentContext) params[0];
                    GroupsEntityType groupsEntityType = (GroupsEntityType) params[1];
                    // clickHandler is read from the component in the context's scope rather than
                    // from this, and a missing scope counts the same as a null handler.
                    Component currentComponent = componentContext.mComponentScope;
                    EventHandler clickHandler;
                    if (currentComponent == null) {
                        clickHandler = null;
                    } else {
                        clickHandler = ((SocalYouTopPivotsRow) currentComponent).clickHandler;
                    }
                    if (clickHandler != null) {
                        PivotSelectedEvent pivotSelectedEvent = new PivotSelectedEvent();
                        pivotSelectedEvent.entityType = groupsEntityType;
                        // The event is delivered through the handler's own event dispatcher, so
                        // the parent's dispatchOnEvent receives it.
                        clickHandler.mHasEventDispatcher.getEventDispatcher().dispatchOnEvent(clickHandler, pivotSelectedEvent);
                        return null;
                    }
                    // Without a handler, the click ends here and returns null.
                    break;
                }
            default:
                break;
        }
        return null;
    }
}
