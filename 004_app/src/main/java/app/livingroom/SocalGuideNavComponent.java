/*
 * Renders guide navigation as pivot links, one for each item GuideNavItem.getItems returns for the
 * selected path, and de-emphasizes the link whose path equals selectedPath to mark it as current.
 * Each link's handler carries [context, item]. On click, dispatchOnEvent builds a
 * PathSelectedEvent with that item's path and sends it to the clickHandler of the component in the
 * context's scope.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class SocalGuideNavComponent extends Component {
    /**
     * Parent handler that receives PathSelectedEvent. When it is null, clicks are silently
     * dropped.
     */
    public EventHandler clickHandler;
    /**
     * Must be non-null whenever getItems returns items, because equals is called on it for each
     * one.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String selectedPath;

    public SocalGuideNavComponent() {
        super("SocalGuideNavComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        final String selectedPath = this.selectedPath;
        final ImmutableList<GuideNavItem> items = GuideNavItem.getItems(selectedPath);
        // With no items, nothing at all is rendered, not even an empty row.
        if (items.isEmpty()) {
            return null;
        }

        final ImmutableList.Builder<PivotLinkItem> pivotItemsBuilder = ImmutableList.builder();
        for (final GuideNavItem item : items) {
            String itemTitle = c.getString(item.label);
            final PivotLinkItemBuilder pivotItem = new PivotLinkItemBuilder().setTitle(itemTitle);
            // Dispatched back to onPrimaryClick in dispatchOnEvent
            pivotItem.primaryClick = Component.newEventHandler(c, -701369490, new Object[]{c, item});
            PivotLinkButtonStyle buttonStyle = null;
            if (selectedPath.equals(item.path)) {
                // Set this tab as the "selected" tab by de-emphasizing the button
                buttonStyle = PivotLinkButtonStyleFactory.createDeemphasizedStyle(ButtonEmphasis.DEFAULT);
            }
            pivotItem.buttonStyle = buttonStyle;
            pivotItemsBuilder.add(pivotItem.build());
        }

        final PivotLinksLayoutBuilder pivotLinks = new PivotLinksLayoutBuilder(c).setItems(pivotItemsBuilder.build());
        final PivotLinkStyle style = PivotLinkStyleFactory.createDefaultStyle(ButtonEmphasis.DEFAULT);
        if (style != null) {
            pivotLinks.style = style;
        }
        // The caller context is created on each layout pass and carries the spec name.
        return pivotLinks.build(CallerContext.A0A("SocalGuideNavComponentSpec"));
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            // Error event
            case -1048037474:
                Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            // onPrimaryClick
            case -701369490:
                {
                    final Object[] params = eventHandler.params;
                    final ComponentContext c = (ComponentContext) params[0];
                    final GuideNavItem item = (GuideNavItem) params[1];
                    // clickHandler is read from the component in the context's scope rather than
                    // from this, and a missing scope counts the same as a null handler.
                    final Component currentComponent = c.mComponentScope;
                    final EventHandler clickHandler;
                    if (currentComponent == null) {
                        clickHandler = null;
                    } else {
                        clickHandler = ((SocalGuideNavComponent) currentComponent).clickHandler;
                    }
                    if (clickHandler != null) {
                        final String path = item.path;
                        final PathSelectedEvent pathSelectedEvent = new PathSelectedEvent();
                        pathSelectedEvent.path = path;
                        // The event is delivered through the handler's own event dispatcher, so
                        // the parent's dispatchOnEvent receives it.
                        clickHandler.mHasEventDispatcher.getEventDispatcher().dispatchOnEvent(clickHandler, pathSelectedEvent);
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
