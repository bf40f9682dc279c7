package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The details of a reported item in the reported content list: a line for each report detail the
 * item's reported content link lists. Nothing shows without details.
 */
public final class ReportedContentProps extends Component {
    // The details' text has no key in any query of the app, so it stands under one of its own.
    private static final int TEXT_KEY = "text".hashCode();

    @Comparable(type = 5)
    public ImmutableList mItems;

    public ReportedContentProps() {
        super("ReportedContentProps");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        if (this.mItems == null || this.mItems.isEmpty()) {
            return null;
        }
        Column.Builder column = Column.create(c);
        for (Object item : this.mItems) {
            String text = TreeJNI.getStringValue(item, TEXT_KEY);
            if (text == null) {
                continue;
            }
            Text line = new Text();
            line.text = text;
            column.child(line);
        }
        Component details = column.build();
        Component.getCommonProps(details).paddingDip(YogaEdge.HORIZONTAL, 12.0f);
        return details;
    }
}
