/*
 * Builds a column with one padded text row per editor name. A tap on a row sends that row's name
 * and the list's query to clickListener.
 */
package app.livingroom;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** The editors of a list, a row each; a tap hands the editor and the list's query to clickListener. */
public final class EditorsList extends Component {
    @Comparable(type = 5)
    public List<String> list;
    @Comparable(type = 13)
    public String listQuery;
    @Comparable(type = 13)
    public BaseEventBus dataStore;
    @Comparable(type = 13)
    public ActionRowListener clickListener;

    public EditorsList() {
        super("EditorsList");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // A null list yields an empty column rather than failing.
        if (list != null) {
            for (String editor : list) {
                Text row = new Text();
                row.text = editor;
                Component.getCommonProps(row).paddingDip(YogaEdge.ALL, 12.0f);
                // Each row's handler carries its own editor name as params[0], which is how
                // dispatchOnEvent tells which row was tapped; all rows share handler id 1.
                Component.getCommonProps(row).clickHandler(new EventHandler(this, 1, new Object[] {editor}));
                column.child(row);
            }
        }
        return column.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (event instanceof ClickEvent && clickListener != null) {
            // listQuery is read at tap time, not captured in the handler's params.
            clickListener.onAction((String) eventHandler.params[0], listQuery);
        }
        return null;
    }
}
