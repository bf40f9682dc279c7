/*
 * Posts viewer reactions to a feedback object and builds the matching local feedback tree.
 * reactToFeedbackWithAnalytics picks the actor and viewer context to react as and fills a
 * feedback_react input. It attaches the locally built tree from buildFeedbackTree as the request
 * model, may publish that tree for consistency, then submits and tracks the mutation.
 * applyReactionToStory uses the same tree builder, through buildFeedbackPayload and
 * updateStoryFeedback, to rewrite a story, its shared story or one attached story with no network
 * call. There is one controller per context scope, and a static counter shared by all instances
 * keeps request keys distinct.
 */
package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShapeNested;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.ContextScoped;
import com.facebook.jni.HybridData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

@ContextScoped
public final class ViewerReactionController {
    /**
     * Incremented before use in every request key. It is static, so keys stay distinct across
     * controllers from different scopes.
     */
    public static int mutationCounter;
    /**
     * Holds the context-scoped slot that getInstance fills and reads under the class lock.
     */
    private static ContextScopedInjection instanceHolder;
    public ScopeSnapshot mProviders;

    private final BackgroundTaskManager mBackgroundTaskManager;
    public final GraphServiceClient mGraphServiceClient;
    public final ViewerActorProvider mViewerActorProvider;
    private final FeedbackMutator mFeedbackMutator;
    public final ViewerContextProvider2 mViewerContextProvider;
    private final InstanceProvider mReactionLogger;
    public final ViewportStateRegistry mReactionStore;
    public final Clock5 mClock;
    public final InstanceProvider mConsistencyProvider;
    public final AnalyticsLoggerRegistry mLoggingHelper;

    private ViewerReactionController(InjectorContext injector) {
        mProviders = new ScopeSnapshot(2, injector);
        mBackgroundTaskManager = BackgroundTaskManager.getInstance(injector);
        mGraphServiceClient = GraphServiceClient.getInstance(injector);
        mViewerActorProvider = ViewerActorProvider.getInstance(injector);
        mFeedbackMutator = FeedbackMutator.getInstance(injector);
        mViewerContextProvider = ViewerContextProvider2.getInstance(injector);
        mReactionLogger = ProviderFactory2.getProvider(25050, injector);
        mReactionStore = ViewportStateRegistry.getInstance(injector);
        mClock = ClockProvider.getClock();
        mConsistencyProvider = ProviderFactory2.getProvider(34007, injector);
        mLoggingHelper = AnalyticsModule.getAnalyticsClient(injector);
    }

