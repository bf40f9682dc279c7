package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The mention picker's row for the text typed so far; the picked name goes to callback.
 */
public final class MentionSearchComponent extends Component {
    @Comparable(type = 13)
    public String query;
    @Comparable(type = 13)
    public NamePickerCallback callback;

    public MentionSearchComponent() {
        super("MentionSearchComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text row = new Text();
        row.text = "@" + this.query;
        Component.getCommonProps(row).paddingPx(YogaEdge.ALL, 24);
        return row;
    }
}
