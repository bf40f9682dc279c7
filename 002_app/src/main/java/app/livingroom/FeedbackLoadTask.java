/*
 * Builds a FeedbackController's comment presenter and live subscriptions as a Callable that
 * returns null on every path. It exits early if the controller is destroyed. Otherwise it creates
 * the comments subscription, a themed SectionContext, the navigation delegate and an optional
 * actions delegate, then builds a CommentHost2 from these plus an application-scoped config and a
 * context-scoped session store. It then applies state recorded on the controller before the
 * presenter existed: a pending resume, cached ids and a pending top-level comment. Last, it
 * registers the feedback like subscription and observer and the story subscription, and for
 * threaded permalinks decides whether the presenter should target a cached comment.
 */
package app.livingroom;

import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.APAProviderShape;
import com.facebook.ufiservices.flyout.params.FeedbackParams;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import com.facebook.litho.sections.SectionContext;

public final class FeedbackLoadTask implements Callable<Object> {
    public final FeedbackController controller;

    public FeedbackLoadTask(FeedbackController controller) {
        this.controller = controller;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Set observerSet;
        // Destruction is checked only here; if the controller is destroyed later during setup, the
        // rest still runs.
        if (this.controller.isDestroyed.get()) {
            return null;
        }
        FeedbackController feedbackFragment = this.controller;
        feedbackFragment.commentsRenderer = new FeedbackSubscription(feedbackFragment.threadedFeedbackProvider, new FetchFunction(feedbackFragment));
        FeedbackController feedbackFragment2 = this.controller;
        // The new comments subscription is also registered as a composer listener.
        feedbackFragment2.composerListeners.add(feedbackFragment2.commentsRenderer);
        FeedbackController feedbackFragment3 = this.controller;
        SectionContext sectionContext = new SectionContext(FeedbackController.getThemedContext(feedbackFragment3, feedbackFragment3.feedbackParams.displayOptions.getThemeResId()));
        FeedbackController feedbackFragment4 = this.controller;
        FeedbackParams feedbackParams = feedbackFragment4.feedbackParams;
        CommentActionHandler feedbackView = FeedbackController.getNavigationDelegate(feedbackFragment4, feedbackFragment4.fragmentContainer, feedbackParams);
        FeedbackController feedbackFragment5 = this.controller;
        int i = feedbackFragment5.feedbackParams.displayOptions.flyoutThemeResId;
        CommentEvent commentActionsDelegate = null;
        // The actions delegate exists only for a positive flyout theme id; otherwise
        // CommentFlyoutParams receives null.
        if (i > 0) {
            commentActionsDelegate = ((APAProviderShape) ServiceLocator.getInstance(26916, feedbackFragment5.injector)).createActionsDelegate(FeedbackController.getThemedContext(this.controller, i), this.controller.navigationDelegate, new FeedbackFragmentPostTask(), null, null, this.controller.loggingParams, true);
            CommentEvent commentActionsDelegate2 = commentActionsDelegate;
            commentActionsDelegate2.storyId = this.controller.feedbackParams.fetchSingleCommentParams.storyId;
            FeedbackLoggingParams feedbackLoggingParams = this.controller.loggingParams;
            // Throws NullPointerException when the controller has no logging params, which stops
            // setup before any presenter is built.
            Preconditions.checkNotNull(feedbackLoggingParams);
            commentActionsDelegate2.loggingParams = feedbackLoggingParams;
            FunnelLoggerState funnelLoggerState = (FunnelLoggerState) ServiceLocator.get(1, 25132, commentActionsDelegate2.injector);
            // The funnel logger state, when available, receives the same logging params as the
            // delegate.
            if (funnelLoggerState != null) {
                funnelLoggerState.loggingParams = feedbackLoggingParams;
            }
        }
        FeedbackController feedbackFragment6 = this.controller;
        InjectorLike injectorLike = feedbackFragment6.commentsProvider;
        StoryAttachmentHolder storyAttachmentHolder = feedbackFragment6.feedbackParams.storyAttachmentHolder;
        FeedbackLoggingParams feedbackLoggingParams2 = feedbackParams.feedbackLoggingParams;
        // z is true for non-top-level feedback, while isDefaultFeedback holds the opposite value;
        // CommentHost2 receives both.
        boolean z = false;
        if (!FeedbackController.isTopLevelFeedback(this.controller)) {
            z = true;
        }
        FetchFunction fetchFunction = new FetchFunction(this.controller);
        CommentFlyoutParams commentFlyoutParams = new CommentFlyoutParams(this.controller, commentActionsDelegate, sectionContext);
        Long l = feedbackParams.timestamp;
        boolean isDefaultFeedback = FeedbackController.isTopLevelFeedback(this.controller);
        // z2 is true only when the controller has a post id.
        boolean z2 = false;
        if (FeedbackController.getPostId(this.controller) != null) {
            z2 = true;
        }
        APAProviderShape actionsProvider = new APAProviderShape(injectorLike, 763);
        APAProviderShape rendererProvider = new APAProviderShape(injectorLike, 749);
        new APAProviderShape(injectorLike, 762);
        // lazily creates the shared comment config in application scope
        if (CommentConfigHolder.instance == null) {
            // The check is repeated under the lock on CommentConfig.class, and ScopeGuard.acquire
            // decides whether this caller builds the config. The config is built from the
            // application injector so controllers share it.
            synchronized (CommentConfig.class) {
                ScopeGuard scopeGuard = ScopeGuard.acquire(CommentConfigHolder.instance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        CommentConfigHolder.instance = CommentConfigFactory.create(injectorLike.getApplicationInjector());
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        CommentConfig commentConfig = CommentConfigHolder.instance;
        APAProviderShape bindingsProvider = new APAProviderShape(injectorLike, 755);
        CommentSessionStore commentSessionStore;
        // the session store is scoped to the current injector context
        synchronized (CommentSessionStore.class) {
            // obtain returns a holder that is stored back into the static field. enter reports
            // whether this scope needs a new store, and the store is then read from the holder.
            // exit runs on both the normal and the throwing path, so the scope is always left.
            ContextScopedInjection scopedHolder = CommentSessionStore.holder = ContextScopedInjection.obtain(CommentSessionStore.holder);
            ContextScopedInjection currentHolder;
            try {
                if (scopedHolder.enter(injectorLike)) {
                    InjectorLike scopedInjector = (InjectorLike) CommentSessionStore.holder.getInjector();
                    CommentSessionStore.holder.instance = new CommentSessionStore(scopedInjector);
                }
                currentHolder = CommentSessionStore.holder;
                commentSessionStore = (CommentSessionStore) currentHolder.instance;
            } catch (Throwable th) {
                CommentSessionStore.holder.exit();
                throw th;
            }
            currentHolder.exit();
        }
        CommentHost2 commentCache = new CommentHost2(injectorLike, this.controller, sectionContext, feedbackView, storyAttachmentHolder, feedbackLoggingParams2, z, false, fetchFunction, commentFlyoutParams, l, isDefaultFeedback, z2, feedbackParams.autoScroll, false, false, this.controller.scrollListener, actionsProvider, rendererProvider, commentConfig, bindingsProvider, commentSessionStore);
        FeedbackController feedbackFragment7 = this.controller;
        feedbackFragment7.feedbackPresenter = commentCache;
        // compareAndSet consumes a resume requested before the presenter existed, so resume is
        // called at most once here.
        if (feedbackFragment7.isResumed.compareAndSet(true, false)) {
            this.controller.feedbackPresenter.resume();
        }
        // Cached ids from the params are copied into the presenter's view state. The
        // threaded-permalink step at the end may overwrite them.
        if (this.controller.feedbackParams.cachedFeedbackId != null) {
            CommentHost2 commentHost2 = this.controller.feedbackPresenter;
            String str = this.controller.feedbackParams.cachedFeedbackId;
            commentHost2.viewState.cachedFeedbackId = str;
        }
        if (this.controller.feedbackParams.cachedTrackingId != null) {
            CommentHost2 commentHost22 = this.controller.feedbackPresenter;
            String cachedTrackingId = this.controller.feedbackParams.cachedTrackingId;
            commentHost22.viewState.cachedTrackingId = cachedTrackingId;
        }
        // Only a FeedbackFlyoutBuilder delegate gets a reference back to the controller.
        if (feedbackView instanceof FeedbackFlyoutBuilder) {
            ((FeedbackFlyoutBuilder) feedbackView).listener = new ControllerRefB(this.controller);
        }
        // The pending flag is cleared even when topLevelComment is null, in which case nothing is
        // applied.
        if (this.controller.pendingTopLevelComment.compareAndSet(true, false)) {
            GraphQLComment graphQLComment = this.controller.topLevelComment;
            if (graphQLComment != null) {
                CommentHost2.ViewState feedbackViewState = this.controller.feedbackPresenter.viewState;
                feedbackViewState.topLevelComment = graphQLComment;
                TopLevelCommentListener topLevelCommentListener = feedbackViewState.topLevelCommentListener;
                if (topLevelCommentListener != null) {
                    topLevelCommentListener.setTopLevelComment(graphQLComment);
                }
                CommentHost2.refreshComments(this.controller.feedbackPresenter, false);
            }
        }
        FeedbackController feedbackFragment9 = this.controller;
        // The presenter is registered for binds only after its view state has been configured.
        feedbackFragment9.bindListeners.add(feedbackFragment9.feedbackPresenter);
        FeedbackController feedbackFragment10 = this.controller;
        StoryAttachmentHolder storyAttachmentHolder2 = feedbackFragment10.feedbackParams.storyAttachmentHolder;
        // The live feedback subscription needs both a feedback id and a story attachment holder.
        if (feedbackFragment10.feedbackParams.getFeedbackId() != null && storyAttachmentHolder2 != null) {
            FeedbackObserver feedbackObserver = new FeedbackObserver(feedbackFragment10);
            feedbackFragment10.feedbackObserver = feedbackObserver;
            boolean useMqttTransport = ((GatekeeperStore) ServiceLocator.get(12, 41425, feedbackFragment10.injector)).getBoolean(288067751583557L);
            boolean mobileConfigLikeBr = true;
            // With a rate of exactly 1.0 the random draw is skipped and mobileConfigLikeBr stays
            // true. Otherwise it is true when the draw falls below the rate; for example, rate
            // 0.25 with a draw of 0.1 gives true, and with 0.4 gives false.
            double likeRoutingSampleRate = ((GatekeeperStore) ServiceLocator.get(12, 41425, this.controller.injector)).getDouble(1132492681642340L);
            if (likeRoutingSampleRate != 1.0d) {
                mobileConfigLikeBr = ((Random) ServiceLocator.get(32, 27273, this.controller.injector)).nextDouble() < likeRoutingSampleRate;
            }
            FeedbackSubscriptionCache feedbackSubscriptionCache = (FeedbackSubscriptionCache) ServiceLocator.get(23, 24844, this.controller.injector);
            String feedbackId = this.controller.feedbackParams.getFeedbackId();
            FeedbackObserver feedbackObserver2 = this.controller.feedbackObserver;
            // One subscription per feedback id is shared across controllers through this cache.
            if (!feedbackSubscriptionCache.subscriptions.containsKey(feedbackId)) {
                GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(9);
                input.setValueByKeyIndex(feedbackId, 2);
                FeedbackLikeSubscription feedbackLikeSubscription = new FeedbackLikeSubscription();
                feedbackLikeSubscription.setObjectParam("input", input);
                feedbackLikeSubscription.setNumberParam("scale", FeedImageSizes.getPixelRatio());
                feedbackLikeSubscription.setBooleanParam("fetch_uplive_info", false);
                // The request tag is set only when the MQTT transport is chosen and the sample
                // passed.
                if (useMqttTransport) {
                    feedbackLikeSubscription.setTransport(TransportType.MQTT_BR);
                    if (mobileConfigLikeBr) {
                        feedbackLikeSubscription.setRequestTag("feedback_like_bladerunner");
                    }
                }
                try {
                    // If subscribe throws, nothing is stored under the id, so a later call for the
                    // same id tries to subscribe again.
                    feedbackSubscriptionCache.subscriptions.put(feedbackId, feedbackSubscriptionCache.client.subscribe(feedbackLikeSubscription, new FeedbackCacheCallback(feedbackSubscriptionCache, feedbackId)));
                } catch (SubscriptionException unused) {
                    // a failed subscription is not retried here
                }
            }
            // Observers are grouped per feedback id in a synchronized set. Adding the same
            // observer twice leaves one entry, and put stores the same set back.
            if (!feedbackSubscriptionCache.observers.containsKey(feedbackId)) {
                observerSet = Collections.synchronizedSet(new HashSet<>());
            } else {
                observerSet = (Set) feedbackSubscriptionCache.observers.get(feedbackId);
            }
            observerSet.add(feedbackObserver2);
            feedbackSubscriptionCache.observers.put(feedbackId, observerSet);
        }
        FeedbackController feedbackFragment11 = this.controller;
        StoryAttachmentHolder storyAttachmentHolder3 = feedbackFragment11.feedbackParams.storyAttachmentHolder;
        // The story subscription is set up only for stories that StoryUtil reports as
        // subscribable.
        if (storyAttachmentHolder3 != null && StoryUtil.isSubscribable((GraphQLStory) storyAttachmentHolder3.story)) {
            feedbackFragment11.subscriptionHolder = new StoryPipeline((APAProviderShape) ServiceLocator.get(4, 26524, feedbackFragment11.injector), new StoryFetchFunction(feedbackFragment11));
            feedbackFragment11.subscriptionHolder.bind((GraphQLStory) storyAttachmentHolder3.story);
        }
        // The remaining setup applies only to threaded permalinks that carry
        // fetchSingleCommentParams.
        if (this.controller.feedbackParams.displayOptions.getDisplayMode() != FeedbackDisplayMode.THREADED_PERMALINK || this.controller.feedbackParams.fetchSingleCommentParams == null) {
            return null;
        }
        FeedbackController feedbackFragment12 = this.controller;
        feedbackFragment12.sessionController = new CommentSnapshot(feedbackFragment12.composerProvider, feedbackFragment12.feedbackParams.fetchSingleCommentParams, this.controller.feedbackPresenter);
        CommentSnapshot commentSnapshot = this.controller.sessionController;
        boolean z3 = false;
        // z3 starts true only when the comment's actor has a username and parentId is set,
        // parentId differs from that username, isFlagged is true and sourceId is set. For example,
        // parentId "a", username "b", flagged, with a sourceId, gives true.
        if (commentSnapshot.comment != null) {
            GraphQLActor actor = commentSnapshot.comment.getActor();
            if (actor != null) {
                String username = actor.getUsername();
                if (username != null) {
                    boolean z4 = true;
                    if (commentSnapshot.parentId == null || actor == null || username == null || commentSnapshot.parentId.equals(username) || !commentSnapshot.isFlagged) {
                        z4 = false;
                    }
                    if (z4 && commentSnapshot.sourceId != null) {
                        z3 = true;
                    }
                }
            }
        }
        // Fallback test: both the comment id and the feedback id are present, and mode equals "1".
        if (!z3) {
            FetchSingleCommentParams fetchSingleCommentParams = commentSnapshot.params;
            boolean z5 = false;
            if (fetchSingleCommentParams.commentId != null && fetchSingleCommentParams.feedbackId != null) {
                z5 = "1".equals(fetchSingleCommentParams.mode);
            }
            z3 = z5;
        }
        // Also needs a sourceId and the gatekeeper flag. The presenter then targets the cached
        // comment: sourceId becomes the cached feedback id and commentId, or "" when null, becomes
        // the tracking id.
        if (z3 && commentSnapshot.sourceId != null && commentSnapshot.helper.gatekeeperStore.getBoolean(288527313019461L)) {
            CommentHost2 commentHost23 = commentSnapshot.host;
            String str2 = commentSnapshot.sourceId;
            String str3 = commentSnapshot.commentId;
            if (str3 == null) {
                str3 = "";
            }
            commentHost23.viewState.cachedFeedbackId = str2;
            commentHost23.viewState.cachedTrackingId = str3;
            commentHost23.viewState.isCachedTarget = true;
            return null;
        }
        return null;
    }
}
