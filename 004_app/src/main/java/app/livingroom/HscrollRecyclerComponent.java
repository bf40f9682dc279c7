package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * A horizontal row of items: each item's component comes from the render handler (a RenderEvent of
 * the item and its position), with itemGap pixels between items and the paddings before the first
 * and after the last. Once laid out, every item shows, which the viewport handler hears.
 */
public final class HscrollRecyclerComponent extends Component {
    public ImmutableList items;
    public EventHandler renderEventHandler;
    public EventHandler viewportChangedEventHandler;
    public RecyclerScrollListener scrollListener;
    public int itemGap;
    public int leftPadding;
    public int rightPadding;
    /** The items' height in pixels; Integer.MIN_VALUE lets each item take its own. */
    public int childHeight = Integer.MIN_VALUE;
    public boolean hasFixedSize;

    public HscrollRecyclerComponent() {
        super("HscrollRecyclerComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        row.paddingPx(YogaEdge.LEFT, this.leftPadding);
        row.paddingPx(YogaEdge.RIGHT, this.rightPadding);
        int shown = 0;
        if (this.items != null && this.renderEventHandler != null) {
            for (int i = 0; i < this.items.size(); i++) {
                Object renderInfo = this.renderEventHandler.dispatchEvent(new RenderEvent(this.items.get(i), i));
                Component item = renderInfo instanceof BuiltComponentHolder ? ((BuiltComponentHolder) renderInfo).component : null;
                if (item == null) {
                    continue;
                }
                if (shown > 0 && this.itemGap > 0) {
                    Component.getCommonProps(item).marginPx(YogaEdge.START, this.itemGap);
                }
                if (this.childHeight != Integer.MIN_VALUE) {
                    Component.getCommonProps(item).heightPx(this.childHeight);
                }
                row.child(item);
                shown++;
            }
        }
        if (this.viewportChangedEventHandler != null && shown > 0) {
            this.viewportChangedEventHandler.dispatchEvent(new ViewportChangedEvent(0, this.items.size() - 1));
        }
        return row.build();
    }
}
