/*
 * Mounts a GridLayout and rebuilds its children on every mount from items, wrapping each item's
 * component in its own LithoView placed at the item's row and column. Unmount clears the children
 * so that no cell views outlive the mount.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

/**
 * Lays media items out on a grid of the given number of equal columns, each at its cells; a tap
 * on a clickable item sends its key to clickHandler.
 */
public final class MediaGrid extends Component {
    public ImmutableList<MediaGridItem> items = ImmutableList.of();
    public EventHandler clickHandler;
    public int columns;

    public MediaGrid() {
        super("MediaGrid");
    }

    @Override
    public Object createMountContent(Context context) {
        return new GridLayout(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        GridLayout grid = (GridLayout) content;
        grid.removeAllViews();
        // The column count and both spans are clamped to at least 1, so a zero or negative value
        // still gives a one-cell spec.
        grid.setColumnCount(Math.max(this.columns, 1));
        for (final MediaGridItem item : this.items) {
            LithoView cell = LithoView.A04(c, item.component);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(item.row, Math.max(item.rowSpan, 1), 1.0f),
                    GridLayout.spec(item.column, Math.max(item.columnSpan, 1), 1.0f));
            // A width of 0 together with weight 1 on the column spec makes the columns share the
            // grid's width equally; the height follows each cell's content.
            params.width = 0;
            params.height = GridLayout.LayoutParams.WRAP_CONTENT;
            // The handler is captured at mount time, so each listener dispatches to the handler
            // that was set then; items that are not clickable, or a null handler, get no listener.
            final EventHandler handler = this.clickHandler;
            if (item.clickable && handler != null) {
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventArgs args = new EventArgs();
                        args.value = item.key;
                        handler.dispatchEvent(args);
                    }
                });
            }
            grid.addView(cell, params);
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((GridLayout) content).removeAllViews();
    }
}
