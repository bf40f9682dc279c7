/*
 * Lays out one row as a Litho Text padded 12dp on every side, choosing its weight by comparing the
 * model's id with the chosen group's id.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** A row of the group selector: the name of the row's model, in bold when it is the chosen group. */
public final class GroupSelectorComponent extends Component {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    @Comparable(type = 13)
    public Group group;

    public GroupSelectorComponent() {
        super("GroupSelectorComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text row = new Text();
        row.text = GSTModelShape1S0000000.readText(model);
        // A null model yields a null id, so the row stays normal weight.
        String id = model == null ? null : model.A8i(231);
        // Bold needs both ids present and equal as strings: model id "42" with group id "42" is
        // BOLD, while a null group is NORMAL.
        row.textStyle = id != null && group != null && id.equals(group.id) ? Typeface.BOLD : Typeface.NORMAL;
        Component.getCommonProps(row).paddingDip(YogaEdge.ALL, 12.0f);
        return row;
    }
}
