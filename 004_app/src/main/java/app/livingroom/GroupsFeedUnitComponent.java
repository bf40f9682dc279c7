/*
 * Renders a list-style groups feed unit as a vertical column padded 12 dips on every side. The
 * column holds a bold line from the unit's summary text, then one line for each item that has a
 * name. When the props hold no model of the expected shape, the component renders nothing.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape3S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** A unit of the groups tab feed that lists items, such as the events of the viewer's groups: its summary over the items' names. */
public final class GroupsFeedUnitComponent extends Component {
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 3)
    public int position;

    public GroupsFeedUnitComponent(Context context) {
        super("GroupsFeedUnitComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // Returning null renders no layout, so a unit of another model type takes no space instead
        // of failing the cast below.
        if (this.feedProps == null || !(this.feedProps.model instanceof GQLTypeModelWTreeShape3S0100000)) {
            return null;
        }
        GQLTypeModelWTreeShape3S0100000 unit = (GQLTypeModelWTreeShape3S0100000) this.feedProps.model;
        Column.Builder column = Column.create(c);
        GraphQLTextWithEntities summary = unit.getSummaryText();
        // The header is skipped both when the summary is missing and when it has no text.
        if (summary != null && summary.getText() != null) {
            Text header = new Text();
            header.text = summary.getText();
            header.textStyle = Typeface.BOLD;
            column.child(header);
        }
        List items = unit.getItemList();
        if (items != null) {
            for (Object item : items) {
                String name = GSTModelShape1S0000000.A35(item);
                // Items without a name are dropped, so three items with one unnamed give two
                // lines.
                if (name == null) {
                    continue;
                }
                Text line = new Text();
                line.text = name;
                Component.getCommonProps(line).paddingDip(YogaEdge.TOP, 4.0f);
                column.child(line);
            }
        }
        Component unitView = column.build();
        Component.getCommonProps(unitView).paddingDip(YogaEdge.ALL, 12.0f);
        return unitView;
    }
}
