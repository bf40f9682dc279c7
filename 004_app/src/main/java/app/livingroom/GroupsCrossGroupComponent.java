package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape4S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The header unit of the groups tab's cross-group feed: its title over its body text. Taps and
 * long presses go to the handlers set on its common props.
 */
public final class GroupsCrossGroupComponent extends Component {
    private static final int TITLE_KEY = "title".hashCode();
    private static final int BODY_KEY = "body".hashCode();

    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public StoryProps storyProps;
    @Comparable(type = 3)
    public int position;
    /** Whether the unit takes part in the cross-group experiment, which leaves it without tap handlers. */
    @Comparable(type = 3)
    public boolean experimentEnabled;

    public GroupsCrossGroupComponent(Context context) {
        super("GroupsCrossGroupComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        if (this.feedProps == null || !(this.feedProps.model instanceof GQLTypeModelWTreeShape4S0100000)) {
            return null;
        }
        GQLTypeModelWTreeShape4S0100000 unit = (GQLTypeModelWTreeShape4S0100000) this.feedProps.model;
        Column.Builder column = Column.create(c);
        String title = text(unit.AHQ(TITLE_KEY));
        if (title != null) {
            Text header = new Text();
            header.text = title;
            header.textStyle = Typeface.BOLD;
            column.child(header);
        }
        String body = text(unit.AHQ(BODY_KEY));
        if (body != null) {
            Text line = new Text();
            line.text = body;
            column.child(line);
        }
        Component header = column.build();
        Component.getCommonProps(header).paddingDip(YogaEdge.ALL, 12.0f);
        return header;
    }

    private static String text(GSTModelShape3S0000000 node) {
        return node == null ? null : GSTModelShape3S0000000.A05(node);
    }
}