    /**
     * Under the class lock, the holder is obtained and entered with the caller's injector. When
     * enter returns true, a new controller is built with the holder's scope-aware injector. The
     * value stored in the holder is returned either way. The holder is released on success and
     * also before rethrowing any failure.
     */
    public static final ViewerReactionController getInstance(InjectorContext injector) {
        synchronized (ViewerReactionController.class) {
            ContextScopedInjection injection = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection current;
            ViewerReactionController instance;
            try {
                if (injection.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new ViewerReactionController(scopedInjector);
                }
                current = instanceHolder;
                instance = (ViewerReactionController) current.value;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return instance;
        }
    }

    /**
     * The previous reaction and the new one drive the payload from buildFeedbackPayload, and its
     * 423 tree field becomes the change merged into the feedback. If the feedback has a page, the
     * actor is the viewer's actor rebuilt with that page's description, website and logo;
     * otherwise it is the plain viewer actor. The story is rebuilt with the merged feedback, so
     * the original story object is left as it was.
     */
    private GraphQLStory updateStoryFeedback(GraphQLStory story, int previousReaction, FeedbackReaction reaction) {
        GraphQLFeedback feedback = story.getFeedback();
        GSTModelShapeTree payload = buildFeedbackPayload(feedback, previousReaction, reaction).getTreeField(423);
        GraphQLActor actor = mViewerActorProvider.getViewerActor();
        if (feedback != null) {
            GraphQLPage page = feedback.getPage();
            if (page != null) {
                GQLTypeModelMBuilderShapeCommon pageBuilder = GQLTypeModelMBuilderShapeCommon.fromModel(mViewerActorProvider.getViewerActor());
                pageBuilder.putString(page.getDescription(), 130);
                pageBuilder.putText(page.getWebsite(), 28);
                pageBuilder.putImage(page.getLogoImage(), 4);
                actor = pageBuilder.build();
            }
        }
        GQLTypeModelMBuilderShapeCommon storyBuilder = GQLTypeModelMBuilderShapeCommon.fromStory(story);
        storyBuilder.setFeedback(mFeedbackMutator.mergeFeedback(actor, feedback, payload));
        return storyBuilder.buildStory();
    }

    /**
     * Wraps the tree from buildFeedbackTree in a FeedbackReactResponsePayload. It uses shape id
     * -2139613075, the same id ViewerReactionsMutation passes as its result type.
     */
    public static GSTModelShapeTree buildFeedbackPayload(GraphQLFeedback feedback, int previousReaction, FeedbackReaction reaction) {
        GSMBuilderShapeCommon builder = (GSMBuilderShapeCommon) GraphQLServiceHolder.getFactory()
                .newTreeBuilder("FeedbackReactResponsePayload", GSMBuilderShapeCommon.class, -2139613075);
        builder.setTreeField(buildFeedbackTree(feedback, previousReaction, reaction), 11);
        return (GSTModelShapeTree) ((TreeBuilderJNI) builder).getResult(GSTModelShapeTree.class, -2139613075);
    }

    /**
     * Builds a local Feedback tree that shows the reaction change before the server answers. It
     * holds name, id, the new reaction and its key, adjusted counts and updated top reactions.
     * Both counts add a delta to the current stored value, with a missing record counted as 0.
     */
    private static GSTModelShapeTree buildFeedbackTree(GraphQLFeedback feedback, int previousReaction, FeedbackReaction reaction) {
        // Count changes caused by moving from the previous reaction to the new one.
        int countDelta = 1;
        // countDelta tracks only reaction key 1. For 0→1 the outer test fails and it stays +1; for
        // 1→2 it is -1; for 1→1 or 2→1 it is 0.
        if (previousReaction != 0 || reaction.id != 1) {
            if (previousReaction == 1) {
                int newKey = reaction.id;
                countDelta = -1;
                if (newKey == 1) {
                    countDelta = 0;
                }
            } else {
                countDelta = 0;
            }
        }
        int reactorsDelta;
        // reactorsDelta tracks whether the viewer reacts at all. It is +1 for 0→any nonzero, -1
        // for any nonzero→0, and 0 for a switch such as 2→3 or for 0→0.
        if (previousReaction == 0 && reaction.id != 0) {
            reactorsDelta = 1;
        } else if (previousReaction != 0) {
            int newKey = reaction.id;
            reactorsDelta = -1;
            if (newKey != 0) {
                reactorsDelta = 0;
            }
        } else {
            reactorsDelta = 0;
        }
        GSMBuilderShapeCommon feedbackBuilder = (GSMBuilderShapeCommon) GraphQLServiceHolder.getFactory()
                .newTreeBuilder("Feedback", GSMBuilderShapeCommon.class, 428677345);
        feedbackBuilder.setStringField(feedback.getName3(), 24);
        feedbackBuilder.setStringField(feedback.getId(), 19);
        ((TreeBuilderJNI) feedbackBuilder).setBoolean("local_group_did_react", true);
        GSTModelShapeTree result;
        // For the placeholder reaction the reaction subtree is null, but the key field below still
        // carries reaction.id.
        if (reaction != FeedbackReaction.NONE_PLACEHOLDER) {
            TreeBuilderJNI reactionBuilder = (GSMBuilderShapeCommon) GraphQLServiceHolder.getFactory()
                    .newTreeBuilder(StringConstants3.constString(152), GSMBuilderShapeCommon.class, 1659507889);
            reactionBuilder.setInt("key", reaction.id);
            result = (GSTModelShapeTree) reactionBuilder.getResult(GSTModelShapeTree.class, 1659507889);
        } else {
            result = null;
        }
        ((TreeBuilderJNI) feedbackBuilder).setTree("viewer_feedback_reaction", result);
        ((TreeBuilderJNI) feedbackBuilder).setInt("viewer_feedback_reaction_key", reaction.id);
        GSMBuilderShapeCommon countBuilder = (GSMBuilderShapeCommon) GraphQLServiceHolder.getFactory()
                .newTreeBuilder(StringConstants3.constString(5), GSMBuilderShapeCommon.class, -209591807);
        GQLTypeModelWTreeShape1S0000000 ownerRecord = feedback.getOwnerRecord();
        // Example: a stored value of 5 with a 0→1 change writes 6. If ownerRecord is null, the
        // same change writes 1.
        countBuilder.setIntField(countDelta + (ownerRecord != null ? ownerRecord.getIntValue(42) : 0), 1);
        feedbackBuilder.setTreeField((GSTModelShapeTree) ((TreeBuilderJNI) countBuilder).getResult(GSTModelShapeTree.class, -209591807), 22);
        GSMBuilderShapeCommon reactorsBuilder = (GSMBuilderShapeCommon) GraphQLServiceHolder.getFactory()
                .newTreeBuilder(StringConstants3.constString(177), GSMBuilderShapeCommon.class, 241280954);
        GQLTypeModelWTreeShape1S0000000 ownerModel = feedback.getOwner();
        // Uses the owner model's value 42, not the owner record's value used for the count above.
        // For example, a stored 3 with 2→0 writes 2.
        reactorsBuilder.setIntField(reactorsDelta + (ownerModel != null ? ownerModel.getIntValue(42) : 0), 1);
        ((TreeBuilderJNI) feedbackBuilder)
                .setTree("reactors",
                (GSTModelShapeTree) ((TreeBuilderJNI) reactorsBuilder).getResult(GSTModelShapeTree.class, 241280954));
        GQLTypeModelWTreeShape1S0000000 topReactionsModel = FeedbackMutator.updateTopReactions(feedback.getTopReactionConnection(), previousReaction, reaction.id);
        GSTModelShapeTree topReactions;
        if (topReactionsModel == null) {
            topReactions = null;
        } else {
            // A valid hybrid model is converted to the tree type. Otherwise its 12 tree value is
            // reinterpreted under the top-reactions shape id.
            topReactions = (((HybridData) topReactionsModel).isValid()
                    ? ModelConverter.convert(topReactionsModel, GSTModelShapeTree.class, 374443063)
                    : ((TreeJNI) topReactionsModel.getTreeValue(12)).reinterpret(GSTModelShapeTree.class, 374443063));
        }
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI treeJni;
        GSTModelShapeTree topReactionsTree;
        // A valid TreeJNI is reinterpreted in place. Any other valid Tree is copied through a new
        // builder. A null or invalid value leaves top_reactions null.
        if (topReactions instanceof TreeJNI && ((HybridData) (treeJni = (TreeJNI) topReactions)).isValid()) {
            topReactionsTree = treeJni.reinterpret(GSTModelShapeTree.class, 374443063);
        } else {
            TreeBuilderJNI treeBuilder = null;
            if (topReactions != null && topReactions instanceof Tree) {
                Tree tree = (Tree) topReactions;
                if (tree.isValid()) {
                    treeBuilder = (GSMBuilderShapeCommon) factory.newTreeBuilder(StringConstants3.constString(197),
                            GSMBuilderShapeCommon.class, 374443063, tree);
                }
            }
            topReactionsTree = treeBuilder == null ? null : (GSTModelShapeTree) treeBuilder.getResult(GSTModelShapeTree.class, 374443063);
        }
        ((TreeBuilderJNI) feedbackBuilder).setTree("top_reactions", topReactionsTree);
        return (GSTModelShapeTree) ((TreeBuilderJNI) feedbackBuilder).getResult(GSTModelShapeTree.class, 428677345);
    }

    /**
     * The value getReactionCount gives for a story's own feedback is used as the previous
     * reaction. If storyId names the top story, that story is rewritten. If it names the shared
     * story, only the shared story is updated inside a rebuilt outer story. If it names a story in
     * the attachment's 259 list, that list is rebuilt with only matching items updated. Otherwise
     * the story comes back unchanged.
     */
    public final GraphQLStory applyReactionToStory(GraphQLStory story, String storyId, FeedbackReaction reaction) {
        int reactionCount = FeedbackReaction.getReactionCount(story.getFeedback());
        if (storyId.equals(story.getId())) {
            story = updateStoryFeedback(story, reactionCount, reaction);
        } else {
            GraphQLStory targetStory = StoryAttachments.findStory(story, storyId);
            if (targetStory != null) {
                if (targetStory == story.getSharedStory()) {
                    int targetReactionCount = FeedbackReaction.getReactionCount(targetStory.getFeedback());
                    GQLTypeModelMBuilderShapeCommon storyBuilder = GQLTypeModelMBuilderShapeCommon.fromStory(story);
                    ((ModelBuilder) storyBuilder).setField(-1842344294, updateStoryFeedback(targetStory, targetReactionCount, reaction));
                    return storyBuilder.buildStory();
                }
                // Membership is tested on the found object itself. The rebuild below then matches
                // items by id, so every list entry with that id gets the reaction.
                if (StoryAttachments.getAttachment(story).getModelList(259).contains(targetStory)) {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    Iterator iterator = StoryAttachments.getAttachment(story).getModelList(259).iterator();
                    while (iterator.hasNext()) {
                        GraphQLStory item = (GraphQLStory) iterator.next();
                        if (!storyId.equals(item.getId())) {
                            builder.add(item);
                            continue;
                        }
                        builder.add(updateStoryFeedback(item, FeedbackReaction.getReactionCount(item.getFeedback()).intValue(), reaction));
                    }
                    // Rebuilds the attachment with the new list and puts it back on a copy of the
                    // outer story, so the input story is not modified.
                    GQLTypeModelMBuilderShapeCommon storyBuilder = GQLTypeModelMBuilderShapeCommon.fromStory(story);
                    GQLTypeModelMBuilderShapeCommon attachmentsBuilder = GQLTypeModelMBuilderShapeCommon.fromModel(StoryAttachments.getAttachment(story), 20);
                    attachmentsBuilder.setListField(builder.build(), 14);
                    storyBuilder.setModelField(attachmentsBuilder.buildModel(60), 1);
                    return storyBuilder.buildStory();
                }
            }
        }
        return story;
    }

    /**
     * Same as the analytics variant with no detection analytics data attached.
     */
    public final void reactToFeedback(GraphQLFeedback feedback, FeedbackReaction reaction, FeedbackLoggingParams params, CommentReactionCallback callback, FetchCallback6 fetchCallback) {
        reactToFeedbackWithAnalytics(feedback, reaction, params, callback, fetchCallback, null);
    }

    /**
     * Order matters here. The previous reaction is read from the feedback before anything is sent,
     * and the optimistic tree is built from it. The mutation is submitted only after the context
     * and consistency steps, and the reaction is logged last.
     */
    public final void reactToFeedbackWithAnalytics(GraphQLFeedback feedback, FeedbackReaction reaction, FeedbackLoggingParams params, CommentReactionCallback callback, FetchCallback6 fetchCallback, GQLCallInputCInputShapeNested analyticsData) {
        int previousReaction = FeedbackReaction.getReactionCount(feedback);
        // Example: feedback name "abc", reaction id 2 and counter 4 give "mutate_reaction_abc25",
        // and the counter is left at 5.
        String requestKey = "mutate_reaction_" + feedback.getName3() + reaction.id + ++mutationCounter;
        FeedbackLoggingParams loggingParams = ((CommentAnalyticsLogger) mReactionLogger.get()).enrichParams(params);
        BackgroundTaskManager backgroundTaskManager = mBackgroundTaskManager;
        int isViewerContext = 0;
        Preconditions.checkNotNull(feedback);
        Preconditions.checkNotNull(reaction);
        // Throws IllegalArgumentException when the enriched params carry no tracking codes, before
        // any input is built.
        Preconditions.checkArgument(loggingParams.trackingCodes != null, "Reaction mutations must include tracking codes.");
        ViewportStateRegistry reactionStore = mReactionStore;
        String feedbackId = feedback.getId();
        ViewportState2 viewportState = reactionStore.getState(feedbackId);
        GraphQLActor actor;
        String actorId;
        ViewerContext viewerContext;
        // The actor is chosen in this order. First a viewport state actor with a username, along
        // with the stored context. Next the feedback's own actor, when it has both a username and
        // a 252 string used as the token. Last the current viewer's user id, with an override
        // context's user id taking precedence.
        if (viewportState != null && (actor = viewportState.actor) != null && actor.getUsername() != null) {
            actorId = viewportState.actor.getUsername();
            viewerContext = viewportState.viewerContext;
        } else {
            GraphQLActor feedbackActor = feedback.getActor();
            String token;
            if (feedbackActor != null && (actorId = feedbackActor.getUsername()) != null
                    && (token = ((BaseModelWithTree) feedbackActor).getString2(-1938933922, 252)) != null) {
                // The new context copies the current viewer's session cookies, key and secret, but
                // carries the feedback actor's id and token.
                RequestContextBuilder contextBuilder = new RequestContextBuilder();
                contextBuilder.sessionCookies = mViewerContextProvider.getViewerContext().mSessionCookiesString;
                contextBuilder.sessionKey = mViewerContextProvider.getViewerContext().mSessionKey;
                contextBuilder.sessionSecret = mViewerContextProvider.getViewerContext().mSessionSecret;
                contextBuilder.userId = actorId;
                contextBuilder.authToken = token;
                viewerContext = contextBuilder.build();
            } else {
                if (mViewerContextProvider.getViewerContext() != null) {
                    actorId = mViewerContextProvider.getViewerContext().mUserId;
                } else {
                    actorId = null;
                }
                ViewerContextProvider2 viewerProvider = mViewerContextProvider;
                if (viewerProvider.getOverrideContext() != null) {
                    actorId = viewerProvider.getOverrideContext().mUserId;
                }
                // In the fallback case the request context is the current viewer context even when
                // actorId came from the override context.
                viewerContext = viewerProvider.getViewerContext();
            }
        }
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(162);
        input.setStringField(actorId, 3);
        input.setStringField(feedbackId, 89);
        input.setStringField(loggingParams.feedbackSource, 90);
        ((GraphQlCallInput) input).putString("feedback_tap_type", loggingParams.feedbackTapType);
        input.setStringField(loggingParams.loggingSurface, 138);
        int reactionId = reaction.id;
        // Ids of zero or below are sent as 0; for example, -1 is sent as 0.
        input.setTimestampField(reactionId <= 0 ? 0 : reactionId, 8);
        input.setListField(loggingParams.getTrackingStrings(), 24);
        // A time anchor is added only for a nonzero reaction with the experiment flag on and a
        // playback time above zero. For example, a time of 0 adds no anchor.
        if (Integer.valueOf(reactionId <= 0 ? 0 : reactionId).intValue() != 0
                && ((ExperimentConfig3) ((LiveVideoChecks) ServiceLocator.resolve(1, 25153, mProviders)).config).getBoolean(284580238135548L)) {
            int time = ((PlayerRegistry) ServiceLocator.resolve(0, 33017, mProviders)).getPlaybackTime(feedbackId);
            if (time > 0) {
                GQLCallInputCInputShapeNested timeAnchor = new GQLCallInputCInputShapeNested(275);
                ((GraphQlCallInput) timeAnchor).putInt("time", time);
                timeAnchor.setStringField("ON_DEMAND_VIDEO", 155);
                ((GraphQlCallInput) input).putInput("time_anchor", timeAnchor);
            }
        }
        if (analyticsData != null) {
            ((GraphQlCallInput) input).putInput("detection_analytics_data", analyticsData);
        }
        // Wall-clock milliseconds truncated to whole seconds; for example, 12,345 ms is sent as
        // 12.
        input.setTimestampField((int) TimeUnit.MILLISECONDS.toSeconds(mClock.now()), 0);
        ViewerReactionsMutation mutation = new ViewerReactionsMutation();
        ((GraphQLQuery2) mutation).setParam("input", input);
        GraphQLRequest2 request = GraphQLRequest.create(mutation);
        // The tree attached here as the request model is built the same way as in
        // applyReactionToStory, so local and request state match.
        GSTModelShapeTree feedbackTree = buildFeedbackTree(feedback, previousReaction, reaction);
        request.setModel(feedbackTree);
        request.viewerContext = viewerContext;
        String sessionIdParam = StringUtil2.concat("session_id=", mLoggingHelper.getSessionId());
        request.extras.add(sessionIdParam);
        String userId;
        // isViewerContext is 1 when there is no context, the context has no user id, or its user
        // id matches the original context's user.
        if (viewerContext == null || (userId = viewerContext.mUserId) == null || userId.equals(mViewerContextProvider.getOriginalContext().mUserId)) {
            isViewerContext = 1;
        }
        // The optimistic tree is published for consistency only for a page context or a context
        // acting as another user.
        if ((viewerContext != null && viewerContext.mIsPageContext) || isViewerContext == 0) {
            ((GraphQLConsistency) mConsistencyProvider.get()).publish(feedbackTree);
        }
        int newReaction = reaction.id;
        callback.logger.annotate("PREVIOUS_REACTION", previousReaction);
        callback.logger.annotate("NEW_REACTION", newReaction);
        callback.logger.markPoint("SUBMIT_VIEWER_REACTIONS_MUTATION_START");
        SettableFuture future = SettableFuture.create();
        // The callback and a fresh future go to LikeReactHandler, which runs on the direct
        // executor. The START and END marks bracket only the submit call, not the server response.
        FutureCallbacks.addCallback(mGraphServiceClient.submitMutation(request, GraphQlCachePolicy.DEFAULT), new LikeReactHandler(callback, future), DirectExecutor.INSTANCE);
        callback.logger.markPoint("SUBMIT_VIEWER_REACTIONS_MUTATION_END");
        // Tracks the same future under the unique request key, together with the fetch callback.
        backgroundTaskManager.track(requestKey, future, fetchCallback);
        ((CommentAnalyticsLogger) mReactionLogger.get()).logReaction(String.valueOf(reaction.id));
    }
}
