/*
 * Lays out a Litho column with one 16dp-padded text row per event name, in list order. There is no
 * header, empty text or click handling. A null list yields an empty column rather than failing.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** A column of the events' names, one row each. */
public final class EventsListComponent extends Component {
    public final Context context;
    @Comparable(type = 5)
    public List<String> events;

    public EventsListComponent(Context context) {
        super("EventsListComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (events != null) {
            for (String event : events) {
                Text row = new Text();
                row.text = event;
                Component.getCommonProps(row).paddingDip(YogaEdge.ALL, 16.0f);
                column.child(row);
            }
        }
        return column.build();
    }
}
