/*
 * Returns a rebuilt feedback holding only the kept comments, not a modified one, so the input
 * feedback is left as it was.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/** Narrows a feedback's comments to those the viewer's filter keeps, in the filter's order. */
public final class FeedbackFilter {
    private FeedbackFilter() {
    }

    public static GraphQLFeedback filter(GraphQLFeedback feedback, Set<String> hiddenCommentIds, Comparator order) {
        // With no ids to hide and no order, the same object comes back untouched, as does a null
        // feedback.
        if (feedback == null || ((hiddenCommentIds == null || hiddenCommentIds.isEmpty()) && order == null)) {
            return feedback;
        }
        List comments = new ArrayList<>();
        // Comments are read in loaded order and cast to GraphQLComment to get each id.
        for (Object comment : StoryFeedbackHelper.getFeedbackComments(feedback)) {
            if (hiddenCommentIds == null || !hiddenCommentIds.contains(((GraphQLComment) comment).getCommentId())) {
                comments.add(comment);
            }
        }
        if (order != null) {
            // The sort is stable, so comments the comparator ties keep their loaded order.
            Collections.sort(comments, order);
        }
        // Total count and page info come from the unfiltered feedback, so hidden comments still
        // count toward the total.
        return FeedbackMutator.buildFeedback(GQLTypeModelMBuilderShapeCommon.fromFeedback(feedback), comments,
                StoryFeedbackHelper.getTotalCount(feedback), StoryFeedbackHelper.getPageInfo(feedback));
    }
}
