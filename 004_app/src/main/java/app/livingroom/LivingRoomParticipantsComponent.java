/*
 * Lays out a living room's participants as a column of text rows, one for each entry in the
 * model's participants list, in list order. Each row is padded 12dp on every side, and with no
 * model the column is simply empty.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The list of a living room's participants: one row with each participant's name. */
public final class LivingRoomParticipantsComponent extends Component {
    // The living room's participants, under a key of their own.
    private static final int PARTICIPANTS = "participants".hashCode();
    // A participant's name.
    private static final int NAME = 310;

    public CreationStore creationStore;
    public LivingRoomParticipantsPresenter presenter;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 model;

    public LivingRoomParticipantsComponent(Context context) {
        super("LivingRoomParticipantsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // A null model is allowed and leaves the column without children instead of failing.
        if (this.model != null) {
            // Each entry comes back untyped and is cast to the model shape before its name is
            // read, so a list holding anything else would fail here.
            for (Object participant : this.model.getTreeList(PARTICIPANTS)) {
                Text name = new Text();
                name.text = ((GSTModelShape1S0000000) participant).A8i(NAME);
                Component.getCommonProps(name).paddingDip(YogaEdge.ALL, 12.0f);
                column.child(name);
            }
        }
        // The column is built even with no children, so the layout always returns a component.
        return column.build();
    }
}
