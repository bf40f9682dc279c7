/*
 * Applies a newly posted or removed comment to a FeedbackSession's feedback. Each entry point
 * either updates the session's feedbackStateHolder, swapping its holder and pushing the new state
 * through stateUpdater, or builds new feedback and hands it to feedbackConsumer. After a post that
 * reaches the consumer, an own comment with a body, no attachment and style ranges also triggers
 * delight handling. It also logs one analytics event per style range that carries an entity id.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.user.model.User;

import java.util.List;

public final class CommentPostHandler {
    public final FeedbackSession feedbackSession;

    public CommentPostHandler(FeedbackSession feedbackSession) {
        this.feedbackSession = feedbackSession;
    }

    /**
     * Static entry that takes the handler explicitly. The comment's own AHa feedback is used
     * directly, skipping the whole block, only when the session has a feedback, the comment has an
     * AHa, and their AI0 values are equal. Any other case enters the block, which either routes
     * the comment to the state holder or rebuilds the feedback.
     */
    public static void onCommentPosted(CommentPostHandler commentPostHandler, GraphQLComment graphQLComment) {
        GraphQLFeedback feedback;
        if (commentPostHandler.feedbackSession.feedback == null || (feedback = graphQLComment.AHa()) == null || !StringUtil.areEqual(commentPostHandler.feedbackSession.feedback.AI0(), feedback.AI0())) {
            // When CommentCounter.isCommentOf says the comment does not belong to the session
            // feedback, the update goes to the state holder and the method returns early, skipping
            // the consumer and own-comment handling below. With no holder, rankedSubReplies set,
            // or a null feedbackHolder, nothing is updated at all.
            if (!CommentCounter.isCommentOf(commentPostHandler.feedbackSession.feedback, graphQLComment)) {
                FeedbackSession feedbackSession = commentPostHandler.feedbackSession;
                FeedbackStateHolder feedbackStateHolder = feedbackSession.feedbackStateHolder;
                if (feedbackStateHolder != null && !feedbackSession.rankedSubReplies) {
                    StoryAttachmentHolder storyAttachmentHolder = feedbackStateHolder.feedbackHolder;
                    if (storyAttachmentHolder != null) {
                        StoryAttachmentHolder withFeedback = storyAttachmentHolder.withFeedback(feedbackStateHolder.feedbackMutator.updateWithComment((GraphQLFeedback) storyAttachmentHolder.model, graphQLComment));
                        feedbackStateHolder.feedbackHolder = withFeedback;
                        feedbackStateHolder.stateUpdater.updateState(withFeedback, true);
                        return;
                    }
                }
                return;
            }
            // z marks the case where the comment's AHa replaces the session feedback instead of
            // being merged in through updateWithComment.
            boolean z = false;
            if (CommentCounter.isSubReply(graphQLComment)) {
                String id;
                GraphQLStory graphQLStory;
                // Any null along the chain leaves z false, so merging is the fallback:
                // feedbackForLikes, its AI0, the story, the story's AHa, or that AHa's AI0.
                GraphQLFeedback feedbackForLikes = graphQLComment.getFeedbackForLikes();
                // The logged-in user's own sub-reply whose feedbackForLikes AI0 matches the story feedback's
                // AI0 uses the comment's AHa as is, instead of merging.
                if (!(feedbackForLikes == null || (id = feedbackForLikes.AI0()) == null || (graphQLStory = commentPostHandler.feedbackSession.story) == null || graphQLStory.AHa() == null || commentPostHandler.feedbackSession.story.AHa().AI0() == null || !id.equals(commentPostHandler.feedbackSession.story.AHa().AI0()) || !FeedbackSession.isOwnComment(graphQLComment, (User) commentPostHandler.feedbackSession.loggedInUserProvider.get()))) {
                    z = true;
                }
            }
            if (z) {
                feedback = graphQLComment.AHa();
            } else {
                FeedbackSession feedbackSession2 = commentPostHandler.feedbackSession;
                feedback = feedbackSession2.feedbackMutator.updateWithComment(feedbackSession2.feedback, graphQLComment);
            }
        }
        // Reached both when the comment's AHa is reused and when merged feedback was built. The
        // early returns above never get here.
        commentPostHandler.feedbackSession.feedbackConsumer.apply(feedback);
        // Own-comment handling is skipped when the comment has no body, has an attachment, or its
        // body has no style ranges.
        if (FeedbackSession.isOwnComment(graphQLComment, (User) commentPostHandler.feedbackSession.loggedInUserProvider.get())) {
            GraphQLTextWithEntities body = graphQLComment.AHe();
            if (body != null && !CommentAttachmentUtil.hasAttachment(graphQLComment)) {
                List styleRanges = body.AHQ();
                if (styleRanges != null) {
                    // A delight entity found in the style ranges launches the primary delight,
                    // using a Context from the service locator. When none is found, both tracker
                    // states have nameMissing set instead.
                    Object delightEntity = PrivacyChecker.findDelightEntity(styleRanges);
                    if (delightEntity != null) {
                        ScopeSnapshot serviceLocator = commentPostHandler.feedbackSession.serviceLocator;
                        ((DelightsLauncher2) ServiceLookup.get(2, 49315, serviceLocator)).launchPrimary((Context) ServiceLookup.get(3, 41360, serviceLocator), delightEntity);
                    } else {
                        DelightsLauncher2 delightsLauncher = (DelightsLauncher2) ServiceLookup.get(2, 49315, commentPostHandler.feedbackSession.serviceLocator);
                        // z2 ends true only when the comment has an AHa feedback whose AI1 is
                        // null. A null AHa leaves it false.
                        boolean z2 = false;
                        if (graphQLComment != null) {
                            GraphQLFeedback commentFeedback = graphQLComment.AHa();
                            if (commentFeedback != null) {
                                z2 = true;
                                if (commentFeedback.AI1() != null) {
                                    z2 = false;
                                }
                            }
                        }
                        ((BaseTracker) (Object) delightsLauncher.floatingState).nameMissing = z2;
                        ((BaseTracker) (Object) delightsLauncher.trayState).nameMissing = z2;
                    }
                    // Runs after either branch. Each style range whose entity yields a non-null
                    // AH7 value logs one delights_text_trigger_comment_submitted event with that
                    // value, when shouldLog allows it. Ranges without an entity are skipped.
                    AnalyticsLoggerProvider analyticsLoggerProvider = commentPostHandler.feedbackSession.analyticsLoggerProvider;
                    for (Object range : styleRanges) {
                        Object entity = GQLTypeModelWTreeShape1S0000000.AH6((TreeModel) range, 0);
                        String entityId;
                        if (entity != null) {
                            entityId = GQLTypeModelWTreeShape1S0000000.AH7((TreeModel) entity, 4);
                        } else {
                            entityId = null;
                        }
                        if (entityId != null) {
                            AnalyticsEvent newEvent = analyticsLoggerProvider.provider.newEvent("delights_text_trigger_comment_submitted");
                            USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent, 207);
                            if (uSLEBaseShape0S0000000.shouldLog()) {
                                uSLEBaseShape0S0000000.A0H(entityId, 51).log();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inserts the removed comment back into the feedback. If the comment is not the session
     * feedback's own and the page info's AHS flag is set, and a holder exists with
     * rankedSubReplies off, the change goes to the state holder. In that case the method returns
     * even when feedbackHolder is null and nothing is updated. Every other case inserts into the
     * session feedback and passes the result to feedbackConsumer.
     */
    public final void onCommentRemoved(GraphQLComment graphQLComment) {
        GraphQLFeedback updateComment;
        GraphQLPageInfo pageInfo = StoryFeedbackHelper.getPageInfo(this.feedbackSession.feedback);
        if (!CommentCounter.isCommentOf(this.feedbackSession.feedback, graphQLComment) && pageInfo != null && pageInfo.AHS()) {
            FeedbackSession feedbackSession = this.feedbackSession;
            FeedbackStateHolder feedbackStateHolder = feedbackSession.feedbackStateHolder;
            if (feedbackStateHolder != null && !feedbackSession.rankedSubReplies) {
                StoryAttachmentHolder storyAttachmentHolder = feedbackStateHolder.feedbackHolder;
                if (storyAttachmentHolder != null) {
                    FeedbackMutator feedbackMutator = feedbackStateHolder.feedbackMutator;
                    GraphQLFeedback graphQLFeedback = (GraphQLFeedback) storyAttachmentHolder.model;
                    // The last insertComment argument is TOP_LEVEL when the holder feedback's
                    // order is RANKED_SUB_REPLIES, and SUB_REPLY for any other order. The argument
                    // before it is always TOP_LEVEL.
                    Integer fromFeedback = CommentOrder.fromFeedback(graphQLFeedback) == CommentOrder.RANKED_SUB_REPLIES ? VisibilityState.TOP_LEVEL : VisibilityState.SUB_REPLY;
                    StoryAttachmentHolder withFeedback = storyAttachmentHolder.withFeedback(FeedbackMutator.insertComment(feedbackMutator, graphQLFeedback, graphQLComment, VisibilityState.TOP_LEVEL, fromFeedback));
                    feedbackStateHolder.feedbackHolder = withFeedback;
                    feedbackStateHolder.stateUpdater.updateState(withFeedback, true);
                }
                return;
            }
        }
        FeedbackSession feedbackSession2 = this.feedbackSession;
        FeedbackMutator feedbackMutator2 = feedbackSession2.feedbackMutator;
        GraphQLFeedback graphQLFeedback2 = feedbackSession2.feedback;
        // Same order-based choice as above, but read from the session feedback instead of the
        // holder's model.
        Integer fromFeedback2 = CommentOrder.fromFeedback(graphQLFeedback2) == CommentOrder.RANKED_SUB_REPLIES ? VisibilityState.TOP_LEVEL : VisibilityState.SUB_REPLY;
        updateComment = FeedbackMutator.insertComment(feedbackMutator2, graphQLFeedback2, graphQLComment, VisibilityState.TOP_LEVEL, fromFeedback2);
        this.feedbackSession.feedbackConsumer.apply(updateComment);
    }
}
