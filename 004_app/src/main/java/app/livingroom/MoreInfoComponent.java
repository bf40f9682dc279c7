package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The more-info card of a member request: the lines fetched about the pending member, one text
 * row each, under a divider when the request gives a reason.
 */
public final class MoreInfoComponent extends Component {
    // The fetched lines about the pending member, under a key of its own.
    private static final int MORE_INFO_LINES = "more_info_lines".hashCode();

    @Comparable(type = 13)
    public GSTModelShape1S0000000 requestModel;
    @Comparable(type = 3)
    public boolean hasDivider;

    public MoreInfoComponent(Context context) {
        super("MoreInfoComponent");
    }

    @Override
    public final Component A0a(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.hasDivider) {
            DividerComponent divider = new DividerComponent();
            divider.height = 1;
            column.child(divider);
        }
        if (this.requestModel != null) {
            for (Object line : this.requestModel.getStringList(MORE_INFO_LINES)) {
                TextComponent row = new TextComponent();
                row.text = (CharSequence) line;
                column.child(row);
            }
        }
        return column.build();
    }
}
