package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** The row of a group's linked group: the header text, the linked group's name and a subtitle when there is one. */
public final class LinkedGroupRowComponent extends Component {
    // The linked group's name.
    private static final int GROUP_NAME = 310;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String headerText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 linkedGroup;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;

    public LinkedGroupRowComponent(Context context) {
        super("LinkedGroupRowComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (!StringUtil.isNullOrEmpty(this.headerText)) {
            Text header = new Text();
            header.text = this.headerText;
            column.child(header);
        }
        if (this.linkedGroup != null) {
            Text name = new Text();
            name.text = this.linkedGroup.A8i(GROUP_NAME);
            name.textStyle = android.graphics.Typeface.BOLD;
            column.child(name);
        }
        if (!StringUtil.isNullOrEmpty(this.subtitle)) {
            Text subtitle = new Text();
            subtitle.text = this.subtitle;
            column.child(subtitle);
        }
        return column.build();
    }
}
