/*
 * Renders the feedback's likers count as one line of plain number text, or no layout at all when
 * no feedback is set.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * The likes line of the bling bar of a story: the number of likers its feedback counts.
 */
public final class LikeSummaryComponent extends Component {
    @Comparable(type = 13)
    public GraphQLFeedback feedback;

    public LikeSummaryComponent() {
        super("LikeSummaryComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Returning null gives no component, so a story without feedback shows no likes line
        // rather than a zero.
        if (this.feedback == null) {
            return null;
        }
        Text text = new Text();
        // The count is shown as a bare decimal, for example 12 likers becomes "12", with no label
        // or formatting.
        text.text = String.valueOf(this.feedback.getLikersCount());
        text.maxLines = 1;
        return text;
    }
}
