/*
 * Lays out a reported story's message as one text padded on every edge. A missing story, a missing
 * message and a message without text all lead to the same empty layout.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** A reported comment in the reported content list: the comment's text; nothing when it has none. */
public final class ReportedCommentComponent extends BaseComponent {
    @Comparable(type = 13)
    public FeedProps mHeaderProps;
    @Comparable(type = 13)
    public GraphQLStory mReportedItem;

    public ReportedCommentComponent(Context context) {
        super("ReportedCommentComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // A null item and an item without a message both end up as a null message, and so both
        // fall through to the early return below.
        GraphQLTextWithEntities message = this.mReportedItem == null ? null : this.mReportedItem.getMessage();
        if (message == null || message.getText() == null) {
            return null;
        }
        Text comment = new Text();
        comment.text = message.getText();
        // 12 dip on all four edges, the same padding ReportedPostComponent gives its reason line.
        Component.getCommonProps(comment).paddingDip(YogaEdge.ALL, 12.0f);
        return comment;
    }
}
