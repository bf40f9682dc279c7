/*
 * Lists up to two single-line rows, one for the viewer and one for the page. A tap on a row comes
 * back through dispatchOnEvent, which wraps that row's id in a SelectionUpdate and sends it to
 * selectionHandler.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;

/**
 * The self-join sheet's choice of who joins: the viewer, or the page named pageName. The row of
 * selectedId is bold; a tap on a row sends its id to selectionHandler as a SelectionUpdate.
 */
public final class SelfJoinSelectionComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String selectedId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Provider viewer;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageName;
    public EventHandler selectionHandler;

    public SelfJoinSelectionComponent(Context context) {
        super("SelfJoinSelectionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // The viewer provider's value is turned into a string and used as both label and id. A
        // null provider or a null value drops the viewer row.
        Object viewerValue = this.viewer == null ? null : this.viewer.get();
        String viewerId = viewerValue == null ? null : String.valueOf(viewerValue);
        if (viewerId != null) {
            column.child(row(viewerId, viewerId));
        }
        // The page row uses pageName as both label and id, so picking it reports the name.
        if (this.pageName != null) {
            column.child(row(this.pageName, this.pageName));
        }
        return column.build();
    }

    private Component row(String label, String id) {
        Text text = new Text();
        text.text = label;
        text.isSingleLine = true;
        // Only the row whose id equals selectedId is bold; a null selectedId makes no row bold.
        if (id != null && id.equals(this.selectedId)) {
            text.textStyle = Typeface.BOLD;
        }
        // Each row's handler targets this component with id 0 and carries the row id as its only
        // param.
        Component.getCommonProps(text).clickHandler(new EventHandler(this, 0, new Object[]{id}));
        return text;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The handler id is not checked, so every event that reaches here counts as a row tap.
        // With no selectionHandler the tap is dropped.
        if (this.selectionHandler != null) {
            this.selectionHandler.dispatchEvent(new SelectionUpdate((String) eventHandler.params[0]));
        }
        return null;
    }
}
