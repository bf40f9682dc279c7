/*
 * Handles comment events from the OptimisticCommentManager subscription. A comment whose key is
 * among the manager's feedback ids either confirms a pending optimistic comment or is forwarded to
 * the listener as a new live comment. A confirmation consumes the pending entry and hands the old
 * and new items to the manager's replace listener. A comment already matched by handleComment is
 * dropped once, through handledCommentIds. Events for untracked feedback are only logged, and
 * events lacking a comment or its like feedback are ignored.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

public final class FeedbackCommentSubscriber implements SubscriptionCallback {
    public final LiveCueListener callback;
    public final GraphQLFeedback feedback;
    public final OptimisticCommentManager owner;

    public FeedbackCommentSubscriber(OptimisticCommentManager optimisticCommentManager, LiveCueListener liveCueListener, GraphQLFeedback graphQLFeedback) {
        this.owner = optimisticCommentManager;
        this.callback = liveCueListener;
        this.feedback = graphQLFeedback;
    }

    @Override
    public final void onSubscriptionData(Object obj) {
        // The event is read as a keyed item: its key is checked against feedback ids, and its
        // comment is the payload.
        CommentKeyedItem commentKeyedItem = (CommentReplyEvent) obj;
        if (commentKeyedItem != null && commentKeyedItem.comment != null && commentKeyedItem.comment.getFeedbackForLikes() != null) {
            // feedbackIds is filled by startSubscription, onFeedbackLoaded and trackFeedback, so
            // events for the parents of tracked replies pass this check as well.
            if (this.owner.feedbackIds.contains(commentKeyedItem.key)) {
                CommentItem receivedComment = CommentItem.fromComment(commentKeyedItem.comment);
                if (receivedComment == null || !receivedComment.isValid()) {
                    DebugLog.warn(OptimisticCommentManager.TAG, "Received invalid comment.");
                    return;
                }
                // Only comments that carry the manager's current feedback id can confirm
                // optimistic ones. All others go straight to forwarding.
                if (Objects.equal(((LiveEventBase) receivedComment).data.feedbackId, this.owner.feedbackId)) {
                    String commentKey = receivedComment.getCommentKey();
                    // remove both looks up and consumes the pending entry, so a second event with
                    // the same key is not treated as a confirmation.
                    CommentItem pendingComment = (CommentItem) this.owner.pendingComments.remove(commentKey);
                    if (pendingComment != null) {
                        // When no replace listener is set, the confirmed comment is neither
                        // replaced nor forwarded.
                        if (this.owner.replaceListener != null) {
                            // For replies, mark the parent comment's feedback before handing over the confirmed comment.
                            if (pendingComment.isReply() && receivedComment.comment != null) {
                                GraphQLComment parentComment = receivedComment.comment.getParentComment();
                                if (parentComment != null) {
                                    GraphQLFeedback feedback = parentComment.getFeedback();
                                    // The fallback is the reply's own like feedback, which the
                                    // entry check already requires to be non-null, so checkNotNull
                                    // below passes.
                                    if (feedback == null) {
                                        feedback = receivedComment.comment.getFeedbackForLikes();
                                    }
                                    CommentItemBuilder builder = CommentItemBuilder.from(receivedComment);
                                    GQLTypeModelMBuilderShape0S0000000 commentBuilder = GQLTypeModelMBuilderShape0S0000000.from(receivedComment.comment);
                                    GQLTypeModelMBuilderShape0S0000000 parentBuilder = GQLTypeModelMBuilderShape0S0000000.from(parentComment);
                                    Preconditions.checkNotNull(feedback);
                                    GQLTypeModelMBuilderShapeCommon feedbackBuilder = GQLTypeModelMBuilderShapeCommon.fromFeedback(feedback);
                                    // Boolean field 0 of the parent's feedback is set to true. The
                                    // rebuilt parent is then attached back to the reply before the
                                    // listener sees it.
                                    feedbackBuilder.setBooleanField(true, 0);
                                    parentBuilder.setFeedback(feedbackBuilder.buildFeedback());
                                    ((ModelBuilder) commentBuilder).setField(-31654262, parentBuilder.buildComment());
                                    builder.comment = commentBuilder.buildComment();
                                    receivedComment = builder.build();
                                }
                            }
                            this.owner.replaceListener.onOptimisticReplaced(pendingComment, receivedComment);
                            return;
                        }
                        return;
                    } else if (this.owner.handledCommentIds.remove(commentKey)) {
                        return;
                    }
                }
                CommentItemBuilder animatedBuilder = CommentItemBuilder.from(receivedComment);
                // A forwarded comment is flagged to animate and sent as a one-element list.
                // Nothing is sent unless both the callback and the feedback exist, yet the success
                // log runs either way.
                animatedBuilder.needsAnimation = true;
                CommentItem animatedComment = animatedBuilder.build();
                ArrayList newArrayList = new ArrayList<>();
                newArrayList.add(animatedComment);
                if (this.callback != null && this.feedback != null) {
                    this.callback.onEvent(LiveEventType.LIVE_COMMENT_EVENT, newArrayList, this.feedback.getId(), false);
                }
                DebugLog.warn(OptimisticCommentManager.TAG, "Received comment successfully.");
                return;
            }
            DebugLog.warn(OptimisticCommentManager.TAG, "Received comment with unknown feedback ID.");
        }
    }
}
