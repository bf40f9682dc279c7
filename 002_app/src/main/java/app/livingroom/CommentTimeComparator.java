/*
 * Orders live events, which must be CommentItems or the cast throws. Top-level comments come
 * before replies. When useCommentTime is set, items within each group are ordered by creation
 * time.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

import java.util.Comparator;

public final class CommentTimeComparator implements Comparator<LiveEvent> {
    public boolean useCommentTime = false;

    // Replies sort after top-level comments; otherwise by creation time when enabled.
    @Override
    public final int compare(LiveEvent liveEvent, LiveEvent liveEvent2) {
        // Long.MAX_VALUE stands in for a missing comment or disabled time ordering. Such items
        // sort after timed ones and compare equal to each other. With useCommentTime false, every
        // pair in the same group compares as 0.
        long j = Long.MAX_VALUE;
        boolean z = ((CommentItem) liveEvent).isReply();
        boolean z2 = ((CommentItem) liveEvent2).isReply();
        if (z && !z2) {
            return 1;
        }
        if (!z && z2) {
            return -1;
        }
        GraphQLComment graphQLComment;
        long j3;
        if (this.useCommentTime && (graphQLComment = ((CommentItem) liveEvent).comment) != null) {
            j3 = graphQLComment.getCreatedTime();
        } else {
            j3 = Long.MAX_VALUE;
        }
        if (this.useCommentTime) {
            GraphQLComment graphQLComment2 = ((CommentItem) liveEvent2).comment;
            if (graphQLComment2 != null) {
                j = graphQLComment2.getCreatedTime();
            }
        }
        return Long.compare(j3, j);
    }
}
