package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment a feedback surface should bring into view, and the live comments that arrived on
 * its feedback since it opened, in order.
 */
public final class FeedbackCommentTarget implements CommentEventListener {
    public String commentId;
    public final List<String> liveCommentIds = new ArrayList<>();

    @Override
    public final void onLiveComment(String commentId) {
        this.liveCommentIds.add(commentId);
    }

    @Override
    public final void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
