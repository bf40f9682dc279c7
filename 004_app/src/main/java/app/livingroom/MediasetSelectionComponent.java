/*
 * Renders one row of the mediaset picker as text and turns a tap into a change of the shared
 * MediasetSelection. The row's id rides in the click handler's params, so a tap selects the id the
 * row had when it was laid out. A row without a model carries null, which the selection holds as
 * no pick.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * A row of the mediaset picker: the mediaset's title, bold while it is the selection; tapping the
 * row picks it. The leading selectable row, with no model, clears the pick.
 */
public final class MediasetSelectionComponent extends Component {
    /** The mediaset's title in its model. */
    public static final int TITLE_KEY = 1;
    private static final int CLICK_EVENT_ID = 1553870915;

    @Comparable(type = 13)
    public MediasetSelection selection;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    @Comparable(type = 3)
    public boolean isSelectable;

    public MediasetSelectionComponent(Context context) {
        super("MediasetSelectionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        String id = this.model == null ? null : this.model.getId();
        Text row = new Text();
        row.text = this.model == null ? "" : this.model.getStringAt(TITLE_KEY);
        // A row with no model counts as picked while nothing is. For example, with selectedId
        // "42", only the row whose id is "42" is bold.
        boolean picked = this.selection != null && (id == null ? this.selection.selectedId == null : this.selection.isSelected(id));
        row.textStyle = picked ? Typeface.BOLD : Typeface.NORMAL;
        Component.getCommonProps(row).paddingPx(YogaEdge.ALL, 24);
        // params[1] is the row's id, read back on tap; a null id clears the pick.
        Component.getCommonProps(row).clickHandler(ComponentUtils.newEventHandler(c, CLICK_EVENT_ID, new Object[]{c, id}));
        return row;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // While no selection is set, taps change nothing.
        if (eventHandler.id == CLICK_EVENT_ID && this.selection != null) {
            this.selection.select((String) eventHandler.params[1]);
        }
        return null;
    }
}
