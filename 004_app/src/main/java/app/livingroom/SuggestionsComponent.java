/*
 * Lays out a horizontal row, padded 4dip above and below, with one Text per suggestion in list
 * order. Each Text is padded 8dip left and right.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/** The suggested comments offered under a story's inline composer, one after the other in a row. */
public final class SuggestionsComponent extends Component {
    @Comparable(type = 13)
    public ImmutableList suggestions;
    @Comparable(type = 13)
    public FeedProps storyProps;
    @Comparable(type = 13)
    public ActionContext environment;
    @Comparable(type = 13)
    public CallerContext callerContext;

    public SuggestionsComponent(Context context) {
        super("SuggestionsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        FlexLayoutBuilder row = RowFactory.create(c);
        row.paddingDip(YogaEdge.VERTICAL, 4.0F);
        // Each element is cast to BaseModelWithTree, so the list must hold only such models. An
        // empty list gives an empty padded row.
        for (Object suggestion : this.suggestions) {
            // The field is looked up by the hash code of its name, not by the name itself.
            String text = ((BaseModelWithTree) suggestion).getStringField("text".hashCode());
            // A suggestion whose text is null or empty gets no chip, so it leaves no blank gap in
            // the row.
            if (StringUtil.isNullOrEmpty(text)) {
                continue;
            }
            Text chip = new Text();
            chip.text = text;
            Component.getCommonProps(chip).paddingDip(YogaEdge.HORIZONTAL, 8.0F);
            row.childComponent(chip);
        }
        return row.node;
    }
}
