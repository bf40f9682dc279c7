/*
 * Lays out a horizontal row with one text per active viewer, in list order; a null list yields an
 * empty row.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/** The viewers watching a living room now, one name after another in a row. */
public final class ActiveViewersComponent extends Component {
    // A viewer's name.
    private static final int NAME = 310;

    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList activeViewers;

    public ActiveViewersComponent() {
        super("LivingRoomActiveViewersComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        if (this.activeViewers != null) {
            for (Object viewer : this.activeViewers) {
                Text name = new Text();
                // Only GST model entries are read, taking the string under key NAME; any other
                // entry gets a text with no content, which still takes its slot in the row.
                name.text = viewer instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) viewer).A8i(NAME) : null;
                // 4dp of right padding separates each name from the next.
                Component.getCommonProps(name).paddingDip(YogaEdge.RIGHT, 4.0f);
                row.child(name);
            }
        }
        return row.build();
    }
}
