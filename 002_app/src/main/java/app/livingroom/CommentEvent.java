/*
 * Carries out the actions a user can take on one comment under a feed story and passes them on.
 * Each instance holds the Android context, an optional CommentActionHandler, the story's feedback
 * model, a story id derived from it and the logging params. Taps, long presses, detail screens and
 * profile opens go to the handler when one is set. Deletes, hides, votes, bans and group
 * submissions fetch services through ServiceLocator, build GraphQL inputs and submit them with
 * result callbacks, several after showing a progress dialog and setting a loading tracker. A
 * result-cache facade and a listener registry are also exposed, and the constructor must run first
 * because it builds the injector scope and derives storyId once.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLCommentApprovalsAppealState;
import com.facebook.graphql.enums.GraphQLCommentVoteReactionType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.rapidreporting.model.DialogConfig;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ufiservices.flyout.params.PopoverParams;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.EventHandler;

public final class CommentEvent implements ClickEnvironmentMarker, ActionCallback4, AdBreakController3, CommentReactionHandler, ReactionsFooterSource, ListenerHost, FeedbackSink, Toggleable, ComponentContext3 {
    public final AtomicBoolean pending = new AtomicBoolean(false);
    /**
     * Scope passed to every direct ServiceLocator.get call in this class; several flows then look
     * up further services through the injector of the service they got back.
     */
    public ScopeSnapshot injector;
    private Context context;
    public CommentActionHandler callbacks;
    /**
     * Returned by isStandalone and passed to FunnelLoggerState.createProgressDialog in the delete
     * and group-submit flows.
     */
    private final boolean showProgress;
    public FeedProps feedbackModel;
    /**
     * Set once in the constructor from feedbackModel's story, and null when no model was given.
     * Reassigning the public feedbackModel field later does not update it. A null value skips the
     * viewport lookups in deleteComment and voteComment and is passed as is to retryPending.
     */
    public String storyId;
    public FeedbackLoggingParams loggingParams;
    /**
     * Every synchronized listener method checks this for null first, so setting it to null turns
     * addListener, removeListener, dispatch, setLoading and invalidate into no-ops.
     */
    public InvalidationDispatcher subscribers;
    public TypingState dialogHelper;

    
    /**
     * model may be null, but loggingParams may not.
     */
    public CommentEvent(final InjectorContext injector, final Context context,
                        final CommentActionHandler callbacks, final Runnable runnable, final FeedProps model,
                        final FeedbackLoggingParams loggingParams, final boolean showProgress) {
        this.injector = new ScopeSnapshot(9, injector);
        this.context = context;
        this.callbacks = callbacks;
        this.showProgress = showProgress;
        // A null loggingParams throws NullPointerException here, so no instance is ever created
        // without logging params.
        Preconditions.checkNotNull(loggingParams);
        this.feedbackModel = model;
        String storyId;
        // The story id is read through StoryUtil from the model's story field; with no model the
        // id stays null.
        if (model != null) {
            storyId = StoryUtil.getStoryId((GraphQLStory)model.story);
        }
        else {
            storyId = null;
        }
        this.storyId = storyId;
        this.loggingParams = loggingParams;
        // The runnable is handed to the dispatcher that backs every listener and invalidation
        // method below.
        this.subscribers = new InvalidationDispatcher(runnable);
        this.dialogHelper = new TypingState(context);
    }

    /**
     * Adds the change n2 to the current count n, then floors the sum according to the reaction's
     * ordinal. With ordinal 2 and n = 0, n2 = -1, the sum -1 is raised to 1. With ordinal 3, a sum
     * of -4 becomes -1. With any other ordinal, n = 5, n2 = -1 gives 4, and a sum of -2 becomes 0.
     */
    private static int computeVoteCount(final GraphQLCommentVoteReactionType graphQLCommentVoteReactionType, final int n, final int n2) {
        // The lower bound of the new count depends on the reaction's position in the enum
        switch (graphQLCommentVoteReactionType.ordinal()) {
            case 2: {
                return Math.max(n + n2, 1);
            }
            case 3: {
                return Math.max(n + n2, -1);
            }
            default: {
                return Math.max(n + n2, 0);
            }
        }
    }
    
    /**
     * Forwards both comments and the feedback, plus this instance's feedback model and logging
     * params, to the handler's handleCommentSelection. It does nothing when no handler was given.
     */
    public final void notifyCommentUpdated(final GraphQLComment graphQLComment, final GraphQLComment graphQLComment2, final GraphQLFeedback graphQLFeedback) {
        if (this.callbacks != null) {
            this.callbacks.handleCommentSelection(graphQLComment, graphQLComment2, graphQLFeedback, this.feedbackModel, this.loggingParams);
        }
    }
    
    /**
     * Forwards to the handler's handleCommentLongPress with the same added model and logging
     * params, and does nothing when callbacks is null.
     */
    public final void notifyCommentChanged(final GraphQLComment graphQLComment, final GraphQLFeedback graphQLFeedback) {
        if (this.callbacks != null) {
            this.callbacks.handleCommentLongPress(graphQLComment, graphQLFeedback, this.feedbackModel, this.loggingParams);
        }
    }
    
    /**
     * Synchronized on this instance, like removeListener, dispatchEvent, dispatchFeedbackEvent,
     * setLoading and invalidate, so these calls cannot interleave on the same object.
     */
    @Override
    public final synchronized void addListener(final InvalidationListener invalidationListener) {
        if (this.subscribers != null) {
            this.subscribers.addListener(invalidationListener);
        }
    }
    
    @Override
    public final void accept(final Object o) {
    }
    
    /**
     * Each cache method looks up the same ResultCacheHandle service from the injector on every
     * call rather than keeping a reference. This one delegates to the handle's remove and returns
     * its result.
     */
    public final Object getCachedValue(final ResultCacheKey resultCacheKey) {
        return ((ResultCacheHandle)ServiceLocator.get(6, 49408, this.injector)).remove(resultCacheKey);
    }
    
    public final FeedbackLoggingParams getLoggingParams() {
        return this.loggingParams;
    }
    
    /**
     * Returns the showProgress flag given to the constructor.
     */
    public final boolean isStandalone() {
        return this.showProgress;
    }
    
    /**
     * Returns whatever the handle's getOrCompute gives for the key.
     */
    public final Object fetchValue(final ResultCacheKey resultCacheKey) {
        return ((ResultCacheHandle)ServiceLocator.get(6, 49408, this.injector)).getOrCompute(resultCacheKey);
    }
    
    /**
     * Same call as getState below; both pass the model key to getOrComputeWithOrder.
     */
    public final Object fetchValueWith(final ResultCacheKey resultCacheKey, final ModelKey modelKey) {
        return ((ResultCacheHandle)ServiceLocator.get(6, 49408, this.injector)).getOrComputeWithOrder(resultCacheKey, modelKey);
    }
    
    @Override
    public final Object getState(final ResultCacheKey resultCacheKey, final ModelKey modelKey) {
        return ((ResultCacheHandle)ServiceLocator.get(6, 49408, this.injector)).getOrComputeWithOrder(resultCacheKey, modelKey);
    }
    
    /**
     * Reports whether the handle's contains finds the key, without computing a value.
     */
    public final boolean hasValue(final ResultCacheKey resultCacheKey) {
        return ((ResultCacheHandle)ServiceLocator.get(6, 49408, this.injector)).contains(resultCacheKey);
    }
    
    /**
     * The model key is passed through unchanged to the cache's put.
     */
    public final void setValue(final ResultCacheKey resultCacheKey, final Object o, final ModelKey modelKey) {
        ((ResultCacheHandle)ServiceLocator.get(6, 49408, this.injector)).put(resultCacheKey, o, modelKey);
    }
    
    /**
     * The varargs arrive as one array and are passed unchanged to the dispatcher.
     */
    public final synchronized void dispatchEvent(final Object... array) {
        if (this.subscribers != null) {
            this.subscribers.dispatch(array);
        }
    }
    
    /**
     * Passes the FeedProps array to the dispatcher's dispatchWithValues under the same lock as the
     * other listener methods.
     */
    public final synchronized void dispatchFeedbackEvent(final FeedProps... array) {
        if (this.subscribers != null) {
            this.subscribers.dispatchWithValues(array);
        }
    }
    
    /**
     * Reads the same flags service that setEnabled writes, so the two calls pair up.
     */
    public final boolean isEnabled() {
        return ((FeatureFlags2)ServiceLocator.get(5, 25593, this.injector)).isEnabled();
    }
    
    /**
     * The progress dialog is shown on this instance's context before any work is queued. The start
     * time is then read from the clock and the loading tracker is set. Finally a background task
     * keyed by "ban_user_comment_author_" plus the actor's username is submitted. BanUserCallback
     * receives the dialog, the start time and the context. The comment must have an actor, because
     * its username is read to build the key.
     */
    public final void banCommentAuthor(final String s, final GraphQLComment graphQLComment, final GraphQLFeedback graphQLFeedback) {
        final FunnelLoggerState funnelLoggerState = (FunnelLoggerState)ServiceLocator.get(1, 25132, this.injector);
        final Context context = this.context;
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(2131825279));
        progressDialog.show();
        final long now = ((Clock)ServiceLocator.get(5, 10, funnelLoggerState.injector)).now();
        ((LoadingStateTracker)ServiceLocator.get(4, 25505, funnelLoggerState.injector)).setLoading(true);
        ((BackgroundTaskManager)ServiceLocator.get(7, 41280, funnelLoggerState.injector)).submitTask(StringUtil2.concat("ban_user_comment_author_", graphQLComment.getActor().getUsername()), new BanUserFunction(funnelLoggerState, s, graphQLComment), new BanUserCallback(funnelLoggerState, progressDialog, now, context, graphQLComment));
    }
    
    /**
     * The shared fetcher's commentId and view fields are overwritten on every call before the
     * query is built. The query carries the comment's fallback id as its only argument.
     * FetchCommentCallback is attached on the fetcher's own executor.
     */
    public final void fetchCommentData(final GraphQLComment graphQLComment, final View view) {
        final CommentProfileFetcher commentProfileFetcher = (CommentProfileFetcher)ServiceLocator.get(0, 24717, this.injector);
        commentProfileFetcher.commentId = graphQLComment.getFallbackId();
        commentProfileFetcher.view = view;
        final GQSQStringShape0S0000000_0 gqsqStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(38);
        gqsqStringShape0S0000000_0.putStringArgument(commentProfileFetcher.commentId, 28);
        final GraphQLRequest fromQuery = GraphQLRequest.fromQuery(gqsqStringShape0S0000000_0);
        FutureCallbacks.addCallbacks(commentProfileFetcher.graphQlService.execute(fromQuery), new FetchCommentCallback(commentProfileFetcher), commentProfileFetcher.executor);
    }
    
    /**
     * Two feedback objects take part. graphQLFeedback supplies the id, legacy id and comment count
     * that are logged and sent. graphQLFeedback2 is passed to the mutation and to the callback as
     * its own argument.
     */
    public final void deleteComment(final GraphQLComment graphQLComment, final GraphQLFeedback graphQLFeedback, final GraphQLFeedback graphQLFeedback2, final DeleteCommentLogger deleteCommentLogger) {
        ViewerContext viewerContext = null;
        // A viewer context is only found when this instance has a story id and the viewport
        // registry holds state for it; otherwise null goes to the mutation.
        if (this.storyId != null) {
            final ViewportState2 state = ((ViewportStateRegistry)ServiceLocator.get(4, 10503, this.injector)).getState(this.storyId);
            if (state != null) {
                viewerContext = state.viewerContext;
            }
        }
        final FunnelLoggerState funnelLoggerState = (FunnelLoggerState)ServiceLocator.get(1, 25132, this.injector);
        final Context context = this.context;
        final boolean showProgress = this.showProgress;
        final AnalyticsParams instance = AnalyticsParams.newInstance();
        instance.putString("comment_id_key", graphQLComment.getFallbackId());
        final String id = graphQLFeedback.getId();
        instance.putString("feedback_id_key", id);
        // The comment count is logged under a key taken from a string table, alongside the comment
        // and feedback ids, before the offline check. A delete attempt is therefore logged even
        // when no request follows.
        instance.putInt(StringConstants5.$const$string(1093), graphQLFeedback.getCommentCount());
        ((FunnelLogger)ServiceLocator.get(40, 49375, funnelLoggerState.injector)).logEvent(AnalyticsEvent5.DELETE_COMMENT, "comment_delete_action", null, instance);
        // For an offline comment the logger is annotated and ended here, and no dialog, loading
        // flag or mutation follows.
        if (FunnelLoggerState.isOfflineComment(funnelLoggerState, graphQLComment, graphQLFeedback, deleteCommentLogger)) {
            DeleteCommentLogger.annotateMarker(deleteCommentLogger, "IS_OFFLINE_COMMENT", true);
            deleteCommentLogger.end("CommentDelegate");
            return;
        }
        // The dialog, the start time and the loading flag are all set up before the mutation is
        // submitted, and DeleteCommentCallback receives the dialog and the start time.
        final ProgressDialog commentDialog = FunnelLoggerState.createProgressDialog(context, showProgress);
        final long now = ((Clock)ServiceLocator.get(5, 10, funnelLoggerState.injector)).now();
        ((LoadingStateTracker)ServiceLocator.get(4, 25505, funnelLoggerState.injector)).setLoading(true);
        ((CommentMutationContext)ServiceLocator.get(16, 25127, funnelLoggerState.injector)).deleteComment(graphQLComment, id, graphQLFeedback.getLegacyId(), graphQLFeedback2, viewerContext, new DeleteCommentCallback(funnelLoggerState, commentDialog, graphQLFeedback2, graphQLFeedback, deleteCommentLogger, now), deleteCommentLogger);
    }
    
    /**
     * Only acts when a handler exists. The fragment's arguments carry the handler's module name,
     * both models and a standalone flag, and they are set before either display path.
     */
    public final void showFeedbackFragment(final GraphQLComment graphQLComment, final GraphQLFeedback graphQLFeedback) {
        if (this.callbacks != null) {
            final CommentActionHandler callbacks = this.callbacks;
            final CommentInfoFragment commentInfoFragment = new CommentInfoFragment();
            final CommentBundleHolder commentBundleHolder = new CommentBundleHolder();
            commentBundleHolder.extras.putString("moduleName", callbacks.sourceName);
            ModelBundleHelper.putModel(commentBundleHolder.extras, "feedback", graphQLFeedback);
            ModelBundleHelper.putModel(commentBundleHolder.extras, "comment", graphQLComment);
            // standalone is true exactly when the handler has no fragment launcher, and the same
            // test picks the display path below.
            final boolean standalone = callbacks.fragmentLauncher == null;
            commentBundleHolder.extras.putBoolean("standalone", standalone);
            ((Fragment)commentInfoFragment).setArguments(commentBundleHolder.extras);
            if (callbacks.fragmentLauncher == null) {
                // Without a launcher the fragment is shown as a popover with default params on the
                // handler's context.
                callbacks.threadKeyFactory.show(commentInfoFragment, callbacks.context, PopoverParams.DEFAULT_PARAMS);
            }
            else {
                // With a launcher the fragment is handed over through setListener instead of being
                // shown here.
                callbacks.fragmentLauncher.setListener(commentInfoFragment);
            }
        }
    }
    
    /**
     * Mirrors showFeedbackFragment, but builds a plain Bundle with the node id, module and
     * standalone flag for the edit-history fragment.
     */
    public final void showEditHistory(final GraphQLComment graphQLComment) {
        if (this.callbacks != null) {
            final CommentActionHandler callbacks = this.callbacks;
            final String fallbackId = graphQLComment.getFallbackId();
            // A null or empty fallback id throws IllegalArgumentException before any fragment is
            // created.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(fallbackId), "Cannot show edit history for comment without an ID");
            final String sourceName = callbacks.sourceName;
            final boolean standalone = callbacks.fragmentLauncher == null;
            final CommentEditHistoryFragment commentEditHistoryFragment = new CommentEditHistoryFragment();
            final Bundle arguments = new Bundle();
            arguments.putString("node_id", fallbackId);
            arguments.putString("module", sourceName);
            arguments.putBoolean("standalone", standalone);
            ((Fragment)commentEditHistoryFragment).setArguments(arguments);
            if (callbacks.fragmentLauncher == null) {
                callbacks.threadKeyFactory.show(commentEditHistoryFragment, callbacks.context, PopoverParams.DEFAULT_PARAMS);
            }
            else {
                callbacks.fragmentLauncher.setListener(commentEditHistoryFragment);
            }
        }
    }
    
    /**
     * A boolean field read straight from the comment's model tree picks the request. When it is
     * true an unhide input is built, otherwise a hide input. Both directions use the same task-key
     * prefix plus the comment id, and both get a FeedbackUpdateCallback with the comment and
     * feedback.
     */
    public final void updateDelightsHiddenStatus(final GraphQLComment graphQLComment, final GraphQLFeedback graphQLFeedback) {
        final FunnelLoggerState funnelLoggerState = (FunnelLoggerState)ServiceLocator.get(1, 25132, this.injector);
        // This reads the comment before the null checks below, so a comment must be passed in.
        final boolean hidden = ((BaseModelWithTree)graphQLComment).getBoolean(1029463268, 40);
        final CommentActionDeps commentDeps = (CommentActionDeps)ServiceLocator.get(38, 25138, funnelLoggerState.injector);
        if (hidden) {
            if (graphQLComment != null) {
                final GraphQLRequest2 request = GraphQLRequest.fromRequest(commentDeps.dialogHelper.buildUnhideInput(graphQLComment.getFallbackId()));
                commentDeps.backgroundTaskManager.submit(StringUtil2.concat("update_delights_comment_hidden_status", graphQLComment.getFallbackId()), commentDeps.graphServiceClient.execute(request), new FeedbackUpdateCallback(commentDeps, graphQLComment, graphQLFeedback));
            }
        }
        else if (graphQLComment != null) {
            final GraphQLRequest2 request = GraphQLRequest.fromRequest(commentDeps.dialogHelper.buildHideInput(graphQLComment.getFallbackId()));
            commentDeps.backgroundTaskManager.submit(StringUtil2.concat("update_delights_comment_hidden_status", graphQLComment.getFallbackId()), commentDeps.graphServiceClient.execute(request), new FeedbackUpdateCallback(commentDeps, graphQLComment, graphQLFeedback));
        }
    }
    
    /**
     * The branch is chosen by CommentAttachmentUtil.isSpam. When it is true, an unhide request
     * (input shape 74, result state "none", key prefix "unhide_comment_") is sent. Otherwise a
     * hide request (shape 65, state "spam", key prefix "hide_comment_") is sent. Each branch
     * builds a response tree holding the comment id and that state, passes it to executeMutation,
     * and reports through HideCommentCallback to a listener created with a branch-specific string
     * resource and item factory.
     */
    public final void toggleCommentHidden(final GraphQLComment graphQLComment, final GraphQLFeedback graphQLFeedback) {
        final FunnelLoggerState funnelLoggerState = (FunnelLoggerState)ServiceLocator.get(1, 25132, this.injector);
        final Context context = this.context;
        if (CommentAttachmentUtil.isSpam(graphQLComment)) {
            final CommentMutationContext commentMutationContext = (CommentMutationContext)ServiceLocator.get(16, 25127, funnelLoggerState.injector);
            final CommentResultListener resultListener = FunnelLoggerState.createFeedbackCallback(funnelLoggerState, 2131825305, context, new FeedbackCommentItemFactory(graphQLFeedback));
            final BackgroundTaskManager backgroundTaskManager = (BackgroundTaskManager)ServiceLocator.get(4, 41280, commentMutationContext.injector);
            final String taskKey = StringUtil2.concat("unhide_comment_", graphQLComment.getFallbackId());
            final CommentHideMutation commentHideMutation = (CommentHideMutation)ServiceLocator.get(14, 17698, commentMutationContext.injector);
            final GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(74);
            final String commentId = graphQLComment.getFallbackId();
            input.setStringField(commentId, 40);
            final UnhideCallbacks unhideCallbacks = new UnhideCallbacks();
            // The type name and the integer given to newTreeBuilder must match those passed to
            // getResult at the submit call, or the built tree is read as the wrong model.
            final GSMBuilderShape0S0000000 responseBuilder = (GSMBuilderShape0S0000000)commentHideMutation.treeFactory.newTreeBuilder("CommentUnhideResponsePayload", GSMBuilderShape0S0000000.class, -1182529847);
            responseBuilder.setShape1Field(CommentHideMutation.buildHideResult(commentId, "none", commentHideMutation.treeFactory), 4);
            backgroundTaskManager.submit(taskKey, CommentHideMutation.executeMutation(commentHideMutation, unhideCallbacks, input, (GSTModelShape1S0000000)((TreeBuilderJNI)responseBuilder).getResult(GSTModelShape1S0000000.class, -1182529847), new UnhideFieldSelector()), new HideCommentCallback(resultListener, graphQLComment));
        }
        else {
            final CommentMutationContext commentMutationContext = (CommentMutationContext)ServiceLocator.get(16, 25127, funnelLoggerState.injector);
            final CommentResultListener resultListener = FunnelLoggerState.createFeedbackCallback(funnelLoggerState, 2131825294, context, new FeedbackReplyItemFactory(graphQLFeedback));
            final BackgroundTaskManager backgroundTaskManager = (BackgroundTaskManager)ServiceLocator.get(4, 41280, commentMutationContext.injector);
            final String taskKey = StringUtil2.concat("hide_comment_", graphQLComment.getFallbackId());
            final CommentHideMutation commentHideMutation = (CommentHideMutation)ServiceLocator.get(14, 17698, commentMutationContext.injector);
            // Same layout as the unhide branch; only the input shape, payload name, state string,
            // task key and feedback item factory differ.
            final GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(65);
            final String commentId = graphQLComment.getFallbackId();
            input.setStringField(commentId, 40);
            final UnhideCallbacks hideCallbacks = new UnhideCallbacks();
            final GSMBuilderShape0S0000000 responseBuilder = (GSMBuilderShape0S0000000)commentHideMutation.treeFactory.newTreeBuilder("CommentHideResponsePayload", GSMBuilderShape0S0000000.class, 919769720);
            responseBuilder.setShape1Field(CommentHideMutation.buildHideResult(commentId, "spam", commentHideMutation.treeFactory), 4);
            backgroundTaskManager.submit(taskKey, CommentHideMutation.executeMutation(commentHideMutation, hideCallbacks, input, (GSTModelShape1S0000000)((TreeBuilderJNI)responseBuilder).getResult(GSTModelShape1S0000000.class, 919769720), new UnhideFieldSelector()), new HideCommentCallback(resultListener, graphQLComment));
        }
    }
    
    /**
     * Forwards the comment, this instance's context and both strings to the handler's
     * handleMessageClick, and does nothing without a handler.
     */
    public final void reportComment(final GraphQLComment graphQLComment, final String s, final String s2) {
        if (this.callbacks != null) {
            this.callbacks.handleMessageClick(graphQLComment, this.context, s, s2);
        }
    }
    
    /**
     * The pending entry is looked up by the comment's legacy id in the optimistic publish store.
     * If none exists, only a warning is logged and nothing is retried. The retry uses this
     * instance's storyId but the logging params held by the FunnelLoggerState service, not this
     * object's loggingParams field.
     */
    public final void retryPendingComment(final GraphQLComment graphQLComment, final GraphQLFeedback graphQLFeedback, final CommentRenderLogger renderLogger) {
        final FunnelLoggerState funnelLoggerState = (FunnelLoggerState)ServiceLocator.get(1, 25132, this.injector);
        final String storyId = this.storyId;
        final FeedbackController2 feedbackController2 = (FeedbackController2)ServiceLocator.get(2, 17542, funnelLoggerState.injector);
        final FeedbackLoggingParams loggingParams = funnelLoggerState.loggingParams;
        final String legacyId = graphQLComment.getLegacyId();
        final PendingCommentInputEntry pendingCommentInputEntry = (PendingCommentInputEntry)((OptimisticPublishStateStore)ServiceLocator.get(4, 25135, feedbackController2.injector)).commentEntries.get(legacyId);
        if (pendingCommentInputEntry == null) {
            renderLogger.logWarning("FeedbackController", "No pending comment");
        }
        else {
            ((CommentMutationContext)ServiceLocator.get(7, 25127, feedbackController2.injector)).retryPending(legacyId, pendingCommentInputEntry, graphQLFeedback, storyId, loggingParams, true, new PendingCommentPublishListener(feedbackController2, legacyId, pendingCommentInputEntry, graphQLFeedback), null, renderLogger);
        }
    }
    
    /**
     * Hands the reaction and its callback straight to the FunnelLoggerState service.
     */
    public final void handleCommentAction(final GraphQLComment graphQLComment, final GraphQLFeedback graphQLFeedback, final FeedbackReaction feedbackReaction, final CommentReactionCallback commentReactionCallback) {
        ((FunnelLoggerState)ServiceLocator.get(1, 25132, this.injector)).dispatchCommentAction(graphQLComment, graphQLFeedback, feedbackReaction, commentReactionCallback);
    }
    
    /**
     * Forwards to handleReactorsClick with this instance's feedback model.
     */
    public final void openCommentComposer(final GraphQLComment graphQLComment) {
        if (this.callbacks != null) {
            this.callbacks.handleReactorsClick(graphQLComment, this.feedbackModel);
        }
    }
    
    /**
     * The offline short-circuit is the same as in deleteComment. Otherwise the group input is
     * filled and the viewer id is written to slot 3 first. A non-empty id from buildGroupId(s)
     * then overwrites that slot, so the order of the two writes matters. The request also carries
     * a feedback tree holding a nested comment tree and a result model with the comment id and a
     * true flag.
     */
    public final void submitGroupComment(final String s, final List list, final String s2, final boolean b, final GraphQLComment graphQLComment, final GraphQLFeedback graphQLFeedback, final DeleteCommentLogger deleteCommentLogger) {
        final FunnelLoggerState funnelLoggerState = (FunnelLoggerState)ServiceLocator.get(1, 25132, this.injector);
        final Context context = this.context;
        final boolean showProgress = this.showProgress;
        if (FunnelLoggerState.isOfflineComment(funnelLoggerState, graphQLComment, graphQLFeedback, deleteCommentLogger)) {
            DeleteCommentLogger.annotateMarker(deleteCommentLogger, "IS_OFFLINE_COMMENT", true);
            deleteCommentLogger.end("CommentDelegate");
            return;
        }
        final ProgressDialog commentDialog = FunnelLoggerState.createProgressDialog(context, showProgress);
        final TemporaryFollowService temporaryFollowService = (TemporaryFollowService)ServiceLocator.get(31, 8859, funnelLoggerState.injector);
        final String fallbackId = graphQLComment.getFallbackId();
        final String id = graphQLFeedback.getId();
        final String legacyId = graphQLFeedback.getLegacyId();
        final GroupMallQuery initParams = new GroupMallQuery();
        final GQLCallInputCInputShape1S0000000 gqlCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(215);
        gqlCallInputCInputShape1S0000000.setStringField(temporaryFollowService.viewerId, 3);
        gqlCallInputCInputShape1S0000000.setStringField(s, 103);
        gqlCallInputCInputShape1S0000000.setStringField(fallbackId, 232);
        gqlCallInputCInputShape1S0000000.setListField(list, 19);
        gqlCallInputCInputShape1S0000000.setStringField(s2, 8);
        gqlCallInputCInputShape1S0000000.setBooleanField(b, 25);
        gqlCallInputCInputShape1S0000000.setStringField("group_mall", 226);
        final String buildGroupId = TemporaryFollowService.buildGroupId(temporaryFollowService, s);
        if (!StringUtil.isEmpty(buildGroupId)) {
            gqlCallInputCInputShape1S0000000.setStringField(buildGroupId, 3);
        }
        ((GraphQLQuery2)initParams).put("input", gqlCallInputCInputShape1S0000000);
        final GraphQLRequest2 request = GraphQLRequest.fromRequest(initParams);
        final GSMBuilderShape0S0000000 feedbackBuilder = GSTModelShape1S0000000.createBuilder(temporaryFollowService.serviceFactory, 10);
        feedbackBuilder.setStringField(id, 19);
        feedbackBuilder.setStringField(legacyId, 24);
        final GSMBuilderShape0S0000000 commentBuilder = GSTModelShape1S0000000.createBuilder(temporaryFollowService.serviceFactory, 11);
        commentBuilder.setStringField(fallbackId, 19);
        feedbackBuilder.setShape1Field(commentBuilder.getShape1Item(18), 32);
        request.setInput(feedbackBuilder.getShape1Item(17));
        final GSMBuilderShape0S0000000 resultBuilder = GSTModelShape1S0000000.createBuilder(temporaryFollowService.serviceFactory, 12);
        resultBuilder.setStringField(fallbackId, 19);
        resultBuilder.setBooleanField(true, 28);
        request.resultModel = resultBuilder.getShape1Item(19);
        // The response is mapped to null through Functions.constant, so CommentFeedbackCallback
        // sees only success or failure and runs on the executor fetched from the injector.
        FutureCallbacks.addCallbacks(FutureChain.chain(temporaryFollowService.client.execute(request), Functions.constant(null)), new CommentFeedbackCallback(funnelLoggerState, commentDialog, graphQLComment, graphQLFeedback, deleteCommentLogger), (Executor)ServiceLocator.get(13, 33968, funnelLoggerState.injector));
    }
    
    /**
     * The handler is told first. A CommentTapEvent with the comment's like count is posted only
     * when both the fallback id and the actor are present.
     */
    public final void onCommentClick(final GraphQLComment graphQLComment, final GraphQLFeedback graphQLFeedback) {
        if (this.callbacks != null) {
            this.callbacks.handleCommentTap(graphQLComment, graphQLFeedback, this.feedbackModel, this.loggingParams);
        }
        final String fallbackId = graphQLComment.getFallbackId();
        if (fallbackId != null) {
            final GraphQLActor actor = graphQLComment.getActor();
            if (actor != null) {
                ((CommentEventBus)ServiceLocator.get(3, 61042, this.injector)).post(new CommentTapEvent(fallbackId, actor, graphQLComment.getLikeCount()));
            }
        }
    }
    
    /**
     * Passes the comment and this instance's context to the FunnelLoggerState service's startFlow.
     */
    public final void startCommentFlow(final GraphQLComment graphQLComment) {
        ((FunnelLoggerState)ServiceLocator.get(1, 25132, this.injector)).startFlow(graphQLComment, this.context);
    }
    
    /**
     * Nothing is shown unless CommentAttachmentUtil.isOptionsAvailable is true. The dialog uses
     * the view's context, not this instance's. The author profile must be non-null because it is
     * read for every branch.
     */
    public final void showCommentOptionsDialog(final GraphQLComment graphQLComment, final GraphQLFeedback graphQLFeedback, final View view) {
        final CommentModerationController commentModerationController = (CommentModerationController)ServiceLocator.get(17, 25134, ((FunnelLoggerState)ServiceLocator.get(1, 25132, this.injector)).injector);
        if (CommentAttachmentUtil.isOptionsAvailable(graphQLComment)) {
            final AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(view.getContext());
            // An author profile with field 20 set gets two items and an appeal listener. The other
            // branches read the appeal state.
            if (graphQLComment.getAuthorProfile().hasField(20)) {
                final Context context = view.getContext();
                final String[] items = { context.getString(2131822551), context.getString(2131822549) };
                final CommentAppealDialogListener onClickListener = new CommentAppealDialogListener(commentModerationController, graphQLComment, graphQLFeedback, context);
                final AlertDialogBuilder.Params params = alertDialogBuilder2.params;
                params.items = items;
                params.onClickListener = onClickListener;
            }
            else {
                final Context context2 = view.getContext();
                // Appeal state A01 or A02 gets a single item with a confirm listener. Any other
                // state gets three items with an admin-action listener. The same last string
                // resource ends every list.
                if (!(graphQLComment.getAuthorProfile().getAppealState() == GraphQLCommentApprovalsAppealState.A01) && !(graphQLComment.getAuthorProfile().getAppealState() == GraphQLCommentApprovalsAppealState.A02)) {
                    final String[] items2 = { context2.getString(2131822552), context2.getString(2131822550), context2.getString(2131822549) };
                    final CommentAdminActionListener onClickListener2 = new CommentAdminActionListener(commentModerationController, graphQLComment, graphQLFeedback, view, context2);
                    final AlertDialogBuilder.Params params2 = alertDialogBuilder2.params;
                    params2.items = items2;
                    params2.onClickListener = onClickListener2;
                }
                else {
                    final String[] items3 = { context2.getResources().getString(2131822549) };
                    final CommentConfirmClickListener onClickListener3 = new CommentConfirmClickListener(commentModerationController, graphQLComment, graphQLFeedback);
                    final AlertDialogBuilder.Params params3 = alertDialogBuilder2.params;
                    params3.items = items3;
                    params3.onClickListener = onClickListener3;
                }
            }
            alertDialogBuilder2.show();
        }
    }
    
    /**
     * Builds a share of the comment as a "Comment" entity plus a story attachment. The attachment
     * holds a text line, the author's display name as body and the author's small picture as photo
     * media. These go into composer share params with the "comment_share" tag and the composer
     * source from FunnelLoggerState's logging params. A click event is logged before the composer
     * is launched on this instance's context.
     */
    public final void shareComment(final GraphQLComment graphQLComment) {
        final FunnelLoggerState funnelLoggerState = (FunnelLoggerState)ServiceLocator.get(1, 25132, this.injector);
        final Context context = this.context;
        final GQLTypeModelMBuilderShape0S0000000 commentEntityBuilder = GraphQLEntity.builderForTypeName("Comment");
        commentEntityBuilder.setStringField(((BaseModelWithTree)graphQLComment).getString(2117965197, 29), 130);
        final GraphQLEntity buildEntity = commentEntityBuilder.buildEntity();
        final GQLTypeModelMBuilderShape0S0000000 storyAttachment = GraphQLStoryAttachment.newBuilder();
        String guessCommentText = null;
        final GraphQLTextWithEntities body = graphQLComment.getBody();
        // Leaving this block by break keeps guessCommentText as it was at that point: the body
        // text if it was found, otherwise null.
        resolveText: {
            if (body != null) {
                final String text = body.getText();
                // A body that is null or blank falls through to describing the first attachment
                // instead.
                if (!StringUtil.isBlank(text)) {
                    guessCommentText = text;
                    break resolveText;
                }
            }
            // Only the first attachment is examined. A comment with no attachments and no usable
            // body shares with null text.
            final ImmutableList attachments = graphQLComment.getAttachments();
            if (attachments == null || attachments.isEmpty()) {
                break resolveText;
            }
            int i;
            // The checks run in order: photo, then video, then the A6c style, then link. The first
            // match chooses the string resource to format.
            if (AttachmentUtil2.isPhoto((GraphQLStoryAttachment) attachments.get(0))) {
                i = 2131822541;
            }
            else if (AttachmentStyleChecker.isVideo((GraphQLStoryAttachment) attachments.get(0))) {
                i = 2131822543;
            }
            else if (AttachmentStyleChecker.hasStyle((GraphQLStoryAttachment) attachments.get(0), GraphQLStoryAttachmentStyle.A6c)) {
                i = 2131822542;
            }
            else {
                // An attachment that matches none of the four kinds is reported as a soft error
                // and leaves the text null.
                if (!AttachmentUtil2.isLink((GraphQLStoryAttachment) attachments.get(0))) {
                    ((SoftErrorReporter)ServiceLocator.get(25, 16967, funnelLoggerState.injector)).report(FunnelLoggerState.TAG.getName(), "Unrecognized comment attachment");
                    break resolveText;
                }
                i = 2131822540;
            }
            String displayName;
            GraphQLActor actor;
            if (graphQLComment != null && (actor = graphQLComment.getActor()) != null) {
                displayName = actor.getDisplayName();
            }
            else {
                displayName = null;
            }
            // The format needs the author's name; without an actor or display name the text stays
            // null even though a resource was chosen.
            if (displayName != null) {
                // Resources come from the FragmentActivity held by the injector, not from this
                // instance's context.
                final Resources resources = ((FragmentActivity)ServiceLocator.get(8, 25858, funnelLoggerState.injector)).getResources();
                final Object[] array = new Object[1];
                GraphQLActor formatActor;
                array[0] = ((graphQLComment != null && (formatActor = graphQLComment.getActor()) != null) ? formatActor.getDisplayName() : null);
                guessCommentText = resources.getString(i, array);
            }
        }
        storyAttachment.setTextField(guessCommentText, 11);
        String s;
        GraphQLActor titleActor;
        if (graphQLComment != null && (titleActor = graphQLComment.getActor()) != null) {
            s = titleActor.getDisplayName();
        }
        else {
            s = null;
        }
        // The body text is the actor's display name, or text built from null when there is no
        // actor.
        storyAttachment.setBodyText(StoryFeedbackHelper.createText(s), 1);
        final GQLTypeModelMBuilderShape0S0000000 photoMedia = GraphQLMedia.builderForTypeName("Photo");
        GraphQLImage smallPicture;
        GraphQLActor pictureActor;
        if (graphQLComment != null && (pictureActor = graphQLComment.getActor()) != null) {
            smallPicture = pictureActor.getSmallPicture();
        }
        else {
            smallPicture = null;
        }
        photoMedia.setImageField(smallPicture, 36);
        storyAttachment.setMedia(photoMedia.buildMedia());
        final GraphQLStoryAttachment buildStoryAttachment = storyAttachment.buildStoryAttachment();
        final ShareParamsBuilder forEntity = ShareParamsBuilder.forEntity(buildEntity);
        forEntity.attachment = buildStoryAttachment;
        final ComposerShareParams build = forEntity.build();
        final ComposerConfigBuilder create = ComposerConfigFactory.create(funnelLoggerState.loggingParams.composerSource, "comment_share", build);
        create.isShare = true;
        create.setTargetData(ComposerTargetDataDefault.DEFAULT);
        final ComposerConfiguration build2 = create.build();
        ((AnalyticsLogger)ServiceLocator.get(26, 33633, funnelLoggerState.injector)).log(new AnalyticsEvent2("comment_share_action_click"));
        ((ComposerLauncher)ServiceLocator.get(24, 25975, funnelLoggerState.injector)).startComposer(null, build2, context);
    }
    
    /**
     * The comment argument is not used. The handler receives a ModelHolder4 carrying the COMMENT
     * logging params.
     */
    public final void logCommentEvent(final GraphQLComment graphQLComment, final EventHandler eventHandler) {
        eventHandler.dispatch(new ModelHolder4(ReactionsLoggingParams.COMMENT));
    }
    
    /**
     * With a comment and a fallback id, a dialog config with that id, entry point "permalink" and
     * a feature string from the string table is shown through the reporting helper, and the method
     * returns. Otherwise a toast is shown and "Comment ID is null" is soft-reported.
     */
    public final void openCommentPermalink(final GraphQLComment graphQLComment) {
        final FunnelLoggerState funnelLoggerState = (FunnelLoggerState)ServiceLocator.get(1, 25132, this.injector);
        final Context context = this.context;
        if (graphQLComment != null) {
            final String fallbackId = graphQLComment.getFallbackId();
            if (fallbackId != null) {
                final DialogConfigBuilder dialogConfigBuilder = new DialogConfigBuilder();
                dialogConfigBuilder.graphQlId = fallbackId;
                final DialogConfigBuilder dialogConfigBuilder2 = dialogConfigBuilder;
                dialogConfigBuilder2.entryPoint = "permalink";
                dialogConfigBuilder2.feature = StringTable.$const$string(575);
                final DialogConfig dialogConfig = dialogConfigBuilder.build();
                ((ReportingCoordinatorHelper)ServiceLocator.get(27, 25382, funnelLoggerState.injector)).showDialog(context, dialogConfig);
                return;
            }
        }
        final CommentErrorReporter commentErrorReporter = (CommentErrorReporter)ServiceLocator.get(3, 25133, funnelLoggerState.injector);
        commentErrorReporter.configStore.show(new ToastMessage(2131825888));
        final String s = "Comment ID is null";
        if (s != null) {
            commentErrorReporter.logger.softReport(CommentErrorReporter.logTag, s);
        }
    }
    
    /**
     * Needs a handler, a comment and an actor. When the handler's cachedId is positive, a replies
     * view may open instead of the profile. For example, cachedId 0 skips both id-specific steps
     * and only the profile opens, while cachedId 5 with a feedbackSource of "native_newsfeed"
     * opens the profile and skips the launch below.
     */
    public final void openCommentProfile(final GraphQLComment graphQLComment, final View view) {
        if (this.callbacks != null && graphQLComment != null) {
            final GraphQLActor actor = graphQLComment.getActor();
            if (actor != null) {
                final CommentActionHandler callbacks = this.callbacks;
                final boolean b = callbacks.cachedId != null && callbacks.cachedId > 0L;
                if (b) {
                    final FeedbackLoggingParams feedbackLoggingParams = callbacks.loggingParams;
                    boolean b2;
                    // With the gatekeeper on, an author badge with field 325 is enough. With it
                    // off, the logging params must also exist and neither feedbackSource nor
                    // nectarModule may be "native_newsfeed".
                    if (((GatekeeperStore)ServiceLocator.get(1, 41425, callbacks.replyResolver.scopeFlags)).isEnabled(282634618668718L)) {
                        GQLTypeModelWTreeShape1S0000000 authorBadge;
                        b2 = (graphQLComment != null && graphQLComment.getActor() != null && (authorBadge = graphQLComment.getAuthorBadge()) != null && authorBadge.hasField(325));
                    }
                    else {
                        GQLTypeModelWTreeShape1S0000000 authorBadge;
                        b2 = (graphQLComment != null && graphQLComment.getActor() != null && feedbackLoggingParams != null && (authorBadge = graphQLComment.getAuthorBadge()) != null && authorBadge.hasField(325) && !"native_newsfeed".equals(feedbackLoggingParams.feedbackSource) && !"native_newsfeed".equals(feedbackLoggingParams.nectarModule));
                    }
                    if (b2) {
                        // Opening replies returns at once, so the profile below is not opened in
                        // this case.
                        callbacks.replyResolver.openReplies(String.valueOf(callbacks.cachedId), actor.getUsername());
                        return;
                    }
                }
                // Without a servicesHolder nothing happens on this path.
                if (callbacks.servicesHolder != null) {
                    final Bundle bundle = new Bundle();
                    // The bundle carries LogSource.DEFAULT under a key from a string table.
                    bundle.putSerializable(StringConstants5.$const$string(22), LogSource.DEFAULT);
                    callbacks.servicesHolder.store.openProfile(view, EntityConverter.toEntity(actor), null, bundle, null, null);
                    final Long cachedId = callbacks.cachedId;
                    // After the profile opens, the intent launch runs only for a positive cachedId
                    // outside "native_newsfeed", the same source test used when the gatekeeper is
                    // off.
                    if (cachedId != null && cachedId > 0L) {
                        final FeedbackLoggingParams feedbackLoggingParams2 = callbacks.loggingParams;
                        if (!"native_newsfeed".equals(feedbackLoggingParams2.feedbackSource) && !"native_newsfeed".equals(feedbackLoggingParams2.nectarModule)) {
                            callbacks.intentFactory.launch(String.valueOf(cachedId), actor.getUsername(), 3);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Casting a vote updates the screen before the server answers. A rebuilt copy of the comment,
     * with the new vote type and count, goes to voteResultListener.onQueued. Only after that is
     * the mutation submitted. The listener and VoteMutationCallback both start from the same
     * unmodified comment. If the comment has no feedback, nothing happens at all.
     */
    public final void voteComment(final GraphQLComment graphQLComment, final GraphQLFeedback graphQLFeedback, final GraphQLCommentVoteReactionType graphQLCommentVoteReactionType) {
        if (this.storyId != null) {
            ((ViewportStateRegistry)ServiceLocator.get(4, 10503, this.injector)).getState(this.storyId);
        }
        final FunnelLoggerState funnelLoggerState = (FunnelLoggerState)ServiceLocator.get(1, 25132, this.injector);
        final CommentMutationContext commentMutationContext = (CommentMutationContext)ServiceLocator.get(16, 25127, funnelLoggerState.injector);
        final CommentResultListener voteResultListener = new VoteResultListener(funnelLoggerState, graphQLFeedback);
        final GraphQLFeedback feedback = graphQLComment.getFeedback();
        if (feedback != null) {
            // Choosing the vote type the comment already has clears it: A02 becomes the target
            // type. For the local copy, the count from getReplyCount changes by voteValue(A02)
            // minus voteValue(current type) and is floored by computeVoteCount. For example, a
            // count of 5 with a difference of -1 becomes 4.
            if (graphQLCommentVoteReactionType == graphQLComment.getVoteReactionType()) {
                GraphQLComment commentWithUpdatedVote = graphQLComment;
                if (graphQLComment != null) {
                    final GraphQLCommentVoteReactionType currentType = graphQLComment.getVoteReactionType();
                    final int currentCount = graphQLComment.getReplyCount();
                    final GraphQLCommentVoteReactionType clearedType = GraphQLCommentVoteReactionType.A02;
                    final int updatedCount = computeVoteCount(clearedType, currentCount, CommentVoteMutation.voteValue(clearedType) - CommentVoteMutation.voteValue(currentType));
                    final GQLTypeModelMBuilderShape0S0000000 commentBuilder = GQLTypeModelMBuilderShape0S0000000.fromModel(graphQLComment);
                    ((ModelBuilder) commentBuilder).setEnum(-1474949079, clearedType);
                    commentBuilder.setIntField(updatedCount, 41);
                    commentWithUpdatedVote = commentBuilder.buildComment();
                }
                voteResultListener.onQueued(commentWithUpdatedVote);
                final BackgroundTaskManager backgroundTaskManager = (BackgroundTaskManager)ServiceLocator.get(4, 41280, commentMutationContext.injector);
                // Vote and unvote share the "toggle_comment_vote_" prefix keyed by the feedback's
                // legacy id, so both directions use the same task key for one comment.
                final String concat = StringUtil2.concat("toggle_comment_vote_", feedback.getLegacyId());
                final CommentVoteMutation commentVoteMutation = (CommentVoteMutation)ServiceLocator.get(24, 17699, commentMutationContext.injector);
                final GQLCallInputCInputShape1S0000000 gqlCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(75);
                final String fallbackId = graphQLComment.getFallbackId();
                gqlCallInputCInputShape1S0000000.setStringField(fallbackId, 40);
                final int replyCount = graphQLComment.getReplyCount();
                final GraphQLCommentVoteReactionType voteReactionType = graphQLComment.getVoteReactionType();
                // This count goes into the prebuilt unvote response without the floor that
                // computeVoteCount applies to the local copy.
                final int newCount = CommentVoteMutation.voteValue(GraphQLCommentVoteReactionType.A02) + replyCount - CommentVoteMutation.voteValue(voteReactionType);
                final UnvoteCallbacks unvoteCallbacks = new UnvoteCallbacks();
                final GSMBuilderShape0S0000000 fromGSTModel = (GSMBuilderShape0S0000000)commentVoteMutation.injector.newTreeBuilder("CommentUnvoteResponsePayload", GSMBuilderShape0S0000000.class, 859112806);
                fromGSTModel.setShape1Field(CommentVoteMutation.buildVoteResult(fallbackId, newCount, GraphQLCommentVoteReactionType.A02, commentVoteMutation.injector), 4);
                // VoteMutationCallback receives the original comment, not the rebuilt copy passed
                // to onQueued.
                backgroundTaskManager.submit(concat, CommentVoteMutation.executeVote(commentVoteMutation, unvoteCallbacks, gqlCallInputCInputShape1S0000000, (GSTModelShape1S0000000)((TreeBuilderJNI)fromGSTModel).getResult(GSTModelShape1S0000000.class, 859112806), new CommentFieldSelectorFour()), new VoteMutationCallback(voteResultListener, graphQLComment));
            }
            else {
                // Voting for a different type rebuilds the comment with that type and a floored
                // count; if the types happen to match, the original comment goes to onQueued
                // unchanged.
                GraphQLComment commentWithUpdatedVote2 = graphQLComment;
                if (graphQLComment != null) {
                    final GraphQLCommentVoteReactionType voteReactionType2 = graphQLComment.getVoteReactionType();
                    if (voteReactionType2 != graphQLCommentVoteReactionType) {
                        final int updatedCount = computeVoteCount(graphQLCommentVoteReactionType, graphQLComment.getReplyCount(), CommentVoteMutation.voteValue(graphQLCommentVoteReactionType) - CommentVoteMutation.voteValue(voteReactionType2));
                        final GQLTypeModelMBuilderShape0S0000000 commentBuilder = GQLTypeModelMBuilderShape0S0000000.fromModel(graphQLComment);
                        ((ModelBuilder) commentBuilder).setEnum(-1474949079, graphQLCommentVoteReactionType);
                        commentBuilder.setIntField(updatedCount, 41);
                        commentWithUpdatedVote2 = commentBuilder.buildComment();
                    }
                }
                voteResultListener.onQueued(commentWithUpdatedVote2);
                final BackgroundTaskManager backgroundTaskManager2 = (BackgroundTaskManager)ServiceLocator.get(4, 41280, commentMutationContext.injector);
                final String concat2 = StringUtil2.concat("toggle_comment_vote_", feedback.getLegacyId());
                final CommentVoteMutation commentVoteMutation2 = (CommentVoteMutation)ServiceLocator.get(24, 17699, commentMutationContext.injector);
                final GQLCallInputCInputShape1S0000000 gqlCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(76);
                final String fallbackId2 = graphQLComment.getFallbackId();
                gqlCallInputCInputShape1S0000000.setStringField(fallbackId2, 40);
                // The server receives the requested type's enum name, or "NONE" when the type is
                // null or A03.
                gqlCallInputCInputShape1S0000000.setEnumField("new_vote_state", (graphQLCommentVoteReactionType != null && graphQLCommentVoteReactionType != GraphQLCommentVoteReactionType.A03) ? graphQLCommentVoteReactionType.name() : "NONE");
                final int replyCount2 = graphQLComment.getReplyCount();
                final GraphQLCommentVoteReactionType voteReactionType3 = graphQLComment.getVoteReactionType();
                // As in the unvote branch, the response count is the current count plus the value
                // change, with no floor.
                final int newCount2 = CommentVoteMutation.voteValue(graphQLCommentVoteReactionType) + replyCount2 - CommentVoteMutation.voteValue(voteReactionType3);
                final VoteCallbacks voteCallbacks = new VoteCallbacks();
                final GSMBuilderShape0S0000000 fromGSTModel2 = (GSMBuilderShape0S0000000)commentVoteMutation2.injector.newTreeBuilder("CommentVoteResponsePayload", GSMBuilderShape0S0000000.class, -243233520);
                fromGSTModel2.setShape1Field(CommentVoteMutation.buildVoteResult(fallbackId2, newCount2, graphQLCommentVoteReactionType, commentVoteMutation2.injector), 4);
                // Uses input shape 76 and the vote payload, where the unvote branch used shape 75
                // and the unvote payload.
                backgroundTaskManager2.submit(concat2, CommentVoteMutation.executeVote(commentVoteMutation2, voteCallbacks, gqlCallInputCInputShape1S0000000, (GSTModelShape1S0000000)((TreeBuilderJNI)fromGSTModel2).getResult(GSTModelShape1S0000000.class, -243233520), new CommentFieldSelectorThree()), new VoteMutationCallback(voteResultListener, graphQLComment));
            }
        }
    }
    
    @Override
    public final synchronized void removeListener(final InvalidationListener invalidationListener) {
        if (this.subscribers != null) {
            this.subscribers.removeListener(invalidationListener);
        }
    }
    
    /**
     * The flag is passed to the dispatcher's setDirty under the instance lock.
     */
    public final synchronized void setLoading(final boolean dirty) {
        if (this.subscribers != null) {
            this.subscribers.setDirty(dirty);
        }
    }
    
    /**
     * Writes the flag that isEnabled reads back from the same service.
     */
    public final void setEnabled(final boolean b) {
        ((FeatureFlags2)ServiceLocator.get(5, 25593, this.injector)).setEnabled(b);
    }
    
    /**
     * Returns the boolean from the cache handle's replace for this key and value.
     */
    public final boolean isValid(final ResultCacheKey resultCacheKey, final Object o) {
        return ((ResultCacheHandle)ServiceLocator.get(6, 49408, this.injector)).replace(resultCacheKey, o);
    }
    
    @Override
    public final Context getContext() {
        return this.context;
    }
    
    /**
     * Forwards to the dispatcher's invalidate under the instance lock, and does nothing once
     * subscribers is null.
     */
    @Override
    public final synchronized void invalidate() {
        if (this.subscribers != null) {
            this.subscribers.invalidate();
        }
    }
}
