/*
 * Handles one sub-reply subscription result on the executor. It reads the feedback node and the
 * comment, and drops them unless the feedback id is in subReplySubscriptions and shouldDeliver
 * agrees. It then posts a SubReplyCommentEvent. When the comment is not yet in the cached feedback
 * for that id, it also queues a SubReplyListenerRunnable that reports the comment as updated.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SubReplyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.comments.events.manager.FeedbackGraphQLSubscriber$4$1";
    public final GSTModelShape1S0000000 result;
    public final SubReplySubscriber subscriber;

    public SubReplyRunnable(SubReplySubscriber subReplySubscriber, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        this.subscriber = subReplySubscriber;
        this.result = gSTModelShape1S0000000;
    }

    @Override
    public final void run() {
        if (this.result != null) {
            GSTModelShape1S0000000 feedbackNode = this.result.A8R(413);
            if (feedbackNode != null) {
                GraphQLComment comment = this.result.A60(1);
                if (comment != null) {
                    String feedbackId = feedbackNode.A8i(231);
                    if (this.subscriber.feedbackSubscriber.subReplySubscriptions.containsKey(feedbackId)) {
                        if (FeedbackSubscriber.shouldDeliver(this.subscriber.feedbackSubscriber, feedbackNode, comment)) {
                            // Comments already in the cached feedback skip the listener but still
                            // reach the bus below.
                            if (!CommentCounter.containsComment((GraphQLFeedback) this.subscriber.feedbackSubscriber.feedbackById.get(feedbackId), comment)) {
                                this.subscriber.feedbackSubscriber.executor.execute(new SubReplyListenerRunnable(this));
                            }
                            // The bus event is posted whether or not the listener task was queued.
                            this.subscriber.feedbackSubscriber.eventBus.post(new SubReplyCommentEvent(comment, feedbackId));
                        }
                    }
                }
            }
        }
    }
}
