/*
 * Handles one reply-comment subscription result on the executor. It reads the feedback node and
 * the comment, skips comments with either of two privacy values, and skips feedback ids no longer
 * in commentSubscriptions. A comment that also passes shouldDeliver is reported to the comment
 * listener as added. It is then posted as a TopLevelCommentEvent keyed by the feedback id.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCommentPrivacyValue;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentPrivacyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.comments.events.manager.FeedbackGraphQLSubscriber$5$1";
    public final GSTModelShape1S0000000 result;
    public final CommentSubscriber subscriber;

    public CommentPrivacyRunnable(CommentSubscriber commentSubscriber, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        this.subscriber = commentSubscriber;
        this.result = gSTModelShape1S0000000;
    }

    @Override
    public final void run() {
        if (this.result != null) {
            GSTModelShape1S0000000 feedbackNode = this.result.A8R(413);
            if (feedbackNode != null) {
                GraphQLComment comment = this.result.A60(1);
                if (comment != null) {
                    GraphQLCommentPrivacyValue privacyValue = comment.AHT();
                    // A comment whose privacy value is A05 or A06 is never delivered to the
                    // listener or the bus.
                    if (privacyValue != GraphQLCommentPrivacyValue.A05 && privacyValue != GraphQLCommentPrivacyValue.A06) {
                        String feedbackId = feedbackNode.A8i(231);
                        if (this.subscriber.feedbackSubscriber.commentSubscriptions.containsKey(feedbackId)) {
                            // shouldDeliver can hold back a ranked sub-reply whose parent comment
                            // is not in the cached feedback for this id.
                            if (FeedbackSubscriber.shouldDeliver(this.subscriber.feedbackSubscriber, feedbackNode, comment)) {
                                if (this.subscriber.feedbackSubscriber.commentListener != null) {
                                    // Unlike SubReplyRunnable, this runnable does not check
                                    // whether the comment is already in the cached feedback before
                                    // notifying.
                                    this.subscriber.feedbackSubscriber.commentListener.onCommentAdded(comment);
                                }
                                this.subscriber.feedbackSubscriber.eventBus.post(new TopLevelCommentEvent(comment, feedbackId));
                            }
                        }
                    }
                }
            }
        }
    }
}
