/*
 * Renders a row from the shared id-to-item map and sends its tap back through this component's own
 * dispatchOnEvent, which turns the tap into a removal event for removeHandler.
 */
package app.livingroom;

import android.content.Context;

import java.util.Map;

import com.facebook.events.create.cohostv2.model.CohostSelectedItem;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * One cohost row: the name of the item under itemId in cohostItems; a tap sends removeHandler a
 * CohostRemoveAction for it. An id the map doesn't hold shows nothing.
 */
public final class CohostItemComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String itemId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Map cohostItems;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler addHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler removeHandler;

    public CohostItemComponent(Context context) {
        super("CohostItemComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // The map is read on each layout, so the row shows whatever item the map holds for itemId
        // at that moment; cohostItems must not be null, or this call throws.
        CohostSelectedItem item = (CohostSelectedItem) this.cohostItems.get(this.itemId);
        if (item == null) {
            // A null layout gives Litho no component here, so the row takes up no space.
            return null;
        }
        Text name = new Text();
        name.text = item.name;
        name.textSizePx = c.resources.spToPixels(16.0f);
        Component.getCommonProps(name).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(12.0f));
        // The handler id 1 and the item, packed as its only param, are what dispatchOnEvent reads
        // back; the item is captured at layout time, so a tap removes the item that was shown.
        Component.getCommonProps(name).clickHandler(Component.newEventHandler(c, 1, new Object[]{item}));
        return name;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Every event reaching this component is handled as a removal, whatever the handler's id;
        // removeHandler must be set, or the dispatch throws a NullPointerException.
        CohostRemoveAction remove = new CohostRemoveAction();
        remove.cohostSelectedItem = (CohostSelectedItem) eventHandler.params[0];
        this.removeHandler.dispatchEvent(remove);
        return null;
    }
}
