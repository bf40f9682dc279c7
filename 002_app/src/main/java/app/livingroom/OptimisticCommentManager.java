/*
 * Tracks optimistic comments for one feedback thread and matches them with their server copies. A
 * copy can arrive through handleComment or through the event-bus subscription served by
 * FeedbackCommentSubscriber. startSubscription, or start, must run before setup, because setup is
 * ignored without a subscription. A matched pending comment is removed on its first match.
 * handleComment records the matched key so that the subscriber drops the echo arriving by event.
 * stop unsubscribes and clears the ids, listener, pending entries and handled keys, but leaves
 * failedComments and loader as they are.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.base.Objects;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class OptimisticCommentManager implements FeedbackSubscriber2 {
    public static final String TAG = OptimisticCommentManager.class.getName();
    /**
     * The current thread's feedback id; only comments whose data carries it can confirm pending
     * ones. It is null until setup and again after stop.
     */
    public String feedbackId;
    /**
     * Feedback ids whose subscription events are accepted, including the parents of tracked
     * replies.
     */
    public final Set<String> feedbackIds;
    /**
     * Keys confirmed through handleComment. The subscriber consumes each one to skip the matching
     * event.
     */
    public final Set<String> handledCommentIds;
    /**
     * Optimistic comments awaiting their server copy. resubmit inserts by client id, while both
     * lookups use getCommentKey().
     */
    public final Map<String, CommentItem> pendingComments;
    public OptimisticReplaceListener replaceListener;
    /**
     * The scope snapshot used to find the event bus for subscribing and unsubscribing.
     */
    private ScopeSnapshot serviceHolder;
    /**
     * Non-null from startSubscription until stop; setup checks it.
     */
    public EventSubscription subscription;
    /** Client ids of the optimistic comments whose post failed; a resubmit takes one out. */
    public final Set<String> failedComments = Collections.synchronizedSet(new HashSet<String>());
    /** The loader of the thread the optimistic comments are shown in, once started. */
    public ThreadedCommentsLoader loader;

    public static final OptimisticCommentManager create(InjectorContext injectorLike) {
        return new OptimisticCommentManager(injectorLike);
    }

    private OptimisticCommentManager(InjectorContext injectorLike) {
        this.serviceHolder = new ScopeSnapshot(1, injectorLike);
        this.feedbackIds = Collections.synchronizedSet(new HashSet());
        this.pendingComments = Collections.synchronizedMap(new HashMap());
        this.handledCommentIds = Collections.synchronizedSet(new HashSet());
    }

    /**
     * For a reply, this adds the parent's feedback id so that events for the reply thread pass the
     * subscriber's check. Top-level comments, and replies without parent feedback, add nothing.
     */
    public final void trackFeedback(CommentItem commentItem) {
        if (commentItem.isReply() && commentItem.comment != null) {
            GraphQLComment parentComment = commentItem.comment.getParentComment();
            if (parentComment != null) {
                GraphQLFeedback feedback = parentComment.getFeedback();
                if (feedback != null) {
                    this.feedbackIds.add(feedback.getFeedbackId());
                }
            }
        }
    }

    /**
     * The current values are replaced only while subscribed. Otherwise the call logs a warning and
     * keeps the previous feedback id and listener.
     */
    public final void setup(String str, OptimisticReplaceListener optimisticReplaceListener) {
        if (this.subscription != null) {
            this.feedbackId = str;
            this.replaceListener = optimisticReplaceListener;
            return;
        }
        DebugLog.warn(TAG, "Cannot setup optimistic support before starting the subscription.");
    }

    /**
     * Returns true only when a valid comment for the current feedback id removes a pending entry.
     * In that case the key goes into handledCommentIds and the listener, if set, gets the pair. A
     * key with no pending entry returns false and records nothing.
     */
    public final boolean handleComment(CommentItem commentItem) {
        if (commentItem.isValid()) {
            if (Objects.equal(((LiveEventBase) commentItem).data.feedbackId, this.feedbackId)) {
                String commentKey = commentItem.getCommentKey();
                CommentItem commentItem2 = (CommentItem) this.pendingComments.remove(commentKey);
                if (commentItem2 != null) {
                    this.handledCommentIds.add(commentKey);
                    if (this.replaceListener == null) {
                        return true;
                    }
                    this.replaceListener.onOptimisticReplaced(commentItem2, commentItem);
                    return true;
                }
            }
            return false;
        }
        DebugLog.warn(TAG, "Received invalid comment.");
        return false;
    }

    @Override
    public final void onFeedbackLoaded(GraphQLFeedback graphQLFeedback) {
        if (graphQLFeedback != null) {
            this.feedbackIds.add(graphQLFeedback.getFeedbackId());
        }
    }

    @Override
    public final void startSubscription(String str, GraphQLFeedback graphQLFeedback, LiveCueListener liveCueListener) {
        if (graphQLFeedback != null) {
            this.feedbackIds.add(graphQLFeedback.getFeedbackId());
        }
        // Subscribes to CommentReplyEvent through the scoped event bus. The subscriber reads this
        // manager's sets and listener on each event.
        this.subscription = ((EventBus11) ServiceLocator.getScoped(0, 25507, this.serviceHolder)).subscribe(CommentReplyEvent.class, null, new FeedbackCommentSubscriber(this, liveCueListener, graphQLFeedback));
    }

    /** Starts following the comments of the thread the loader shows, which hears them too. */
    public final void start(String str, GraphQLFeedback graphQLFeedback, ThreadedCommentsLoader threadedCommentsLoader) {
        this.loader = threadedCommentsLoader;
        startSubscription(str, graphQLFeedback, threadedCommentsLoader);
    }

    @Override
    public final void stop() {
        // Unsubscribing happens only when subscribed, but clearing runs either way, so using the
        // manager again needs a fresh startSubscription before setup.
        if (this.subscription != null) {
            ((EventBus11) ServiceLocator.getScoped(0, 25507, this.serviceHolder)).unsubscribe(this.subscription);
            this.subscription = null;
        }
        this.feedbackIds.clear();
        this.feedbackId = null;
        this.replaceListener = null;
        this.pendingComments.clear();
        this.handledCommentIds.clear();
    }

    /** Follows the comment until the server confirms it: its feedback, for a reply, too. */
    public final void trackComment(CommentItem commentItem) {
        trackFeedback(commentItem);
    }

    /**
     * Posts a failed comment again: it becomes pending once more. False when it had not failed.
     */
    public final boolean resubmit(CommentItem commentItem) {
        // A null client id, or one not in failedComments, returns false with no change. The
        // removal is the check, so resubmitting the same item a second time returns false.
        String clientId = commentItem.getClientId();
        if (clientId == null || !this.failedComments.remove(clientId)) {
            return false;
        }
        this.pendingComments.put(clientId, commentItem);
        return true;
    }
}
