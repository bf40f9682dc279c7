package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** The members of a group, a row each. */
public final class MembersComponent extends Component {
    public final Context context;
    @Comparable(type = 5)
    public List<String> group;

    public MembersComponent(Context context) {
        super("MembersComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (group != null) {
            for (String member : group) {
                Text row = new Text();
                row.text = member;
                Component.getCommonProps(row).paddingDip(YogaEdge.ALL, 12.0f);
                column.child(row);
            }
        }
        return column.build();
    }
}
