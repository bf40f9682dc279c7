/*
 * Handles the server's reply to a comment post; onSuccessfulResult and onServiceException both
 * read the state captured by the constructor. A reply with neither a comment nor a reshare warning
 * counts as empty, and the listener is asked to remove the original model. A reshare warning
 * without a comment deletes the optimistic comment and opens a confirmation dialog. Any non-empty
 * reply is logged as posted. A reply with a video attachment passes the listener to a media status
 * query callback instead of calling it directly, and a posted comment's server values can be
 * copied into the feed comment cache.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.feedintegrity.dialogs.ComposerConfirmationDialogFragment;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CommentPostResultHandler extends ServiceFailureHandler {
    /**
     * These fields hold what the post captured at send time. clientCommentId keys both the
     * optimistic registry and the cached comment. originalModel is what the listener gets back on
     * removal or failure.
     */
    public final CommentMutationContext mutationContext;
    public final PendingCommentInputEntry pendingEntry;
    public final CommentResultListener resultListener;
    public final GSTModelShape1S0000000 originalModel;
    public final String clientCommentId;
    public final GraphQLComment pendingComment;
    public final GraphQLFeedback feedback;
    public final ReshareDialogActions reshareActions;
    public final String commentText;
    public final String feedbackId;
    public final FeedbackLoggingParams loggingParams;
    public final boolean isRetry;
    public final CommentRenderLogger renderLogger;

    public CommentPostResultHandler(CommentMutationContext mutationContext, PendingCommentInputEntry pendingEntry, CommentResultListener resultListener, GSTModelShape1S0000000 originalModel, String clientCommentId, GraphQLComment pendingComment, GraphQLFeedback feedback, ReshareDialogActions reshareActions, String commentText, String feedbackId, FeedbackLoggingParams loggingParams, boolean isRetry, CommentRenderLogger renderLogger) {
        this.mutationContext = mutationContext;
        this.pendingEntry = pendingEntry;
        this.resultListener = resultListener;
        this.originalModel = originalModel;
        this.clientCommentId = clientCommentId;
        this.pendingComment = pendingComment;
        this.feedback = feedback;
        this.reshareActions = reshareActions;
        this.commentText = commentText;
        this.feedbackId = feedbackId;
        this.loggingParams = loggingParams;
        this.isRetry = isRetry;
        this.renderLogger = renderLogger;
    }

    public final void onSuccessfulResult(Object obj) {
        GraphQLComment graphQLComment;
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) obj;
        if (result != null) {
            // Slot 1 holds the posted comment, and slot 226 holds the reshare warning. Each check
            // below reads them again through these same calls.
            graphQLComment = result.getComment(1);
        } else {
            graphQLComment = null;
        }
        // The branch runs when the result is non-null and carries a comment, a warning or both. A
        // null result, or one with both missing, goes to the empty-result branch at the end.
        if (!(result == null || (graphQLComment == null && result.getReshareWarning(226) == null))) {
            boolean needsReshareConfirmation;
            // The confirmation is needed only when there is no comment but there is a warning.
            // With a comment present, any warning is ignored.
            if (result.getComment(1) != null || result.getReshareWarning(226) == null) {
                needsReshareConfirmation = false;
            } else {
                needsReshareConfirmation = true;
            }
            if (needsReshareConfirmation) {
                // The server asked for a reshare confirmation: drop the optimistic comment and show the warning dialog.
                DeleteCommentLogger deleteLogger = ((DeleteLoggerFactory) ComponentsRegistry.get(29, 8913, this.mutationContext.injector)).create(VisibilityState2.NEWLY_POSTED_PUBLIC_STORY_COMMENTER);
                OptimisticPublishStateStore pendingRegistry = (OptimisticPublishStateStore) ComponentsRegistry.get(18, 25135, this.mutationContext.injector);
                // The optimistic entry is dropped from both maps under the client id before the
                // delete event goes out. The comment therefore no longer counts as pending when
                // listeners react.
                pendingRegistry.commentEntries.remove(this.clientCommentId);
                pendingRegistry.publishStates.remove(this.clientCommentId);
                ((EventBus11) ComponentsRegistry.get(15, 25507, this.mutationContext.injector)).dispatch(new CommentDeleteEvent(this.pendingComment, this.feedback.getLegacyId(), deleteLogger));
                deleteLogger.end("CommentMutationHelper");
                ReshareDialogActions actions = this.reshareActions;
                String text = this.commentText;
                ReshareConfirmCallback reshareConfirmCallback = new ReshareConfirmCallback(this);
                FragmentActivity activity = (FbFragmentActivity) ContextUtils.findContextOfType((Context) ComponentsRegistry.get(16, 41360, this.mutationContext.injector), FbFragmentActivity.class);
                // Without an activity or a fragment manager, only a soft report is made. The
                // optimistic comment has already been deleted either way.
                if (activity == null) {
                    ((ErrorReporter7) ComponentsRegistry.get(17, 16967, this.mutationContext.injector)).softReport("MISSING_FRAGMENT_ACTIVITY", "Fragment Activity missing");
                } else {
                    FragmentManager fragmentManager = activity.BJ3();
                    if (fragmentManager == null) {
                        ((ErrorReporter7) ComponentsRegistry.get(17, 16967, this.mutationContext.injector)).softReport("MISSING_FRAGMENT_MANAGER", "Fragment Manager missing");
                    } else {
                        String tag = StringConstants5.$const$string(368);
                        // A dialog is added only when none with this tag is already attached. A
                        // second warning while the first dialog is open therefore shows nothing
                        // new.
                        if (((ComposerConfirmationDialogFragment) fragmentManager.findFragmentByTag(tag)) == null) {
                            if (actions != null) {
                                actions.restoreText(text);
                            }
                            // Both listeners share the one ReshareConfirmCallback that wraps this
                            // handler.
                            ConfirmPositiveListener confirmPositiveListener = new ConfirmPositiveListener(this.mutationContext, actions, reshareConfirmCallback);
                            ConfirmNegativeListener confirmNegativeListener = new ConfirmNegativeListener(actions, reshareConfirmCallback);
                            ((DialogFragmentCompat) ComposerConfirmationDialogFragment.newInstance(result.getReshareWarning(226), confirmPositiveListener, confirmNegativeListener, "comment_composer_reshare_warning")).show(fragmentManager, tag, true);
                        }
                    }
                }
            }
            // This logging also runs after the reshare path, because it sits outside the
            // confirmation branch.
            if (this.pendingEntry.hasGif()) {
                ((GifPostFunnelLogger) ComponentsRegistry.get(0, 24631, this.mutationContext.injector)).logGifPostResult(VisibilityState2.POST_SUCCESS, this.pendingEntry.getGifUrl());
            }
            CommentAnalyticsLogger analyticsLogger = (CommentAnalyticsLogger) ComponentsRegistry.get(19, 25050, this.mutationContext.injector);
            // The funnel event carries the pending entry's id, not the id the server assigned.
            String commentId = this.pendingEntry.pendingId;
            AnalyticsParams analyticsParams = AnalyticsParams.create();
            analyticsParams.putString("comment_id", commentId);
            analyticsLogger.funnelLogger.logEvent(AnalyticsEvent5.COMMENT_FUNNEL, EventNameResolver.getName(VisibilityState2.COMMENT_POSTED), null, analyticsParams);
            // Look for a video attachment whose processing status still has to be checked.
            boolean hasVideoAttachment = false;
            // The scan skips null attachments, attachments with null media, excluded attachments
            // and media with no video. It stops at the first match. In the reshare path the
            // comment is null, so the flag stays false.
            if (graphQLComment != null) {
                GraphQLComment responseComment = result.getComment(1);
                ImmutableList.builder();
                Iterator iterator = responseComment.getAttachments().iterator();
                while (iterator.hasNext()) {
                    GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) iterator.next();
                    if (attachment == null) {
                        continue;
                    }
                    GraphQLMedia media = attachment.getMedia();
                    if (media == null || AttachmentHelper.isExcluded(attachment) || VideoMediaUtil.getVideo(media) == null) {
                        continue;
                    }
                    hasVideoAttachment = true;
                    break;
                }
            }
            // With a video, the listener is not called here. Without a fallback id nothing further
            // happens. Otherwise the listener goes to MediaProcessingCallback.
            if (hasVideoAttachment) {
                if (graphQLComment.getFallbackId() == null) {
                    ((ErrorReporter7) ComponentsRegistry.get(17, 16967, this.mutationContext.injector)).softReport("CommentMutationHelper", "checkMediaProcessingStatus: comment id is null");
                } else {
                    ImmutableList.Builder videoIds = ImmutableList.builder();
                    // This pass has no exclusion check. It collects the id of every attachment
                    // whose media resolves to a video, so two video attachments give two target
                    // ids.
                    Iterator attachments = graphQLComment.getAttachments().iterator();
                    while (attachments.hasNext()) {
                        GraphQLVideo video = VideoMediaUtil.getVideo(((GraphQLStoryAttachment) attachments.next()).getMedia());
                        if (video != null) {
                            videoIds.add(video.getId());
                        }
                    }
                    CommentMutationRunner runner = (CommentMutationRunner) ComponentsRegistry.get(28, 25128, this.mutationContext.injector);
                    ImmutableList targetIds = videoIds.build();
                    MediaProcessingCallback processingCallback = new MediaProcessingCallback(this.mutationContext, this.originalModel, graphQLComment, this.pendingEntry.pendingId, this.resultListener);
                    // The same random id keys the coordinator submission and goes to the query
                    // callback, so the callback is tied to this request.
                    String requestId = UuidGenerator.generate().toString();
                    GraphQLQuery2 query = new GQSQStringShape0S0000000_0(852);
                    query.setParam("targetIDs", targetIds);
                    MediaStatusQueryCallback queryCallback = new MediaStatusQueryCallback(runner, requestId, processingCallback);
                    QueryRequest request = QueryRequest.of(query);
                    // The query runs asynchronously on the runner's executor. Its reply reaches
                    // processingCallback through queryCallback.
                    runner.coordinatorRegistry.submit(requestId, request, queryCallback, runner.executor);
                }
            } else if (this.resultListener != null) {
                this.resultListener.onSuccess(result);
                ((ActionEventBus) ComponentsRegistry.get(1, 9139, this.mutationContext.injector)).publish(new CommentPublishedEvent(graphQLComment, this.feedbackId));
            }
            // The server id is recorded only when the policy accepts this entry and the comment
            // has a non-null fallback id.
            if (graphQLComment != null && ((PendingCommentPolicy) ComponentsRegistry.get(22, 24586, this.mutationContext.injector)).shouldTrack(this.pendingEntry)) {
                CommentIdTracker tracker = (CommentIdTracker) ComponentsRegistry.get(25, 9873, this.mutationContext.injector);
                String postedId = graphQLComment.getFallbackId();
                if (postedId != null) {
                    tracker.trackedIds.add(postedId);
                }
            }
            // The cache is patched only for entries still pending and only when the flag or
            // the experiment is on.
            if (graphQLComment != null && this.pendingEntry.isPending) {
                if (((FeatureFlagReaderM) ComponentsRegistry.get(20, 8417, this.mutationContext.injector)).isEnabled() || ((ExperimentHolder3) ComponentsRegistry.get(21, 9495, this.mutationContext.injector)).isEligible()) {
                    FeedCommentCache cache = (FeedCommentCache) ComponentsRegistry.get(23, 9449, this.mutationContext.injector);
                    String feedbackKey = this.feedbackId;
                    String commentKey = this.clientCommentId;
                    // The lookup, the rebuild and the put happen under the cache's lock, so the
                    // update is atomic with respect to other code that locks the cache.
                    synchronized (cache) {
                        LinkedHashMap comments = (LinkedHashMap) cache.commentsByFeedback.get(feedbackKey);
                        // If the feedback has no map, or the client id has no cached comment,
                        // nothing is inserted or changed.
                        if (comments != null) {
                            GraphQLComment cachedComment = (GraphQLComment) comments.get(commentKey);
                            if (cachedComment != null) {
                                // Copy the server-side values onto the cached optimistic comment.
                                GQLTypeModelMBuilderShape0S0000000 builder = GQLTypeModelMBuilderShape0S0000000.from(cachedComment);
                                // The builder starts from the cached comment, so every field not
                                // set here keeps its cached value.
                                builder.setStringField(graphQLComment.getFallbackId(), 130);
                                builder.setCreatedTime(graphQLComment.getCreatedTime());
                                ((ModelBuilderBase) builder).setField(-31654262, graphQLComment.getBody());
                                // Putting under an existing key of a LinkedHashMap keeps the
                                // entry's position. The updated comment therefore stays where the
                                // optimistic one was in the list.
                                comments.put(commentKey, builder.build());
                                cache.commentsByFeedback.put(feedbackKey, comments);
                            }
                        }
                    }
                }
            }
        } else {
            // This is the empty-result path: the GIF result is logged as empty, and the listener
            // removes the original model.
            if (this.pendingEntry.hasGif()) {
                ((GifPostFunnelLogger) ComponentsRegistry.get(0, 24631, this.mutationContext.injector)).logGifPostResult(VisibilityState2.POST_EMPTY_RESULT, this.pendingEntry.getGifUrl());
            }
            if (this.resultListener != null) {
                this.resultListener.onRemoved(this.originalModel);
            }
        }
    }

    public final void onServiceException(ServiceException serviceException) {
        if (this.pendingEntry.hasGif()) {
            GifPostFunnelLogger gifPostFunnelLogger = (GifPostFunnelLogger) ComponentsRegistry.get(0, 24631, this.mutationContext.injector);
            String gifUrl = this.pendingEntry.getGifUrl();
            AnalyticsParams create = AnalyticsParams.create();
            create.putString("gif_url", gifUrl);
            ServiceErrorCode serviceErrorCode;
            Integer errorValue;
            // The error code is recorded as an integer when both the exception and its code are
            // non-null. Otherwise a null value is put under the key.
            if (serviceException != null && (serviceErrorCode = serviceException.errorCode) != null) {
                errorValue = serviceErrorCode.mAsInt;
            } else {
                errorValue = null;
            }
            create.putInteger("gif_post_failure_exception", errorValue);
            gifPostFunnelLogger.funnelLogger.logEvent(AnalyticsEvent5.GIF_POST_FUNNEL, "gif_post_failure", "gif_funnel_tag", create);
        }
        if (this.resultListener != null) {
            // The listener gets the original model along with the exception, which may be null.
            this.resultListener.onFailure(this.originalModel, serviceException);
        }
    }
}
