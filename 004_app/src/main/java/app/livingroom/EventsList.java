/*
 * Builds a Litho column with an optional bold header, then either one padded text row per item or
 * the emptyText. Every row gets a click handler tagged CLICK that carries its own string. The last
 * row also gets a visible handler tagged LAST_VISIBLE. dispatchOnEvent routes both kinds of event
 * back to clickListener or loadMoreHandler by tag.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * A list under a bold header: a row per item (a tap hands it to clickListener), or emptyText when
 * there are none. loadMoreHandler runs when the last row comes into view.
 */
public final class EventsList extends Component {
    /**
     * Handler ids for this component's own events, checked in dispatchOnEvent to tell a row tap
     * from the last row becoming visible.
     */
    private static final int CLICK = 1;
    private static final int LAST_VISIBLE = 2;

    public final Context context;
    @Comparable(type = 5)
    public List<String> items;
    @Comparable(type = 13)
    public String header;
    @Comparable(type = 13)
    public String emptyText;
    @Comparable(type = 13)
    public ListSurface surface;
    @Comparable(type = 13)
    public Runnable loadMoreHandler;
    @Comparable(type = 13)
    public ListItemClickListener clickListener;

    public EventsList(Context context) {
        super("EventsList");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (header != null) {
            Text headerText = new Text();
            headerText.text = header;
            headerText.textStyle = Typeface.BOLD;
            Component.getCommonProps(headerText).paddingDip(YogaEdge.ALL, 16.0f);
            column.child(headerText);
        }
        // A null or empty list shows only the header and emptyText, either of which may be absent.
        // No row exists then, so loadMoreHandler never fires.
        if (items == null || items.isEmpty()) {
            if (emptyText != null) {
                Text empty = new Text();
                empty.text = emptyText;
                Component.getCommonProps(empty).paddingDip(YogaEdge.ALL, 16.0f);
                column.child(empty);
            }
            return column.build();
        }
        for (int i = 0; i < items.size(); i++) {
            Text row = new Text();
            row.text = items.get(i);
            Component.getCommonProps(row).paddingDip(YogaEdge.ALL, 16.0f);
            // The row's string travels in params[0], so a tap reports the tapped item without any
            // index lookup.
            Component.getCommonProps(row).clickHandler(new EventHandler(this, CLICK, new Object[] {items.get(i)}));
            // Only the final row watches visibility. With three items that is i == 2, so
            // loadMoreHandler runs when the bottom of the list shows.
            if (i == items.size() - 1) {
                Component.getCommonProps(row).visibleHandler(new EventHandler(this, LAST_VISIBLE, null));
            }
            column.child(row);
        }
        return column.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The tag and the event type must both match, and a null listener makes the event a no-op.
        // The method always returns null.
        if (eventHandler.id == CLICK && event instanceof ClickEvent && clickListener != null) {
            clickListener.onItemClick((String) eventHandler.params[0]);
        } else if (eventHandler.id == LAST_VISIBLE && event instanceof VisibleEvent && loadMoreHandler != null) {
            loadMoreHandler.run();
        }
        return null;
    }
}
