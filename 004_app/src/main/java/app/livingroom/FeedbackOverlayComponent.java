/*
 * Builds one line of white text at the bottom of a column with 8dp padding. The line holds the
 * photo's 1-based position, then a heart with the formatted reaction count, with two spaces
 * between them when both are shown.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

/**
 * The layer over a scroller's photo that tells its place among the photos ("2/5") and how many
 * reactions it has, at its bottom edge.
 */
public final class FeedbackOverlayComponent extends Component {
    @Comparable(type = 3)
    public int totalCount;
    @Comparable(type = 3)
    public int index;
    /** The photo's feedback; null when the photo takes none. */
    @Comparable(type = 13)
    public GraphQLFeedback feedback;

    public FeedbackOverlayComponent(Context context) {
        super("FeedbackOverlayComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        StringBuilder line = new StringBuilder();
        // A lone photo shows no position; index counts from 0, so index 1 of 5 reads "2/5".
        if (this.totalCount > 1) {
            line.append(this.index + 1).append('/').append(this.totalCount);
        }
        // Missing feedback counts as zero reactions, so only the position is shown, or an empty
        // line.
        int reactions = this.feedback == null ? 0 : StoryFeedbackHelper.getReactionCount(this.feedback);
        if (reactions > 0) {
            if (line.length() > 0) {
                line.append("  ");
            }
            // For example, 3 photos at index 0 with 12 reactions give "1/3", two spaces, the
            // heart, a space, then the formatter's text for 12.
            line.append('\u2665').append(' ').append(CountFormatter.getInstance(null).format(reactions));
        }
        Text text = new Text();
        text.text = line.toString();
        text.textColor = Color.WHITE;
        // FLEX_END keeps the text at the column's bottom edge, however tall the overlay is.
        return Column.create(c)
                .justifyContent(YogaJustify.FLEX_END)
                .child(text)
                .paddingDip(YogaEdge.ALL, 8.0F)
                .build();
    }
}
