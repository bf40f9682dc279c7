/*
 * Litho component that places a ClickableTileLayout inside a row and makes the row clickable.
 * onCreateLayout copies the tile key's delegate and the alignment into the layout. The row's click
 * handler carries an event id that dispatchOnEvent switches on.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class ClickableTileComponent extends Component {
    @Comparable(type = 13)
    public TileDiffKey tileKey;
    @Comparable(type = 13)
    public ViewAlignment alignment;

    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // -1351902487 is the id given to the row's click handler in onCreateLayout. -1048037474
        // passes the context from the handler's params, together with the event, to
        // ComponentUtils.handleClickEvent. Any other id returns null.
        switch (eventHandler.id) {
            case -1351902487:
                ((OnClickHandler2) null).onClick();
                return null;
            case -1048037474:
                ComponentUtils.handleClickEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            default:
                return null;
        }
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        // tileKey must be set before layout; reading the delegate from a null tileKey throws.
        DiffableWrapper diffableWrapper = this.tileKey;
        ViewAlignment viewAlignment = this.alignment;
        ClickableTileLayout clickableTileLayout = new ClickableTileLayout(componentContext.androidContext);
        Component component = componentContext.componentScope;
        // When an enclosing component scope exists, its global key is copied onto the layout.
        if (component != null) {
            ((Component) clickableTileLayout).ownerGlobalKey = component.globalKey;
        }
        clickableTileLayout.diffable = diffableWrapper.delegate;
        clickableTileLayout.alignment = viewAlignment;
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        row.child(clickableTileLayout);
        ((LayoutBuilder2) row).setClickHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
        return row.node;
    }

    public ClickableTileComponent() {
        super("ClickableTileLayout");
    }
}
