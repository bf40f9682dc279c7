/*
 * Hosts a comments screen for one feedback object, shown as a story's comment list, a reply thread
 * or a single-comment permalink, and drives it through the fragment lifecycle. onFragmentCreate
 * resolves FeedbackParams from restored state or arguments, picks one of three loaders, starts its
 * fetch and submits a background creation task. onCreateView submits view inflation, onViewCreated
 * chains a callback to both futures, and onViewReady wires list, composer and headers and sets
 * viewCreated. Fetch results arrive through handleFetchedFeedback, bindFeedback and
 * onCommentLoaded, which store the feedback and reach listeners through bind only while
 * viewCreated holds. onDestroyView, onDestroy and releaseFeedbackState undo that wiring.
 */
package app.livingroom;

import com.google.common.util.concurrent.Futures;
import com.google.common.base.Strings;
import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.MultiAssistedProvider;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ufiservices.flyout.params.FeedbackParams;
import com.facebook.ufiservices.flyout.params.InFeedGuideSelectedSuggestionParam;
import com.facebook.widget.loadingindicator.LoadingIndicatorState;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controller containing and managing the loading UI of comments on a feed story
 * or permalink.
 */
public final class FeedbackController
    extends BaseFragment
    implements TaggingListener,
               ViewportListener,
               FetchResultListener2,
               PopoverContent,
               PermalinkActions,
               CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.feedback.ui.FeedbackFragment";
    /**
     * Its callingClassName is the category of the soft error reported when onFragmentCreate fails
     * to push a viewer context.
     */
    private static final CallerContext LOG_CALLER_CONTEXT = CallerContext.fromClass(FeedbackController.class);

    /**
     * Bundle read from "data_fetch_bundle" in onFragmentCreate and handed to FeedbackResultSink
     * when that loader is chosen; onFragmentCreate also removes the key from the arguments when it
     * strips them.
     */
    public Bundle dataFetchBundle;
    /**
     * View looked up by id in onViewCreated; getScrollableView returns it while no composer view
     * exists.
     */
    public View fallbackView;
    /**
     * Root view inflated in onCreateView and returned from it; lifecycleHelper also holds it,
     * weakly.
     */
    public View inflatedView;
    /**
     * Placeholder group the composer lives in: onViewCreated looks it up, addComposerView moves
     * views into it, onViewReady builds the tray, sticker and composer attachments on it, and
     * onDestroyView drops it.
     */
    public ViewGroup commentContainer;
    /**
     * Copy of the params' logging object taken in onFragmentCreate after the display type is
     * written into it, and taken again in onSaveInstanceState; onViewReady dereferences it, so it
     * must be set before the view is wired.
     */
    public FeedbackLoggingParams loggingParams;
    /**
     * Viewer context that was current before onViewReady switched to a page context; onDestroyView
     * sets it back and clears it. Only the first switch records it.
     */
    public ViewerContext viewerContext;
    /**
     * Caller context read from "source_caller_context" and passed only to FeedbackResultSink.
     */
    public CallerContext sourceCallerContext;
    /**
     * Built in onViewReady only when the container asks for the composer to be reparented;
     * onDestroyView detaches the reparented view from its parent and drops its keyboard listener
     * but keeps this reference.
     */
    public ViewReparentController trayController;
    /**
     * Composer shown under the list. Most callers null-check it; onViewReady reads it as a
     * CommentsViewImpl and needs it set, and onDestroyView clears it.
     */
    public CommentComposerView commentComposerView;
    /**
     * Built in onViewCreated from loadingState and fragmentHandle; it owns the indicator over the
     * list, and updateBindings, onFetchError and onViewReady switch it between reset, error and
     * hidden states.
     */
    public FeedbackLoadingStateController loadingStateController;
    /**
     * Action bar header, present only for header style 0; it sits in composerListeners so bind
     * reaches it, and onDestroyView removes it from there.
     */
    public FeedbackHeaderView feedbackActionBar;
    /**
     * Per-screen timing holder handed over by FeedbackAnimator.consume in onFragmentCreate; load,
     * bind, pause, destroy and failure events are marked on it.
     */
    public FeedbackDataHolder feedbackPerfLogger;
    /**
     * Comment-level loader built by createCommentLoader once a top-level comment is known;
     * onDestroy unsubscribes every subscription it holds.
     */
    public CommentFeedbackState commentLoader;
    /**
     * Exists only when the container supplies a sticker config; onDestroyView unhooks every
     * listener it holds and drops it.
     */
    public StickerController stickerController;
    /**
     * Comment a reply screen is anchored to: taken from the params for non-top-level feedback in
     * onFragmentCreate and replaced by setTopLevelComment when a comment loads.
     */
    public GraphQLComment topLevelComment;
    /**
     * Current feedback, seeded from the params in onFragmentCreate and replaced by bind and
     * handleFetchedFeedback. Its comment counts decide whether a cached result may replace it and
     * which bind source onViewReady uses.
     */
    public GraphQLFeedback feedback;
    /**
     * Provider handed to each CommentFeedbackState that createCommentLoader builds.
     */
    public MultiAssistedProvider flyoutProvider;
    public MultiAssistedProvider commentsProvider;
    /** Makes the snapshot of the comment a threaded permalink opens on. */
    public MultiAssistedProvider composerProvider;
    /** Keeps the story of the feedback up to date while the screen shows it. */
    public StoryPipeline subscriptionHolder;
    /** The comment a threaded permalink opens on, as it was when the screen loaded. */
    public CommentSnapshot sessionController;
    /**
     * Provider used to build the FeedbackActions listener of the action-bar header.
     */
    public MultiAssistedProvider headerListenerProvider;
    /**
     * Provider of FeedbackResultSink, the loader used when neither the threaded loader nor the
     * permalink fetch applies.
     */
    public MultiAssistedProvider feedbackLoaderProvider;
    /**
     * Provider of CommentFetchController2, the loader for a threaded permalink with fetch params
     * when the threaded loader is not chosen.
     */
    public MultiAssistedProvider permalinkLoaderProvider;
    public MultiAssistedProvider threadedFeedbackProvider;
    /**
     * Provider of ThreadedFeedbackController, used when onFragmentCreate picks the threaded
     * loader.
     */
    public MultiAssistedProvider threadedFeedbackLoaderProvider;
    public MultiAssistedProvider permalinkProvider;
    /**
     * Scope built in onFragmentCreate; the class's own ServiceLocator lookups resolve through it,
     * so they need onFragmentCreate to have run first. The reveal callbacks check isCreated for
     * exactly this reason.
     */
    public ScopeSnapshot injector;
    /**
     * LithoView inflated from a view stub to hold the composer header component when the display
     * options ask for it; onDestroyView drops it.
     */
    public LithoView headerLithoView;
    /**
     * LithoView showing the prompt banner; set only when the params carry a prompt title, body and
     * button text.
     */
    public LithoView footerLithoView;
    /**
     * Header inflated from a view stub for header style 1; its own click listener and its back
     * arrow's are one shared CommentBarClickListener.
     */
    public BackArrowHeaderView backArrowHeader;
    /**
     * State restored from "loadingState", null on a fresh start, and used as the starting state of
     * loadingStateController.
     */
    public LoadingIndicatorState loadingState;
    /**
     * List area found in onCreateView; it becomes the loading controller's indicator view.
     */
    public LoadingIndicatorView commentsListView;
    /**
     * Wrapper around the comments RecyclerView, built in onViewReady and cleared in onDestroyView
     * after its scroll state is saved to savedListState.
     */
    public FeedRowState commentsListAdapter;
    /**
     * Comment id from the deeplink params; onViewReady scrolls to it once and clears it.
     */
    public String pendingComment;
    /**
     * Synchronized set of listeners that bind tells about new feedback props; onViewCreated adds
     * the action bar and onViewReady the ComposerPropsListener.
     */
    public Set composerListeners;
    /**
     * Synchronized set of listeners that bind calls with the props and the bind source;
     * releaseFeedbackState removes commentsHelper from it.
     */
    public Set bindListeners;
    /**
     * Read only by onSaveInstanceState: while false and the arguments still hold params, the saved
     * params lose their story props.
     */
    public boolean isRestored;
    /**
     * True from the end of onViewReady until onDestroyView; bind and handleFetchedFeedback push to
     * the UI only while it holds, and maybeShowComposer needs it.
     */
    public boolean viewCreated;
    /**
     * Set by onRevealAnimationEnd; together with viewCreated it gates maybeShowComposer.
     */
    public boolean revealAnimationDone;
    public boolean viewDestroyed;
    /**
     * True once onViewReady switched to a page viewer context; onDestroyView restores
     * viewerContext and clears the flag.
     */
    public boolean hasPushedViewerContext;
    /**
     * Last value given to setUserVisibleHint, recorded before the base class sees it.
     */
    public boolean userVisible;
    /**
     * RecyclerView state saved in onDestroyView; onViewReady restores it once, then clears it.
     */
    private Parcelable savedListState;
    /**
     * Scroll timing logger built in onFragmentCreate, whose marker name depends on whether
     * getPostId found a focused comment; onPause ends any scroll it is timing.
     */
    private ScrollFrameTracker scrollPerfLogger;
    /**
     * Props listener built in onViewReady before viewCreated is set; handleFetchedFeedback marks
     * it ready only while viewCreated holds, so it exists whenever it is touched there.
     */
    private ComposerPropsListener keyboardListener;
    /**
     * Loader chosen in onFragmentCreate and started by updateBindings; onDestroy destroys and
     * nulls it.
     */
    private CommentFetcher2 feedbackLoader;
    /**
     * Registers on its event bus in onResume and unregisters in onPause; it holds the root view
     * weakly.
     */
    private LifecycleHelper lifecycleHelper;
    /**
     * KeyboardScrollListener attached to viewportObserver in onViewReady, detached in onPause and
     * onDestroyView, and re-attached in onResume.
     */
    private SoftKeyboardStateListener insetsListener;
    /**
     * Keyboard state helper on the root view, built in onViewReady; onDestroyView drops it only
     * when keyboard tracking is supported.
     */
    private SoftKeyboardStateHelper viewportObserver;
    /**
     * Guava allAsList of the creation and view futures, set in onViewCreated; it completes when
     * both do and fails if either fails. onActivityResult waits on it.
     */
    private ListenableFuture backgroundCreateFutures;
    /**
     * View inflation task from onCreateView; onDestroyView cancels it.
     */
    private ListenableFuture viewCreateFuture;
    /**
     * Background FeedbackLoadTask from onFragmentCreate; onDestroy chains its teardown to it, and
     * releaseFeedbackState clears it.
     */
    private ListenableFuture fragmentCreateFuture;
    /**
     * Set by bind after listeners got feedback; with networkFetchDone it lets
     * maybeCallbackOnFinishRender render.
     */
    private boolean hasBoundFeedback;
    /**
     * Set by onFeedbackLoadedFromNetwork; the other half of the render condition.
     */
    private boolean networkFetchDone;
    /**
     * Set once fetched feedback came through handleFetchedFeedback; from then on
     * shouldBindFeedback refuses cached comment feedback.
     */
    private boolean hasFeedback;
    /**
     * Set in onFragmentCreate right after injector exists; reveal callbacks that arrive earlier
     * are parked in the two pending flags below.
     */
    private boolean isCreated;
    /**
     * Whether onFragmentCreate pushed a viewer context; onDestroy clears the context only then.
     */
    private boolean viewerContextPushed;
    /**
     * Reveal callbacks that arrived before onFragmentCreate; it replays them once the injector
     * exists.
     */
    private boolean pendingRevealStart;
    private boolean pendingRevealEnd;
    /**
     * Built lazily by getNavigationDelegate; volatile so its unlocked first check sees a delegate
     * published under viewLock.
     */
    public volatile CommentActionHandler navigationDelegate;
    /**
     * Comments list helper; most members null-check it, while onViewReady needs it set.
     */
    public volatile ComponentsCommentsHelper commentsHelper;
    /**
     * Observer registered in a FeedbackSubscriptionCache entry keyed by the feedback id;
     * releaseFeedbackState removes it.
     */
    public volatile FeedbackObserver feedbackObserver;
    /** The comment list's host, built once the screen's view is set up. */
    public volatile CommentHost2 feedbackPresenter;
    public volatile FeedbackSubscription feedbackSubscription;
    /**
     * Renderer wrapped in the FeedbackRenderItem that bind gives ControlsHelper the first time.
     */
    public volatile AnimationFeedbackSubscription commentsRenderer;
    /** Keeps the comments list at the place it was left: its first row back at the stored offset. */
    public final ScrollController scrollListener = new ScrollController(new ScrollController.Target() {
        @Override
        public void scrollTo(RecyclerView recyclerView) {
            // An empty list has no row to align, so nothing scrolls.
            if (recyclerView.getChildCount() > 0) {
                // Example: a first-row top of 40 px with scrollOffset 10 gives scrollBy(0, 30),
                // moving the content up so the top lands at 10; a top of 0 with offset 25 gives
                // -25 and scrolls down.
                recyclerView.scrollBy(0, recyclerView.getChildAt(0).getTop() - FeedbackController.this.scrollListener.scrollOffset);
            }
        }
    });
    /**
     * Released and cleared by releaseFeedbackState.
     */
    public volatile FeedbackSubscriptionHolder attachedSubscriptionHolder;
    /**
     * Parent fragment when it implements FeedbackFragmentContainer; getNavigationDelegate's
     * container-backed path requires it, onViewReady reads composer options from it, and
     * releaseFeedbackState clears it.
     */
    public volatile FeedbackFragmentContainer fragmentContainer;
    /**
     * Rebuilt through FeedbackParamsBuilder whenever stripRenderFlags or onFragmentCreate change
     * flags; volatile, so other threads see the rebuilt copy.
     */
    public volatile FeedbackParams feedbackParams;
    /**
     * Set when fetched feedback arrives before the view exists; onViewReady then binds it with the
     * network source and clears it.
     */
    private volatile boolean feedbackPending;
    /**
     * Set by onDestroy and cleared in onFragmentCreate.
     */
    public final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    /**
     * Guards the building of navigationDelegate.
     */
    private final Object viewLock = new Object();
    /**
     * Guards theme building on API levels 24 and 25 in getThemedContext.
     */
    private final Object contextLock = new Object();
    /**
     * onResume sets it true only while commentsHelper does not exist; otherwise it calls the
     * helper's onResume and leaves it false. onPause clears it.
     */
    public final AtomicBoolean isResumed = new AtomicBoolean(false);
    /**
     * Set when setTopLevelComment gets a comment before commentsHelper exists, so the comment
     * could not yet reach the controller.
     */
    public final AtomicBoolean pendingTopLevelComment = new AtomicBoolean(false);
    /**
     * Refresh listener given to the loading state controller in onViewCreated.
     */
    public final FeedbackRefreshListener fragmentHandle = new FeedbackRefreshListener(this);
    /**
     * Added to viewportObserver in onViewReady and onResume, removed in onPause and onDestroyView.
     */
    private final SoftKeyboardStateListener keyboardHeightListener = new FeedbackKeyboardListener(this);
    public final FeedbackEventHandler feedbackEventHandler = new FeedbackEventHandler(this);

    /**
     * Wraps the fragment's context in theme n; onCreateView builds its inflater from it and hands
     * that inflater to a background task.
     */
    public static Context getThemedContext(FeedbackController feedbackFragment, int n) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(((Fragment) feedbackFragment).getContext(), n);
        int sdkInt = Build.VERSION.SDK_INT;
        // On any API level but 24 and 25 the wrapper goes back untouched and builds its theme
        // lazily on first use.
        if (sdkInt != 24 && sdkInt != 25) {
            return contextThemeWrapper;
        }
        // Theme creation is not thread safe on these API levels.
        synchronized (feedbackFragment.contextLock) {
            // getTheme builds the theme now, inside contextLock, so on these levels two callers
            // never build a theme at the same time.
            contextThemeWrapper.getTheme();
            return contextThemeWrapper;
        }
    }

    /**
     * Returns the navigation delegate, building it once on first call; it returns null while the
     * fragment has no context and nothing was built. A render source other than ordinal 1 takes
     * the container-backed path, which needs a non-null container and builds
     * FeedbackCommentNavigationDelegate for top-level targets and FeedbackCommentManager2 for
     * others. Render source ordinal 1 accepts only non-top-level targets and builds
     * FeedbackCommentViewDelegate without a container.
     */
    public static CommentActionHandler getNavigationDelegate(FeedbackController feedbackFragment, FeedbackFragmentContainer container, FeedbackParams feedbackParams) {
        // Unlocked fast path: once the volatile field is set, no lock is taken.
        if (feedbackFragment.navigationDelegate == null) {
            Context context = ((Fragment) feedbackFragment).getContext();
            synchronized (feedbackFragment.viewLock) {
                // Checked again under the lock because another thread may have built the delegate
                // since the first check; a null context leaves the field unset.
                if (feedbackFragment.navigationDelegate == null && context != null) {
                    NavigationDelegateProviders providers = (NavigationDelegateProviders) ServiceLocator.getInstance(2, 25259, feedbackFragment.injector);
                    CommentActionHandler delegate;
                    if (feedbackParams.displayOptions.getDisplayType().mFeedbackRenderSource.ordinal() != 1) {
                        if (container == null) {
                            // Thrown before anything is built, so the field stays null and a later
                            // call with a container can still build it.
                            throw new IllegalStateException("Flyout Navigation Delegate expects a non-null FeedbackFragmentContainer.");
                        }
                        // The same ordinal test isTopLevelFeedback uses: anything but ordinal 1
                        // counts as top-level.
                        if (feedbackParams.displayOptions.getDisplayType().mFeedbackTargetType.ordinal() != 1) {
                            // Every collaborator of this delegate comes from the flyout provider
                            // before construction.
                            MultiAssistedProvider factory = providers.flyoutProvider;
                            // Reading the field makes sure the delegate class is initialized first.
                            Object classInitMarker = FeedbackCommentNavigationDelegate.DEFAULT_CONFIG;
                            FeedbackAnimator feedbackAnimator = FeedbackAnimator.getInstance(factory);
                            SecureContextHelperProvider secureContextHelper = SecureContextHelperProvider.get(factory);
                            UriIntentResolver intentResolver = IntentResolverFactory.getInstance(factory);
                            ViewerContextProvider2 viewerContextProvider = ViewerContextProvider2.getInstance(factory);
                            CommentEventFactory commentEventFactory = new CommentEventFactory(factory);
                            AnalyticsProvider analyticsProvider = AnalyticsProvider.getInstance(factory);
                            ReplyResolver itemFactory = new ReplyResolver(factory);
                            CommentServicesHolder commentCacheHolder = new CommentServicesHolder(factory);
                            FeedbackCommentManager feedbackViewLogger = FeedbackCommentManager.getInstance(factory);
                            ShareOptionsFactory.getInstance(factory);
                            FeedbackCommentTarget composerPolicy = new FeedbackCommentTarget();
                            LoggerProvider2 loggerProvider = LoggerProvider2.getInstance(factory);
                            ViewportStateRegistry viewportStateRegistry = ViewportStateRegistry.getInstance(factory);
                            CommentGatekeepers commentGatekeepers = new CommentGatekeepers(factory);
                            delegate = new FeedbackCommentNavigationDelegate(context, container, feedbackParams, feedbackAnimator, secureContextHelper, intentResolver, viewerContextProvider, commentEventFactory, analyticsProvider, itemFactory, commentCacheHolder,
                                    feedbackViewLogger, composerPolicy, loggerProvider, viewportStateRegistry, commentGatekeepers);
                        } else {
                            // Same collaborators as the top-level branch, taken from the comment
                            // provider, with the share options factory also passed in.
                            MultiAssistedProvider factory = providers.commentProvider;
                            FeedbackAnimator feedbackAnimator = FeedbackAnimator.getInstance(factory);
                            SecureContextHelperProvider secureContextHelper = SecureContextHelperProvider.get(factory);
                            UriIntentResolver intentResolver = IntentResolverFactory.getInstance(factory);
                            ViewerContextProvider2 viewerContextProvider = ViewerContextProvider2.getInstance(factory);
                            CommentEventFactory commentEventFactory = new CommentEventFactory(factory);
                            AnalyticsProvider analyticsProvider = AnalyticsProvider.getInstance(factory);
                            ReplyResolver itemFactory = new ReplyResolver(factory);
                            CommentServicesHolder commentCacheHolder = new CommentServicesHolder(factory);
                            FeedbackCommentManager feedbackViewLogger = FeedbackCommentManager.getInstance(factory);
                            ShareOptionsFactory shareOptionsFactory = ShareOptionsFactory.getInstance(factory);
                            FeedbackCommentTarget composerPolicy = new FeedbackCommentTarget();
                            LoggerProvider2 loggerProvider = LoggerProvider2.getInstance(factory);
                            ViewportStateRegistry viewportStateRegistry = ViewportStateRegistry.getInstance(factory);
                            CommentGatekeepers commentGatekeepers = new CommentGatekeepers(factory);
                            delegate = new FeedbackCommentManager2(factory, context, container, feedbackParams, feedbackAnimator, secureContextHelper, intentResolver, viewerContextProvider, commentEventFactory, analyticsProvider, itemFactory,
                                    commentCacheHolder, feedbackViewLogger, shareOptionsFactory, composerPolicy, loggerProvider, viewportStateRegistry, commentGatekeepers);
                        }
                    } else {
                        if (feedbackParams.displayOptions.getDisplayType().mFeedbackTargetType.ordinal() != 1) {
                            // Top-level targets are rejected on this render source.
                            throw new IllegalStateException("StoryPermalink is not yet supported.");
                        }
                        // This path resolves its collaborators from a separately located provider
                        // and passes the params' logging object and unseen-comments flag straight
                        // through.
                        MultiAssistedProvider factory = (MultiAssistedProvider) ServiceLocator.getInstance(0, 26867, providers.injector);
                        FeedbackLoggingParams feedbackLoggingParams = feedbackParams.feedbackLoggingParams;
                        boolean enableUnseenComments = feedbackParams.enableUnseenComments;
                        StoryPermalinkHelper storyPermalinkHelper = StoryPermalinkHelper.getInstance(factory);
                        SecureContextHelperProvider secureContextHelper = SecureContextHelperProvider.get(factory);
                        ReactionsHelper reactionsHelper = ReactionsHelper.getInstance(factory);
                        UriIntentResolver intentResolver = IntentResolverFactory.getInstance(factory);
                        ViewerContextProvider2 viewerContextProvider = ViewerContextProvider2.getInstance(factory);
                        CommentEventFactory commentEventFactory = new CommentEventFactory(factory);
                        AnalyticsProvider analyticsProvider = AnalyticsProvider.getInstance(factory);
                        CommentServicesHolder commentCacheHolder = new CommentServicesHolder(factory);
                        ReplyResolver itemFactory = new ReplyResolver(factory);
                        CommentLoadState commentLoadState = CommentLoadState.getInstance(factory);
                        FeedbackAnimator feedbackAnimator = FeedbackAnimator.getInstance(factory);
                        ShareOptionsFactory shareOptionsFactory = ShareOptionsFactory.getInstance(factory);
                        FeedbackCommentTarget composerPolicy = new FeedbackCommentTarget();
                        GatekeeperStore gatekeeperStore = MobileConfigProvider.getInstance(factory);
                        delegate = new FeedbackCommentViewDelegate(context, null, feedbackLoggingParams, enableUnseenComments, storyPermalinkHelper, secureContextHelper, reactionsHelper, intentResolver, viewerContextProvider, commentEventFactory, analyticsProvider, commentCacheHolder,
                                itemFactory, commentLoadState, feedbackAnimator, shareOptionsFactory, composerPolicy, gatekeeperStore);
                    }
                    // Published under the lock; the volatile write makes it visible to the
                    // unlocked check at the top.
                    feedbackFragment.navigationDelegate = delegate;
                }
            }
        }
        return feedbackFragment.navigationDelegate;
    }

    /**
     * Builds the fragment with arguments under the keys onFragmentCreate reads back. j is the
     * token FeedbackAnimator.consume uses to hand over the timing holder; a bundle without it
     * reads back as 0.
     */
    public static FeedbackController newInstance(FeedbackParams feedbackParams, Bundle bundle, CallerContext callerContext, long j) {
        FeedbackController feedbackController = new FeedbackController();
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("feedbackParams", feedbackParams);
        bundle2.putBundle("data_fetch_bundle", bundle);
        bundle2.putParcelable("source_caller_context", callerContext);
        bundle2.putLong("comments_ttrc_observer_token", j);
        ((Fragment) feedbackController).setArguments(bundle2);
        return feedbackController;
    }

    /**
     * Returns the focused reply id when set, else the focused top-level id, which may be null.
     * Example: reply "r1" and top-level "c1" give "r1"; reply null gives "c1". The result names
     * the scroll marker in onFragmentCreate and feeds auto-mentions and the reply hand-off.
     */
    public static String getPostId(FeedbackController feedbackFragment) {
        String s1 = feedbackFragment.feedbackParams.focusedReplyCommentId;
        FeedbackParams feedbackParams = feedbackFragment.feedbackParams;
        if (s1 != null) {
            return feedbackParams.focusedReplyCommentId;
        }
        return feedbackParams.focusedTopLevelCommentId;
    }

    /**
     * Renders the comments once the network load finished and bind has pushed feedback; both sides
     * call it, so whichever comes second does the work. Only a CommentsViewImpl composer that
     * reports itself ready gets rendered.
     */
    private void maybeCallbackOnFinishRender() {
        TraceSection.begin("FeedbackFragment.maybeCallbackOnFinishRenderCommentsFromNetwork");
        try {
            if (this.networkFetchDone && this.hasBoundFeedback) {
                CommentComposerView composerView = this.commentComposerView;
                if (composerView instanceof CommentsViewImpl) {
                    CommentsViewImpl commentsViewImpl = (CommentsViewImpl) composerView;
                    if (CommentsViewImpl.isReadyToRender(commentsViewImpl, false)) {
                        ((CommentsRenderer) ServiceLocator.getInstance(16, 24590, commentsViewImpl.scopeOwner)).renderComments(commentsViewImpl.commentList, commentsViewImpl.renderKey);
                        CommentsViewImpl.onRenderComplete(commentsViewImpl);
                    }
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Runs only when both viewCreated and revealAnimationDone hold; onRevealAnimationEnd and the
     * end of onViewReady both call it, so it takes effect on whichever of them comes last.
     */
    private void maybeShowComposer() {
        if (this.viewCreated && this.revealAnimationDone) {
            maybeShowComposerWithKeyboardInternal(this);
            CommentComposerView composerView = this.commentComposerView;
            if (composerView != null) {
                composerView.hideLoading();
            }
            if (this.commentComposerView != null) {
                // Entry modes 1 to 4 choose the composer layout; any other value leaves the layout
                // as it is.
                switch (this.feedbackParams.composerEntryMode) {
                    case 1:
                        this.commentComposerView.showCompact();
                        break;
                    case 2:
                        this.commentComposerView.showFull();
                        break;
                    case 3:
                        this.commentComposerView.showHeaderOnly();
                        break;
                    case 4:
                        this.commentComposerView.showDefault();
                        break;
                    default:
                        break;
                }
            }
            // Opens the keyboard when field 42 of the viewer's comment settings reads 0 and the
            // gate is on; missing feedback or settings skip this.
            GraphQLFeedback feedback = this.feedback;
            if (feedback != null && feedback.getViewerCommentSettings() != null && this.feedback.getViewerCommentSettings().getIntField(42) == 0
                    && ((GatekeeperStore) ServiceLocator.getInstance(12, 41425, this.injector)).isEnabled(282364035204427L)) {
                showComposerWithKeyboard();
            }
        }
    }

    /**
     * Shows the compact composer and logs breadcrumbs; when the params carry a tagging profile it
     * is inserted as an automatic mention bound to getPostId's id. Without commentsHelper only the
     * compact composer is shown.
     */
    private void showComposerWithKeyboard() {
        CommentComposerView composerView = this.commentComposerView;
        if (composerView != null) {
            composerView.showCompact();
            if (this.commentsHelper != null) {
                this.commentsHelper.commentsController.composerManager.entryLogger.addBreadcrumb("entry_with_keyboard_shown");
                TaggingProfile taggingProfile = this.feedbackParams.taggingProfile;
                if (taggingProfile != null) {
                    ComponentsCommentsHelper helper = this.commentsHelper;
                    String postId = getPostId(this);
                    CommentComposerView helperComposerView = helper.commentsController.composerView;
                    if (helperComposerView != null) {
                        helperComposerView.setAutoMention(taggingProfile, postId);
                    }
                    this.commentsHelper.commentsController.composerManager.entryLogger.addBreadcrumb("entry_with_mention_added");
                }
            }
        }
    }

    /**
     * Builds the comment loader and hands it the current top-level comment. The post id comes from
     * the first source that applies: the fetch params when the gate is on and they exist, then the
     * feedback in the params, then the params' own legacy id when fetch params exist, else an
     * empty string. Example: gate off, no params feedback, fetch params present gives
     * feedbackParams.getLegacyApiPostId().
     */
    private void createCommentLoader() {
        MultiAssistedProvider provider = this.flyoutProvider;
        GraphQLFeedback paramsFeedback = CommentFeedbackHelper.getFeedback(this.feedbackParams);
        String postId = ((CommentGatekeepers) ServiceLocator.getInstance(31, 9899, this.injector)).gatekeeper.isEnabled(285752764143189L) && this.feedbackParams.fetchSingleCommentParams != null ? this.feedbackParams.fetchSingleCommentParams.postId
                : paramsFeedback != null ? paramsFeedback.getLegacyApiPostId() : this.feedbackParams.fetchSingleCommentParams != null ? this.feedbackParams.getLegacyApiPostId() : "";
        FlyoutCommentCloseHandler closeHandler = new FlyoutCommentCloseHandler(this);
        CommentFeedbackState loader = new CommentFeedbackState(provider, postId, closeHandler);
        this.commentLoader = loader;
        loader.setComment(this.topLevelComment);
    }

    /**
     * Resets the loading indicator when no network load is in progress, then starts the loader's
     * fetch with the context and timing holder; the comment cache logger is passed only for a
     * threaded permalink, else null.
     */
    public static void updateBindings(FeedbackController feedbackFragment) {
        if (feedbackFragment.loadingStateController != null && !isLoadingFromNetwork(feedbackFragment)) {
            LoadingStateController controller = feedbackFragment.loadingStateController;
            // Same reset onViewCreated performs: the state's A01 goes to 0 and the state is
            // reapplied to the indicator.
            controller.state.A01 = 0;
            controller.applyState();
        }
        feedbackFragment.feedbackLoader.fetch(((Fragment) feedbackFragment).getContext(), feedbackFragment.feedbackPerfLogger, isThreadedPermalink(feedbackFragment) ? (CommentCacheLogger) ServiceLocator.getInstance(38, 25252, feedbackFragment.injector) : null);
    }

    /**
     * Opens the composer with the keyboard when the params ask for it on first load and a composer
     * exists; a deeplinked reply blocks it, because onViewReady hands that reply to the navigation
     * delegate instead.
     */
    public static void maybeShowComposerWithKeyboardInternal(FeedbackController feedbackFragment) {
        if (feedbackFragment.feedbackParams.showKeyboardOnFirstLoad && feedbackFragment.commentComposerView != null && feedbackFragment.feedbackParams.deeplinkReplyComment == null) {
            feedbackFragment.showComposerWithKeyboard();
        }
    }

    /**
     * Tears down everything wired to commentsHelper, drops this screen's observer from the shared
     * feedback subscription, releases the attached holder and forgets the container, after which
     * no update reaches this fragment through them.
     */
    public static void releaseFeedbackState(FeedbackController feedbackFragment) {
        if (feedbackFragment.commentsHelper != null) {
            ComponentsCommentsHelper helper = feedbackFragment.commentsHelper;
            // Listeners still queued for a list that never attached are dropped.
            helper.scrollListenerRegistry.pendingListeners = null;
            FeedbackCommentsController controller = helper.commentsController;
            TtiTimer ttiTimer = controller.ttiTimer;
            // A pending timeout runnable is removed before the composer funnel ends.
            ttiTimer.handler.removeCallbacks(ttiTimer.timeoutRunnable);
            ttiTimer.sequenceLogger.endFunnel(PerfSequences.COMPOSER_SEQUENCE);
            ComposerKeyboardTracker keyboardTracker = controller.keyboardTracker;
            if (keyboardTracker != null) {
                SoftKeyboardStateHelper keyboardStateHelper = keyboardTracker.keyboardStateHelper;
                if (keyboardStateHelper != null) {
                    keyboardStateHelper.removeListener(keyboardTracker.keyboardListener);
                    keyboardTracker.keyboardStateHelper.release();
                }
            }
            ComposerDataManager dataManager = controller.composerDataManager;
            // Cleared under the data manager's own lock, with released set, so code that
            // synchronizes on the manager never sees it half-cleared.
            synchronized (dataManager) {
                dataManager.listener = null;
                dataManager.cachedData = null;
                dataManager.callback = null;
                dataManager.released.set(true);
            }
            FeedbackSubscriptions subscriptions = controller.subscriptions;
            // All three subscription groups are cancelled and the listener detached, so no
            // subscription callback reaches the controller.
            FeedbackSubscriptions.unsubscribeAll(subscriptions, subscriptions.commentSubscriptions);
            FeedbackSubscriptions.unsubscribeAll(subscriptions, subscriptions.replySubscriptions);
            FeedbackSubscriptions.unsubscribeAll(subscriptions, subscriptions.feedbackSubscriptions);
            controller.subscriptions.listener = null;
            CommentPrefetcher.reset(controller.prefetcher);
            controller.loggingParams = null;
            controller.boundProps = null;
            ProgressTimer progressTimer = controller.progressTimer;
            if (progressTimer != null) {
                ProgressTimer.stop(progressTimer);
            }
            CommentConfig commentConfig = (CommentConfig) ServiceLocator.getInstance(2, 25253, helper.injector);
            FeedbackLoggingStore feedbackLoggingStore = commentConfig.loggingStore;
            // The logging store leaves the config's store list and forgets the events it already
            // sent.
            commentConfig.stores.remove(feedbackLoggingStore);
            commentConfig.loggingStore.sentEvents.clear();
            FeedRowState listProxy = helper.listProxy;
            if (listProxy != null) {
                BaseRecyclerView recyclerView = (BaseRecyclerView) listProxy.recyclerView;
                // The sections binder is unmounted from the RecyclerView before the list proxy
                // reference is dropped.
                if (recyclerView != null) {
                    helper.sectionsHelper.binder.unmount(recyclerView);
                }
            }
            helper.listProxy = null;
            helper.feedbackBinder.clear();
            helper.sectionsHelper.release();
            // Once removed from bindListeners, the helper no longer receives bind's results.
            feedbackFragment.bindListeners.remove(feedbackFragment.commentsHelper);
        }
        // The cache counts observers per feedback id: this one is removed, and when the set
        // becomes empty the shared subscription is cancelled and both entries dropped. Example:
        // two screens on feedback "f"; the first release leaves one observer and the subscription
        // live, the second empties the set and unsubscribes. feedback must be non-null here, since
        // its id is read.
        if (feedbackFragment.feedbackObserver != null) {
            FeedbackSubscriptionCache subscriptionCache = (FeedbackSubscriptionCache) ServiceLocator.getInstance(23, 24844, feedbackFragment.injector);
            String feedbackId = feedbackFragment.feedback.getId();
            FeedbackObserver observer = feedbackFragment.feedbackObserver;
            if (subscriptionCache.subscriptions.containsKey(feedbackId) && subscriptionCache.observers.containsKey(feedbackId)) {
                Set observers = (Set) subscriptionCache.observers.get(feedbackId);
                observers.remove(observer);
                if (observers.isEmpty()) {
                    HashSet toCancel = new HashSet<>(1);
                    toCancel.add(subscriptionCache.subscriptions.get(feedbackId));
                    subscriptionCache.client.unsubscribeAll(toCancel);
                    subscriptionCache.subscriptions.remove(feedbackId);
                    subscriptionCache.observers.remove(feedbackId);
                }
            }
            feedbackFragment.feedbackObserver = null;
        }
        if (feedbackFragment.attachedSubscriptionHolder != null) {
            feedbackFragment.attachedSubscriptionHolder.release();
            feedbackFragment.attachedSubscriptionHolder = null;
        }
        // Clearing fragmentCreateFuture makes an onDestroy that runs afterwards skip its loader
        // and comment-loader teardown.
        feedbackFragment.fragmentContainer = null;
        feedbackFragment.fragmentCreateFuture = null;
    }

    /**
     * Rebuilds the params without the keyboard flag and the deeplinked reply; onViewReady calls it
     * right after handing that reply to the navigation delegate, so later checks such as
     * maybeShowComposerWithKeyboardInternal's see no reply. A null params object is left alone.
     */
    public static void stripRenderFlags(FeedbackController feedbackFragment) {
        if (feedbackFragment.feedbackParams != null) {
            FeedbackParamsBuilder builder = FeedbackParamsBuilder.from(feedbackFragment.feedbackParams);
            builder.showKeyboard = false;
            builder.deeplinkReplyComment = null;
            feedbackFragment.feedbackParams = builder.build();
        }
    }

    /**
     * Stores fetched feedback and marks it as fetched. With the view ready it binds as a network
     * result and posts FeedbackFetchedTask to the main thread; otherwise feedbackPending makes
     * onViewReady bind it later with the same network source. The keyboard check runs in both
     * cases.
     */
    public static void handleFetchedFeedback(FeedbackController feedbackFragment, GraphQLFeedback feedback) {
        feedbackFragment.hasFeedback = true;
        feedbackFragment.feedback = feedback;
        if (feedbackFragment.viewCreated) {
            // keyboardListener is built in onViewReady before viewCreated becomes true, so it
            // exists on this path.
            feedbackFragment.keyboardListener.feedbackReady = true;
            bindFeedback(feedbackFragment, feedback, IntConstants.ONE);
            ((MainThreadExecutor) ServiceLocator.getInstance(10, 17994, feedbackFragment.injector)).post(new FeedbackFetchedTask(feedbackFragment));
        } else {
            feedbackFragment.feedbackPending = true;
        }
        maybeShowComposerWithKeyboardInternal(feedbackFragment);
    }

    /** Binds the feedback a fetch answered with, from the cache (VisibilityState2.FROM_CACHE) or the network. */
    public static void applyFeedback(FeedbackController feedbackFragment, GraphQLFeedback feedback, Integer source) {
        // Any source other than the FROM_CACHE constant, including null, binds as a network
        // result.
        bindFeedback(feedbackFragment, feedback, source == VisibilityState2.FROM_CACHE ? IntConstants.ZERO : IntConstants.ONE);
    }

    /** Takes the feedback the network fetch answered with. */
    public static void bindFeedback(FeedbackController feedbackFragment, GraphQLFeedback feedback) {
        // Unlike the three-argument overload, this path records hasFeedback and defers binding
        // until the view exists.
        handleFetchedFeedback(feedbackFragment, feedback);
    }

    /**
     * Marks a before-bind timing event for a cache (ZERO) or network (ONE) source, binds, logs a
     * comment-count bucket to the comments funnel, then hands the params' logging object to the
     * comment config and controller. Source TWO, which onViewReady uses when loaded comments look
     * missing, marks no event.
     */
    public static void bindFeedback(FeedbackController feedbackFragment, GraphQLFeedback feedback, Integer source) {
        FeedbackDataHolder perfLogger = feedbackFragment.feedbackPerfLogger;
        String event;
        if (source == IntConstants.ZERO) {
            event = "BEFORE_BIND_FEEDBACK_FROM_CACHE";
            perfLogger.ttrcMarker.markEvent(event);
        } else if (source == IntConstants.ONE) {
            event = "BEFORE_BIND_FEEDBACK_FROM_NETWORK";
            perfLogger.ttrcMarker.markEvent(event);
        }
        feedbackFragment.bind(feedback, source);
        // Comment count bucketed to the next power of two.
        double log2Count = Math.log10(StoryFeedbackHelper.getCommentCount(feedback)) / Math.log10(2.0);
        // The quotient is log2 of the count, rounded up by these two lines. Example: 5 comments
        // give 2.32, which rounds to 2, below 2.32, so the bucket is 3; 3 comments give 1.58,
        // which rounds to 2 and stays 2. A count of 0 gives negative infinity, whose Math.round is
        // Long.MIN_VALUE, and that value becomes the bucket.
        long rounded = Math.round(log2Count);
        long bucket = rounded < log2Count ? rounded + 1L : rounded;
        ((FunnelLogger) ServiceLocator.getInstance(13, 49375, feedbackFragment.injector)).appendAction(PerfSequences.COMMENTS_FUNNEL, StringUtil2.join("comments_shown_", bucket));
        // Skipped before commentsHelper exists or when the params carry no logging object.
        if (feedbackFragment.commentsHelper != null && feedbackFragment.feedbackParams.feedbackLoggingParams != null) {
            ComponentsCommentsHelper helper = feedbackFragment.commentsHelper;
            FeedbackLoggingParams feedbackLoggingParams = feedbackFragment.feedbackParams.feedbackLoggingParams;
            ((CommentConfig) ServiceLocator.getInstance(2, 25253, helper.injector)).loggingStore.loggingParams = feedbackLoggingParams;
            helper.commentsController.setLoggingParams(feedbackLoggingParams);
        }
    }

    /**
     * Records the comment a reply screen is anchored to. Feedback carried by the comment is taken
     * as fetched feedback, and a threaded permalink with a group id also logs an opened event. The
     * comment loader is created when missing and always receives the comment; a non-null comment
     * is then pushed to the controller and composer and the list refreshed, or, without
     * commentsHelper, only flagged in pendingTopLevelComment.
     */
    private void setTopLevelComment(GraphQLComment comment) {
        this.topLevelComment = comment;
        if (comment != null) {
            GraphQLFeedback commentFeedback = comment.getFeedback();
            if (commentFeedback != null) {
                handleFetchedFeedback(this, commentFeedback);
                if (this.feedbackParams.displayOptions.getDisplayType() == FeedbackDisplayMode.THREADED_PERMALINK && this.feedbackParams.fetchSingleCommentParams != null && this.feedbackParams.fetchSingleCommentParams.groupId != null) {
                    String groupId = this.feedbackParams.fetchSingleCommentParams.groupId;
                    TraceSection.begin("FeedbackFragment.logGroupCommentsPermalinkOpenedEvent");
                    try {
                        String commentId = comment == null ? "" : comment.getId();
                        AnalyticsEvent event = new AnalyticsEvent("story_permalink_opened");
                        event.addParam("comment_id", commentId);
                        event.addParam("pigeon_reserved_keyword_module", "story_view");
                        // group_id is added only when non-empty.
                        if (!Strings.isNullOrEmpty(groupId)) {
                            event.addParam("group_id", groupId);
                        }
                        ((AnalyticsLogger) ServiceLocator.getInstance(15, 33633, this.injector)).logEvent(event);
                    } finally {
                        TraceSection.end();
                    }
                }
            }
        }
        // A null comment still reaches the loader below but skips the controller update.
        if (this.commentLoader == null) {
            createCommentLoader();
        }
        this.commentLoader.setComment(comment);
        if (comment != null) {
            if (this.commentsHelper == null) {
                // Without commentsHelper the comment cannot reach the controller yet, so only the
                // flag records it.
                this.pendingTopLevelComment.set(true);
                return;
            }
            FeedbackCommentsController controller = this.commentsHelper.commentsController;
            controller.topLevelComment = comment;
            CommentComposerView composerView = controller.composerView;
            if (composerView != null) {
                composerView.setTopLevelComment(comment);
            }
            ComponentsCommentsHelper.refresh(this.commentsHelper, false);
        }
    }

    /**
     * False while commentsHelper or its load state does not exist; otherwise CommentsFunnel judges
     * from the load state and the composer data manager.
     */
    public static boolean isLoadingFromNetwork(FeedbackController feedbackFragment) {
        if (feedbackFragment.commentsHelper != null) {
            ComponentsCommentsHelper helper = feedbackFragment.commentsHelper;
            LoadState loadState = helper.loadState;
            if (loadState != null) {
                return CommentsFunnel.isLoading(loadState, helper.commentsController.composerDataManager);
            }
        }
        return false;
    }

    /** Whether the comment composer holds text kept from before, such as a draft. */
    public static boolean hasCachedComposerText(FeedbackController feedbackFragment) {
        // False when no composer view exists.
        return feedbackFragment.commentComposerView != null && feedbackFragment.commentComposerView.hasContent();
    }

    /**
     * Target type ordinal 1 is the only value counted as non-top-level; getCommentLevel,
     * getDisplayType, getNavigationDelegate and onViewReady branch on this.
     */
    public static boolean isTopLevelFeedback(FeedbackController feedbackFragment) {
        return feedbackFragment.feedbackParams.displayOptions.getDisplayType().mFeedbackTargetType.ordinal() != 1;
    }

    public static boolean isThreadedPermalink(FeedbackController feedbackFragment) {
        return feedbackFragment.feedbackParams.displayOptions.getDisplayType() == FeedbackDisplayMode.THREADED_PERMALINK;
    }

    public static boolean isThreadedFeedback(FeedbackController feedbackFragment) {
        return feedbackFragment.feedbackParams.displayOptions.getDisplayType() == FeedbackDisplayMode.THREADED_FEEDBACK;
    }

    /**
     * Cached comment feedback may replace the current one only before fetched feedback arrived,
     * and only when there is no current feedback or the new one has more comments. Example:
     * current 3 comments and cached 5 give true; cached 3 gives false; once hasFeedback is set the
     * answer is false whatever the counts.
     */
    public static boolean shouldBindFeedback(FeedbackController feedbackFragment, GraphQLFeedback graphQLFeedback) {
        return !feedbackFragment.hasFeedback && graphQLFeedback != null && (feedbackFragment.feedback == null || StoryFeedbackHelper.getCommentCount(graphQLFeedback) > StoryFeedbackHelper.getCommentCount(feedbackFragment.feedback));
    }

    /**
     * Inflates the root synchronously with the display options' theme and layout, submits the rest
     * of the inflation to a background executor and returns the root at once; viewCreated stays
     * false until onViewReady.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup containerView, Bundle bundle) {
        FeedbackCacheLogger.markEvent((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector), StringTable.getString(503));
        this.viewDestroyed = false;
        this.viewCreated = false;
        LayoutInflater from = LayoutInflater.from(getThemedContext(this, this.feedbackParams.displayOptions.getThemeResId()));
        // The comments area is found by id inside the inflated root, and a second layout is
        // inflated into it.
        ViewGroup viewGroup = (ViewGroup) ViewFinder.find(this.inflatedView = from.inflate(this.feedbackParams.displayOptions.getLayoutResId(), containerView, false), 2131299158);
        from.inflate(2132214538, viewGroup);
        this.commentsListView = (LoadingIndicatorView) viewGroup.findViewById(2131299056);
        LifecycleHelper helper = this.lifecycleHelper;
        View rootView = this.inflatedView;
        helper.rootView = new WeakReference<>(rootView);
        // The composer lifecycle manager is registered on its event bus here and unregistered in
        // onDestroyView.
        ComposerLifecycleManager composerLifecycleManager = (ComposerLifecycleManager) ServiceLocator.getInstance(30, 24646, this.injector);
        composerLifecycleManager.eventBus.register(composerLifecycleManager);
        boolean accessibilityEnabled = AccessibilityUtil.isAccessibilityEnabled(((Fragment) this).getContext());
        int executorIndex = 3;
        int executorId = 33939;
        // With accessibility enabled the task goes to a different executor, the same one this
        // class uses for future callbacks.
        if (accessibilityEnabled) {
            executorIndex = 18;
            executorId = 33959;
        }
        // This future is joined with the creation future in onViewCreated and cancelled in
        // onDestroyView.
        this.viewCreateFuture = ((BackgroundExecutor2) ServiceLocator.getInstance(executorIndex, executorId, this.injector)).submit(new ViewInflateTask(this, from, containerView));
        FeedbackCacheLogger.markEvent((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector), "ON_CREATE_VIEW_END");
        return this.inflatedView;
    }

    /**
     * With animations disabled, a zero-length EmptyAnimation replaces any transition. Otherwise a
     * non-zero third argument, the animation resource Fragment passes, is loaded, and 0 returns
     * null.
     */
    public final Animation onCreateAnimation(int i, boolean z, int i2) {
        Animation animation = null;
        if (!((AnimationFlags) ServiceLocator.getInstance(7, 25152, this.injector)).animationsEnabled) {
            animation = new EmptyAnimation();
            animation.setDuration(0L);
        } else if (i2 != 0) {
            return AnimationUtils.loadAnimation(((Fragment) this).getContext(), i2);
        }
        return animation;
    }

    /**
     * Runs whether or not a view was made: it removes the threaded-permalink logger, clears a
     * viewer context pushed in onFragmentCreate and sets isDestroyed. The loader and
     * comment-loader teardown runs only while fragmentCreateFuture exists; it posts the detach
     * runnable to a handler and chains DestroyCallback to that future, so it runs after the
     * background creation task ends.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        FeedbackDataHolder.onEvent(this.feedbackPerfLogger, "FRAGMENT_DESTROYED");
        if (isThreadedPermalink(this)) {
            ((BaseFragment) this).removeFragmentListener((CommentCacheLogger) ServiceLocator.getInstance(38, 25252, this.injector));
            ((CommentCacheLogger) ServiceLocator.getInstance(38, 25252, this.injector)).onFragmentDestroyed(this);
        }
        if (this.viewerContextPushed) {
            ((ViewerContextProvider2) ServiceLocator.getInstance(20, 41361, this.injector)).clearContext();
        }
        this.isDestroyed.set(true);
        if (this.fragmentCreateFuture != null) {
            ((QuickPerformanceLogger) ServiceLocator.getInstance(47, 41587, this.injector)).markerStart(32964619);
            ((Handler) ServiceLocator.getInstance(21, 33956, this.injector)).post(new FragmentDetachRunnable(this));
            // DestroyCallback is invoked on the callback executor once the creation task
            // completes, whichever way it completes.
            FutureCallbacks.addCallback(this.fragmentCreateFuture, new DestroyCallback(this), (BackgroundExecutor2) ServiceLocator.getInstance(18, 33959, this.injector));
            // updateBindings dereferences the loader, so it must not run after this point.
            this.feedbackLoader.destroy();
            this.feedbackLoader = null;
            CommentFeedbackState loader = this.commentLoader;
            if (loader != null) {
                // Every event subscription of the comment loader is unsubscribed, then the list
                // emptied.
                for (EventSubscription commentSubscription : loader.subscriptions) {
                    loader.subscriber.unsubscribe(commentSubscription);
                }
                loader.subscriptions.clear();
            }
            this.lifecycleHelper = null;
        }
    }

    /**
     * Undoes what onViewCreated and onViewReady wired while keeping what must survive a view
     * rebuild: the RecyclerView state goes to savedListState and the composer manager keeps its
     * state. Listeners are detached before the references holding them are nulled.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewDestroyed = true;
        this.viewCreated = false;
        FeedbackDataHolder.onEvent(this.feedbackPerfLogger, "FRAGMENT_VIEW_DESTROYED");
        ListenableFuture future = this.viewCreateFuture;
        if (future != null) {
            // cancel(false) leaves an inflation that is already running uninterrupted; a finished
            // future is unaffected.
            future.cancel(false);
        }
        if (this.commentsHelper != null) {
            ComponentsCommentsHelper helper = this.commentsHelper;
            ScrollListenerRegistry registry = helper.scrollListenerRegistry;
            if (registry.listProxy != null) {
                registry.listProxy = null;
            }
            FeedbackCommentsController controller = helper.commentsController;
            controller.composerManager.release();
            CommentComposerView composerView = controller.composerView;
            if (composerView != null) {
                // The composer view is destroyed and removed from the controller's attachments
                // before being dropped.
                composerView.destroy();
                CommentComposerView attachedComposerView = controller.composerView;
                controller.composerAttachments.remove(attachedComposerView);
                controller.composerView = null;
            }
            ComposerPropsBinder propsBinder = controller.propsBinder;
            if (propsBinder != null) {
                propsBinder.props = null;
                propsBinder.composerView = null;
                controller.composerAttachments.remove(propsBinder);
                controller.propsBinder = null;
            }
            controller.loggingParams = null;
            controller.bannerStubController.bannerView = null;
            controller.footerStubController.footerView = null;
            ScopeSnapshot controllerInjector = controller.injector;
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) ServiceLocator.getInstance(3, 25256, controllerInjector);
            if (headerViewHolder != null) {
                headerViewHolder.stubHolder = null;
            }
            controller.stubControllers.remove((ScrollViewController) ServiceLocator.getInstance(16, 9778, controllerInjector));
            ScopeSnapshot stubInjector = controller.injector;
            ScrollViewController scrollViewController = (ScrollViewController) ServiceLocator.getInstance(16, 9778, stubInjector);
            scrollViewController.viewStub = null;
            scrollViewController.inflated = null;
            ComposerDataManager dataManager = controller.composerDataManager;
            boolean notStandalone;
            if (dataManager != null) {
                notStandalone = !dataManager.isStandalone();
            } else {
                notStandalone = false;
            }
            // The composer controller and its tooltip exist only when the data manager is not
            // standalone, the same test onViewReady uses when wiring them.
            if (notStandalone) {
                controller.composerAttachments.remove((CommentComposerController) ServiceLocator.getInstance(17, 9777, stubInjector));
                CommentComposerController composerController = (CommentComposerController) ServiceLocator.getInstance(17, 9777, controller.injector);
                composerController.viewStub = null;
                composerController.inflatedView = null;
                // A showing tooltip is dismissed so it does not stay on screen without its view.
                if (composerController.isShowing) {
                    TooltipManager tooltipManager = (TooltipManager) ServiceLocator.getInstance(0, 16564, composerController.injector);
                    tooltipManager.listener = null;
                    tooltipManager.tooltip.dismiss();
                }
                composerController.isShowing = false;
            }
            helper.viewDestroyed = true;
            // isBound is cleared under bindLock.
            if (helper.isBound) {
                synchronized (helper.bindLock) {
                    helper.isBound = false;
                }
            }
        }
        LoadingStateController loadingController = this.loadingStateController;
        if (loadingController != null) {
            loadingController.indicatorView = null;
        }
        FeedRowState listProxy = this.commentsListAdapter;
        if (listProxy != null) {
            // Saved before the adapter is detached; onViewReady restores it once the list is
            // rebuilt.
            this.savedListState = ((RecyclerView) listProxy.recyclerView).onSaveInstanceState();
            this.commentsListAdapter.setRecyclerListener(null);
            this.commentsListAdapter.setDataSource(null);
            this.commentsListAdapter.detachAll();
            FeedRowState adapter = this.commentsListAdapter;
            adapter.setScrollPerfListener(null);
            adapter.recyclerView.setOnTouchListener(null);
            ((BaseRecyclerView) this.commentsListAdapter.recyclerView).interceptTouchListener = null;
            this.commentsListAdapter = null;
        }
        if (this.footerLithoView != null) {
            this.footerLithoView = null;
        }
        if (this.headerLithoView != null) {
            this.headerLithoView = null;
        }
        FeedbackHeaderView headerView = this.feedbackActionBar;
        if (headerView != null) {
            headerView.setListener(null);
            this.composerListeners.remove(headerView);
            this.feedbackActionBar = null;
        }
        BackArrowHeaderView backArrowHeaderView = this.backArrowHeader;
        if (backArrowHeaderView != null) {
            backArrowHeaderView.setOnClickListener(null);
            this.backArrowHeader.backArrow.setOnClickListener(null);
            this.backArrowHeader = null;
        }
        ComposerPropsListener listener = this.keyboardListener;
        if (listener != null) {
            this.composerListeners.remove(listener);
            this.keyboardListener = null;
        }
        ViewReparentController reparentController = this.trayController;
        if (reparentController != null) {
            ((ViewGroup) reparentController.reparentedView.getParent()).removeView(reparentController.reparentedView);
            SoftKeyboardStateListener reparentListener = reparentController.keyboardListener;
            if (reparentListener != null) {
                SoftKeyboardStateHelper reparentHelper = reparentController.keyboardStateHelper;
                if (reparentHelper != null) {
                    reparentHelper.removeListener(reparentListener);
                    reparentController.keyboardStateHelper = null;
                    reparentController.keyboardListener = null;
                }
            }
        }
        StickerController sticker = this.stickerController;
        if (sticker != null) {
            sticker.stickerListener = null;
            sticker.keyboardStateHelper.removeListener(sticker.keyboardListener);
            sticker.stickerButton.setStickerListener(null);
            sticker.composerView = null;
            sticker.stickerButton = null;
            sticker.keyboardListener = null;
            sticker.keyboardStateHelper = null;
            this.stickerController = null;
        }
        // The viewport observer is dropped only when keyboard tracking is supported; otherwise the
        // reference stays.
        if (KeyboardSupport.isKeyboardTrackingSupported(((Fragment) this).getContext())) {
            SoftKeyboardStateHelper keyboardStateHelper = this.viewportObserver;
            if (keyboardStateHelper != null) {
                keyboardStateHelper.removeListener(this.keyboardHeightListener);
                this.viewportObserver.removeListener(this.insetsListener);
                this.viewportObserver = null;
            }
        }
        // Restores the viewer context saved before onViewReady switched to a page context.
        if (this.hasPushedViewerContext) {
            ((ViewerContextProvider2) ServiceLocator.getInstance(20, 41361, this.injector)).setViewerContext(this.viewerContext);
            this.hasPushedViewerContext = false;
            this.viewerContext = null;
        }
        GraphQLComment comment = this.topLevelComment;
        // Records the anchor comment as seen when unseen-comment tracking is on for this screen
        // and the comment has an id.
        if (comment != null && comment.getId() != null && this.feedbackParams.enableUnseenComments && ((UnseenCommentsController) ServiceLocator.getInstance(34, 9895, this.injector)).isEnabled()
                && ((UnseenCommentsController) ServiceLocator.getInstance(34, 9895, this.injector)).isTrackingEnabled()) {
            SeenCommentsTracker seenCommentsTracker = (SeenCommentsTracker) ServiceLocator.getInstance(35, 9896, this.injector);
            String commentId = this.topLevelComment.getId();
            // Milliseconds become whole seconds by integer division: 5,250 ms gives 5.
            int nowSeconds = (int) (((Clock5) ServiceLocator.getInstance(1, 17468, ((UnseenCommentsController) ServiceLocator.getInstance(34, 9895, this.injector)).scope)).now() / 1000L);
            seenCommentsTracker.store.markSeen(commentId, nowSeconds);
        }
        ComposerLifecycleManager composerLifecycleManager = (ComposerLifecycleManager) ServiceLocator.getInstance(30, 24646, this.injector);
        composerLifecycleManager.eventBus.unregister(composerLifecycleManager);
        this.commentComposerView = null;
        this.commentContainer = null;
        this.viewCreateFuture = null;
        this.backgroundCreateFutures = null;
        // Each child BaseFragment is removed in its own transaction; commit schedules the removal
        // rather than running it during this loop.
        for (Fragment fragment : (List<Fragment>) (List) ((Fragment) this).getChildFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                FragmentTransaction transaction = ((Fragment) this).getChildFragmentManager().beginTransaction();
                transaction.remove(fragment);
                transaction.commit();
            }
        }
    }

    /**
     * Unless the display options keep the title, a title-bar host sets the comment title for
     * comment-feedback targets; other targets leave the title as it is.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (this.feedbackParams == null || !this.feedbackParams.displayOptions.keepTitle) {
            TitleBarController searchCapable = (TitleBarController) ((BaseFragment) this).findInterface(TitleBarController.class);
            if (searchCapable != null && this.feedbackParams.displayOptions.getDisplayType().mFeedbackTargetType == FeedbackTargetType.COMMENT_FEEDBACK) {
                searchCapable.setTitle(2131830291);
                return;
            }
        }
    }

    /**
     * The result is replayed through FeedbackActivityResultCallback only after both creation
     * futures complete; before onViewCreated has set backgroundCreateFutures, it is not forwarded.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ListenableFuture future = this.backgroundCreateFutures;
        if (future != null) {
            FutureCallbacks.addCallback(future, new FeedbackActivityResultCallback(this, i, i2, intent), (BackgroundExecutor2) ServiceLocator.getInstance(18, 33959, this.injector));
        }
    }

    /**
     * Saves params, loading state and composer state; the gate decides whether the base class
     * writes its state before or after the StateRestorer save.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        boolean z = ((GatekeeperStore) ServiceLocator.getInstance(12, 41425, this.injector)).isEnabled(283669705132964L);
        if (!z) {
            super.onSaveInstanceState(bundle);
        }
        FeedbackParams feedbackParams2 = this.feedbackParams;
        // While isRestored is false and the arguments still hold params, the saved copy drops its
        // story props and deepStoryWasStripped tells onFragmentCreate to take them from the
        // arguments on restore. When onFragmentCreate removed the params key from the arguments,
        // the full params are saved.
        if (!this.isRestored && getArguments().containsKey("feedbackParams")) {
            bundle.putBoolean("deepStoryWasStripped", true);
            FeedbackParamsBuilder builder = FeedbackParamsBuilder.from(this.feedbackParams);
            builder.storyProps = null;
            feedbackParams2 = builder.build();
        }
        bundle.putParcelable("feedbackParams", feedbackParams2);
        LoadingStateController controller = this.loadingStateController;
        if (controller != null) {
            bundle.putParcelable("loadingState", controller.state);
        }
        // loggingParams is refreshed from the params on every save.
        this.loggingParams = this.feedbackParams.feedbackLoggingParams;
        if (this.commentsHelper != null) {
            // onViewReady puts this back into the composer manager when the key exists.
            bundle.putSerializable("composerManagerState", (Serializable) this.commentsHelper.commentsController.composerManager.savedState);
        }
        // Stored through StateRestorer under this key; onFragmentCreate reads state back through
        // the same StateRestorer.
        if (z) {
            ((StateRestorer) ServiceLocator.getInstance(45, 17897, this.injector))
                    .save(((Fragment) this).getContext(), bundle, "bg_inflatable_feedback_fragment");
            super.onSaveInstanceState(bundle);
        }
    }

    /**
     * Builds the loading indicator, the header chosen by headerStyle and the composer placeholder,
     * then chains ViewCreatedCallback to both creation futures. A root that is not a ViewGroup is
     * reported and nothing else runs. The base class's onViewCreated is not called here;
     * onViewReady calls it through superOnViewCreated.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        if (!(view instanceof ViewGroup)) {
            ((ErrorReporter7) ServiceLocator.getInstance(11, 16967, this.injector)).reportError("FeedbackFragment", "onViewCreated() view is not a ViewGroup");
            return;
        }
        if (view != null) {
            view.setAccessibilityDelegate(new AccessibilityDelegateImpl(view));
        }
        MultiAssistedProvider provider = (MultiAssistedProvider) ServiceLocator.getInstance(1, 26600, this.injector);
        // Starts from the restored loadingState and applies it to the list indicator.
        FeedbackLoadingStateController controller = new FeedbackLoadingStateController(provider, this.loadingState, this.fragmentHandle);
        this.loadingStateController = controller;
        ((LoadingStateController) controller).indicatorView = this.commentsListView;
        controller.applyState();
        if (!isLoadingFromNetwork(this)) {
            LoadingStateController loadingController = this.loadingStateController;
            loadingController.state.A01 = 0;
            loadingController.applyState();
        }
        // Style 0 is the action bar, 1 the back-arrow header and 3 a Litho title component; any
        // other style adds no header.
        switch (this.feedbackParams.displayOptions.headerStyle) {
            case 0:
                FeedbackHeaderView headerView = this.feedbackActionBar = (FeedbackHeaderView) (Object) ViewFinder.find(view, 2131299156);
                headerView.setListener(new FeedbackActions(this.headerListenerProvider, this));
                this.composerListeners.add(this.feedbackActionBar);
                FeedbackHeaderView actionBar = this.feedbackActionBar;
                actionBar.setFeedbackLoggingParams(this.loggingParams);
                GraphQLFeedback feedback = this.feedback;
                FeedProps feedProps = this.feedbackParams.storyProps;
                // The action bar gets the feedback wrapped in the story props when present; no
                // feedback binds null.
                actionBar.bindFeedback(feedback == null ? null : feedProps != null ? feedProps.withFeedback(feedback) : FeedProps.of(feedback));
                FeedbackHeaderView likeBar = this.feedbackActionBar;
                FeedbackLoggingParams feedbackLoggingParams = this.feedbackParams.feedbackLoggingParams;
                // The like button is disabled when the feedback source is "video"; missing logging
                // params count as "unknown".
                likeBar.setEnableLikeButton(!"video".equals(feedbackLoggingParams == null ? "unknown" : feedbackLoggingParams.feedbackSource));
                break;
            case 1:
                (this.backArrowHeader = (BackArrowHeaderView) ((ViewStub) ((BaseFragment) this).findViewById(2131304549)).inflate()).setLeftArrowFocusable(true);
                this.backArrowHeader.setLeftArrowVisibility(0);
                this.backArrowHeader.setHeaderText(2131832176);
                CommentBarClickListener commentBarClickListener = new CommentBarClickListener(this);
                this.backArrowHeader.setOnClickListener(commentBarClickListener);
                this.backArrowHeader.backArrow.setOnClickListener(commentBarClickListener);
                this.backArrowHeader.setVisibility(View.VISIBLE);
                break;
            case 3:
                ComponentsContext componentsContext = new ComponentsContext(((Fragment) this).getContext());
                CommentListComponent commentListComponent = new CommentListComponent(componentsContext.androidContext);
                BaseComponent scopeComponent = componentsContext.scopeComponent;
                if (scopeComponent != null) {
                    ((BaseComponent) commentListComponent).ownerGlobalKey = scopeComponent.globalKey;
                }
                commentListComponent.title = this.feedbackParams.displayOptions.headerTitle;
                ((LithoView) ((ViewStub) ((BaseFragment) this).findViewById(2131302568)).inflate()).setComponent(commentListComponent);
                break;
            default:
                break;
        }
        TraceSection.begin("FeedbackFragment.setUpCommentComposerPlaceholder");
        try {
            this.commentContainer = (ViewGroup) ViewFinder.find(((Fragment) this).getView(), 2131299149);
            this.fallbackView = ViewFinder.find(((Fragment) this).getView(), 2131297567);
        } finally {
            TraceSection.end();
        }
        // allAsList completes when both futures do; the callback runs on the background executor.
        FutureCallbacks.addCallback(this.backgroundCreateFutures = Futures.allAsList(this.fragmentCreateFuture, this.viewCreateFuture), new ViewCreatedCallback(this, view, bundle), (BackgroundExecutor2) ServiceLocator.getInstance(18, 33959, this.injector));
        CommentComposerView composerView = this.commentComposerView;
        if (composerView != null) {
            ((CommentsViewImpl) composerView).invalidate();
        }
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        this.userVisible = z;
        super.setUserVisibleHint(z);
    }

    /**
     * Reacts to a failed fetch while the fragment is alive: hides or replaces the loading
     * indicator, fails the open timing markers of each logger that applies, then reports the
     * failure on the timing holder.
     */
    public final void onFetchError(ServiceException serviceException) {
        if (((BaseFragment) this).isFragmentAlive()) {
            if (this.loadingStateController != null) {
                // When the helper reports a load in progress the indicator is only hidden;
                // otherwise an error state is shown.
                if (isLoadingFromNetwork(this)) {
                    this.loadingStateController.hide();
                } else {
                    FeedbackLoadingStateController controller = this.loadingStateController;
                    Resources resources = ((Fragment) this).getResources();
                    LoadingIndicatorState state;
                    if (serviceException.errorCode == ServiceErrorCode.CONNECTION_FAILURE) {
                        // The connection-failure state is built once per controller and reused,
                        // with A01 set to 1 each time; any other error gets a fresh state whose
                        // title is the formatted message.
                        if (controller.networkErrorState == null) {
                            LoadingIndicatorStateBuilder builder = new LoadingIndicatorStateBuilder();
                            builder.mode = 1;
                            builder.title = resources.getString(2131825206);
                            builder.subtitle = resources.getString(2131825207);
                            builder.imageResId = 2131234422;
                            controller.networkErrorState = builder.build();
                        }
                        state = controller.networkErrorState;
                        state.A01 = 1;
                    } else {
                        String message = ((ErrorMessageFormatter) ServiceLocator.getInstance(0, 17264, controller.injector)).format(serviceException, true, true);
                        LoadingIndicatorStateBuilder builder = new LoadingIndicatorStateBuilder();
                        builder.mode = 1;
                        builder.title = message;
                        state = builder.build();
                    }
                    ((LoadingStateController) controller).state = state;
                    controller.applyState();
                }
            }
            FeedbackCacheLogger feedbackCacheLogger = (FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector);
            if (!feedbackCacheLogger.disabled) {
                String failure = ((Throwable) serviceException).toString();
                if (!feedbackCacheLogger.disabled) {
                    PerformanceMarker performanceMarker = feedbackCacheLogger.marker;
                    if (performanceMarker != null) {
                        performanceMarker.markPoint("ON_NETWORK_FAIL", failure);
                    }
                }
                String exceptionName = ((Throwable) serviceException).toString();
                if (!feedbackCacheLogger.disabled) {
                    PerformanceMarker performanceMarker = feedbackCacheLogger.marker;
                    if (performanceMarker != null) {
                        performanceMarker.annotate("exception_name", exceptionName);
                    }
                }
                // The cache logger's marker is failed, then nulled with its pending info, so later
                // marks do not reach it.
                PerformanceMarker performanceMarker = feedbackCacheLogger.marker;
                if (performanceMarker != null) {
                    performanceMarker.fail(((Throwable) serviceException).toString());
                    feedbackCacheLogger.pendingInfo = null;
                    feedbackCacheLogger.marker = null;
                }
            }
            // Threaded permalinks also log the failure to the comment cache logger, end its marker
            // and reset the comment load state.
            if (isThreadedPermalink(this)) {
                CommentCacheLogger commentCacheLogger = (CommentCacheLogger) ServiceLocator.getInstance(38, 25252, this.injector);
                CommentCacheLogger.logExtra(commentCacheLogger, "FETCH_COMMENT_FROM_NETWORK_FAIL", serviceException);
                CommentCacheLogger.logEvent(commentCacheLogger, "FETCH_COMMENT_FROM_NETWORK_FAIL");
                CommentCacheLogger.logExtra(commentCacheLogger, "FAIL_SOURCE", "FETCH_COMMENT_FROM_NETWORK_FAIL");
                ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, ((PerformanceLogHelper) ServiceLocator.getInstance(0, 25044, commentCacheLogger.markers)).injector))
                        .markerEnd(655557, (short) 3);
                CommentLoadState commentLoadState = (CommentLoadState) ServiceLocator.getInstance(1, 25255, commentCacheLogger.markers);
                MarkerAnnotation performanceMarker = commentLoadState.marker;
                if (performanceMarker != null) {
                    performanceMarker.fail("FETCH_COMMENT_FROM_NETWORK_FAIL");
                    commentLoadState.marker = null;
                    commentLoadState.requestId = null;
                    commentLoadState.commentId = null;
                    commentLoadState.feedbackId = null;
                }
            }
            if (isThreadedFeedback(this)) {
                BaseFeedbackLogger feedbackViewLogger = (FeedbackViewLogger) ServiceLocator.getInstance(17, 25258, this.injector);
                PerformanceMarker performanceMarker = feedbackViewLogger.marker;
                if (performanceMarker != null) {
                    performanceMarker.markPoint("ON_NETWORK_FAIL", ((Throwable) serviceException).toString());
                    feedbackViewLogger.marker.fail(((Throwable) serviceException).toString());
                    feedbackViewLogger.marker = null;
                }
            }
            this.feedbackPerfLogger.reportFailure(StringConstants2.stringConstant(393), serviceException);
        }
    }

    /**
     * Handles a loaded anchor comment: num 0 is a cache result, 1 a network result, and any other
     * value is ignored. The switch unboxes num, so it must not be null.
     */
    public final void onCommentLoaded(GraphQLComment graphQLComment, Integer num, long j) {
        GraphQLFeedback noFeedback = null;
        switch (num) {
            case 0:
                // The cache path reports the parent feedback for timing, then continues to
                // setTopLevelComment only when the comment's own feedback passes
                // shouldBindFeedback.
                this.feedbackPerfLogger.onCacheFeedbackLoaded(graphQLComment != null ? graphQLComment.getParentFeedback() : noFeedback);
                if (isThreadedPermalink(this)) {
                    ((CommentCacheLogger) ServiceLocator.getInstance(38, 25252, this.injector)).onCachedComment(graphQLComment, j);
                }
                if (graphQLComment != null) {
                    GraphQLFeedback commentFeedback = graphQLComment.getFeedback();
                    if (commentFeedback != null && shouldBindFeedback(this, commentFeedback)) {
                        // break leaves the switch and reaches setTopLevelComment; the return below
                        // skips it.
                        break;
                    }
                }
                return;
            case 1:
                {
                    // The network path always applies the comment, after recording its feedback on
                    // the timing holder as a network result.
                    FeedbackDataHolder perfLogger = this.feedbackPerfLogger;
                    GraphQLFeedback commentFeedback = graphQLComment == null ? null : graphQLComment.getFeedback();
                    perfLogger.lastComment = null;
                    perfLogger.feedback = commentFeedback;
                    perfLogger.ttrcMarker.markEvent("FETCH_FEEDBACK_FROM_NETWORK_SUCCESS");
                    perfLogger.reportFeedback(perfLogger.feedback, IntConstants.ONE);
                    if (isThreadedPermalink(this)) {
                        ((CommentCacheLogger) ServiceLocator.getInstance(38, 25252, this.injector)).onNetworkComment(graphQLComment, null);
                    }
                    break;
                }
            default:
                return;
        }
        setTopLevelComment(graphQLComment);
    }
    /**
     * Returns 0 for a downward swipe when the gate is on, otherwise the given flags unchanged.
     */
    public final int getScrollFlags(SwipeDirection direction, int n) {
        return ((SwipeGatekeepers) ServiceLocator.getInstance(36, 25260, this.injector)).gatekeeper.isEnabled(284958195323499L) && direction == SwipeDirection.DOWN ? 0 : n;
    }

    @Override
    public final void onResult(Object o, Integer n) {
        bind((GraphQLFeedback) o, n);
    }

    /**
     * Returns true when there is no view. A touch inside the composer's media tray or picker, a
     * null direction, or a downward swipe while the composer is expanded gives false. Otherwise a
     * visible scroll view with the given id decides, and failing that, the comments list.
     */
    public final boolean canScrollInDirection(float x, float y, SwipeDirection direction) {
        boolean result = false;
        if (((Fragment) this).getView() == null) {
            result = true;
        } else {
            if (this.commentsHelper != null) {
                ComposerManager composerManager = this.commentsHelper.commentsController.composerManager;
                boolean touchOutsideComposer = false;
                int touchX = (int) x;
                int touchY = (int) y;
                MediaTray mediaTray = composerManager.mediaTray;
                // The touch counts as outside when it misses the tray, or there is none, and
                // misses the picker's on-screen rect, or there is none; coordinates are truncated
                // to ints.
                if (mediaTray == null || mediaTray.isOutsideTray(touchX, touchY)) {
                    PickerView pickerView = composerManager.pickerView;
                    if (pickerView != null) {
                        pickerView.getGlobalVisibleRect(composerManager.visibleRect);
                        if (!composerManager.visibleRect.contains(touchX, touchY)) {
                            touchOutsideComposer = true;
                        }
                    } else {
                        touchOutsideComposer = true;
                    }
                }
                if (!touchOutsideComposer) {
                    return result;
                }
            }
            if (direction != null) {
                ComposerLifecycleManager composerLifecycleManager = (ComposerLifecycleManager) ServiceLocator.getInstance(30, 24646, this.injector);
                boolean composerExpanded;
                if (direction == SwipeDirection.DOWN) {
                    composerExpanded = composerLifecycleManager.composerExpanded;
                } else {
                    composerExpanded = false;
                }
                if (!composerExpanded) {
                    Optional findOptional = ViewFinder.findOptional(((Fragment) this).getView(), 2131301344);
                    if (findOptional.isPresent() && ((ScrollView) findOptional.get()).getVisibility() == View.VISIBLE) {
                        ScrollView scrollView = (ScrollView) findOptional.get();
                        switch (direction.ordinal()) {
                            case 0:
                                {
                                    // Ordinal 0 is true only when the last child's bottom equals
                                    // the visible bottom. Example: height 800, scrollY 400 and
                                    // child bottom 1200 give 1200 == 1200, true; bottom 1300 gives
                                    // false, as does an empty scroll view.
                                    View childAt = scrollView.getChildAt(scrollView.getChildCount() - 1);
                                    if (childAt != null) {
                                        int bottom = childAt.getBottom();
                                        int height = scrollView.getHeight();
                                        int visibleBottom = scrollView.getScrollY() + height;
                                        result = true;
                                        if (bottom == visibleBottom) {
                                            return result;
                                        }
                                    }
                                    return false;
                                }
                            case 1:
                                // Ordinal 1 is true only at scroll position 0.
                                return scrollView.getScrollY() == 0;
                            default:
                                break;
                        }
                    }
                    FeedRowState listProxy = this.commentsListAdapter;
                    if (listProxy == null) {
                        return result;
                    }
                    switch (direction.ordinal()) {
                        case 0:
                            // On the list, ordinal 0 needs the list at its bottom and no more
                            // comments to load; at the bottom with more comments pending, the
                            // break falls through to false.
                            if (listProxy.isAtBottom()) {
                                if (!FeedbackUtils.hasMoreComments(this.feedback, IntConstants.ONE)) {
                                    return true;
                                }
                                break;
                            }
                            return result;
                        case 1:
                            return listProxy.isAtTop();
                        default:
                            return false;
                    }
                    return false;
                }
            }
        }
        return result;
    }
    /**
     * True only for non-top-level feedback with a current feedback object and a downward swipe,
     * when the general gate is on or the replies are in ranked order and the ranked gate is on.
     */
    public final boolean shouldShowComposerScroll(SwipeDirection direction) {
        SwipeGatekeepers swipeGatekeepers = (SwipeGatekeepers) ServiceLocator.getInstance(36, 25260, this.injector);
        GraphQLFeedback feedback = this.feedback;
        boolean topLevel = isTopLevelFeedback(this);
        return feedback != null && !topLevel && direction == SwipeDirection.DOWN && (swipeGatekeepers.gatekeeper.isEnabled(284958195257962L)
                || CommentOrder.fromFeedback(feedback) == CommentOrder.RANKED_REPLIES && swipeGatekeepers.gatekeeper.isEnabled(284958195192425L));
    }
    /**
     * Builds logging extras from the params in the arguments rather than the field, so once
     * onFragmentCreate removed them from the arguments the map stays empty. Keys appear only when
     * the params carry feedback.
     */
    public final Map getLoggingExtras() {
        HashMap hashMap = new HashMap<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            FeedbackParams feedbackParams = (FeedbackParams) arguments.getParcelable("feedbackParams");
            if (feedbackParams != null) {
                GraphQLFeedback paramsFeedback = feedbackParams.getFeedback();
                if (paramsFeedback != null) {
                    if (CommentOrder.isRanked(CommentOrder.fromFeedback(paramsFeedback))) {
                        hashMap.put("ranked_comments", true);
                    }
                    // post_id prefers the feedback's own legacy id and falls back to the params'.
                    String legacyApiPostId = paramsFeedback.getLegacyApiPostId();
                    if (legacyApiPostId != null) {
                        hashMap.put("post_id", legacyApiPostId);
                    } else if (feedbackParams.getLegacyApiPostId() != null) {
                        hashMap.put("post_id", feedbackParams.getLegacyApiPostId());
                    }
                    Long l = feedbackParams.groupId;
                    if (l != null) {
                        hashMap.put("source_group_id", l);
                    }
                }
            }
        }
        return hashMap;
    }
    public final String getFeedbackTitle() {
        // Falls back to the arguments' params before onFragmentCreate has set the field.
        return (this.feedbackParams == null ? ((FeedbackParams) getArguments().getParcelable("feedbackParams")).displayOptions : this.feedbackParams.displayOptions).headerTitle;
    }
    public final String getPerfMarkerName() {
        if (this.feedbackParams == null) {
            // Fixed name used before the params are known.
            return "flyout_feedback_animation_perf";
        }
        return this.feedbackParams.displayOptions.perfMarkerName;
    }
    /**
     * The fallback view stands in until a composer view exists.
     */
    public final View getScrollableView() {
        CommentComposerView composerView = this.commentComposerView;
        if (composerView == null) {
            return this.fallbackView;
        }
        return composerView.getSelfAsView();
    }

    /**
     * Fans the cache result out to the cache logger, the threaded-feedback logger, the timing
     * holder and, for threaded permalinks, the comment cache logger with source ZERO.
     */
    public final void onFeedbackLoadedFromCache(GraphQLFeedback graphQLFeedback) {
        ((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector)).onFeedbackLoadedFromCache(graphQLFeedback);
        if (isThreadedFeedback(this)) {
            ((FeedbackViewLogger) ServiceLocator.getInstance(17, 25258, this.injector)).onFeedbackLoadedFromCache(graphQLFeedback);
        }
        this.feedbackPerfLogger.onCachedFeedback(graphQLFeedback);
        if (isThreadedPermalink(this)) {
            ((CommentCacheLogger) ServiceLocator.getInstance(38, 25252, this.injector)).onLoadComplete(IntConstants.ZERO);
        }
    }

    public final void onFeedbackLoadedFromNetwork(boolean z) {
        // Set before the render check below, which needs it together with hasBoundFeedback.
        this.networkFetchDone = true;
        ((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector)).onFeedbackLoadedFromNetwork(z);
        if (isThreadedFeedback(this)) {
            ((FeedbackViewLogger) ServiceLocator.getInstance(17, 25258, this.injector)).onFeedbackLoadedFromNetwork(z);
        }
        this.feedbackPerfLogger.onNetworkFeedback(z);
        if (isThreadedPermalink(this)) {
            ((CommentCacheLogger) ServiceLocator.getInstance(38, 25252, this.injector)).onLoadComplete(IntConstants.ONE);
        }
        maybeCallbackOnFinishRender();
    }
    public final boolean hasVisibleComposer() {
        if (this.commentsHelper != null) {
            ComponentsCommentsHelper helper = this.commentsHelper;
            ((Fragment) this).getContext();
            FeedbackCommentsController controller = helper.commentsController;
            // dismissVisibleUi is called rather than queried, so asking dismisses any visible
            // composer UI; true needs a composer and a true result from that call.
            if (controller.composerView != null && controller.dismissVisibleUi()) {
                return true;
            }
        }
        return false;
    }
    public final void hideComposer() {
        if (this.commentsHelper != null) {
            this.commentsHelper.commentsController.dismissVisibleUi();
        }
    }
    public final void onRevealAnimationEnd() {
        // Before onFragmentCreate the injector does not exist, so the event is parked and
        // onFragmentCreate replays it.
        if (!this.isCreated) {
            this.pendingRevealEnd = true;
            return;
        }
        FeedbackCacheLogger.markEvent((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector), "ON_REVEAL_ANIMATION_END");
        this.revealAnimationDone = true;
        maybeShowComposer();
    }
    public final void onRevealAnimationStart() {
        if (!this.isCreated) {
            this.pendingRevealStart = true;
            return;
        }
        FeedbackCacheLogger.markEvent((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector), "ON_REVEAL_ANIMATION_START");
    }
    public final void addComposerView(View view) {
        if (view != null) {
            // A view can have only one parent, so it is detached first; addView throws for a child
            // that still has one.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            this.commentContainer.addView(view);
        }
    }

    public ListenableFuture getBackgroundCreateFutures() {
        return this.backgroundCreateFutures;
    }

    public CommentLevel getCommentLevel() {
        // Top-level feedback maps to TOP_LEVEL, everything else to REPLY.
        if (isTopLevelFeedback(this)) {
            return CommentLevel.TOP_LEVEL;
        }
        return CommentLevel.REPLY;
    }

    public FeedbackDisplayMode getDisplayType() {
        // Only these two modes come back, so a threaded permalink reports THREADED_FEEDBACK here;
        // onFragmentCreate writes this value into the logging params.
        if (isTopLevelFeedback(this)) {
            return FeedbackDisplayMode.DEFAULT_FEEDBACK;
        }
        return FeedbackDisplayMode.THREADED_FEEDBACK;
    }

    public FeedbackParams getFeedbackParams() {
        return this.feedbackParams;
    }

    public ListenableFuture getFragmentCreateImplFuture() {
        return this.fragmentCreateFuture;
    }

    public FeedProps getStoryProps() {
        return this.feedbackParams.storyProps;
    }

    /**
     * Ends timing, logs time spent and seen comments, and detaches the listeners that onResume
     * re-attaches; the keyboard helper object itself is kept.
     */
    @Override
    public final void onPause() {
        FeedbackCacheLogger.stop((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector), false);
        FeedbackDataHolder sharedPerfLogger = ((PerfLoggerHolder) ServiceLocator.getInstance(40, 9898, this.injector)).perfLogger;
        if (sharedPerfLogger != null) {
            FeedbackDataHolder.onEvent(sharedPerfLogger, "FRAGMENT_PAUSE");
        }
        if (isThreadedFeedback(this)) {
            BaseFeedbackLogger feedbackViewLogger = (FeedbackViewLogger) ServiceLocator.getInstance(17, 25258, this.injector);
            PerformanceMarker performanceMarker = feedbackViewLogger.marker;
            if (performanceMarker != null) {
                performanceMarker.cancel();
                feedbackViewLogger.marker = null;
            }
        }
        FeedbackDataHolder.onEvent(this.feedbackPerfLogger, "FRAGMENT_PAUSE");
        this.scrollPerfLogger.endScroll();
        ((CommentRenderTracker) ServiceLocator.getInstance(48, 9900, this.injector)).mark("FeedbackFragment.onPause");
        super.onPause();
        ArrayNode trackingCodes;
        if (this.feedbackParams.feedbackLoggingParams != null) {
            trackingCodes = this.feedbackParams.feedbackLoggingParams.trackingCodes;
        } else {
            trackingCodes = null;
        }
        ImpressionTimer impressionTimer = (ImpressionTimer) ServiceLocator.getInstance(9, 17550, this.injector);
        int storyPosition = this.feedbackParams.storyPosition;
        // Time spent is now minus the start onResume recorded: a start of 10,000 and now of 12,500
        // log 2,500. It is logged only when the params carry tracking codes.
        long elapsed = impressionTimer.clock.now() - impressionTimer.startTime;
        if (trackingCodes != null) {
            impressionTimer.logTimeSpent(trackingCodes, elapsed, "story_feedback_flyout", null, storyPosition, null, 0, 3, -1, null);
        }
        this.isResumed.set(false);
        if (this.commentsHelper != null) {
            ComponentsCommentsHelper helper = this.commentsHelper;
            ComposerManager composerManager = helper.commentsController.composerManager;
            ((EventBus) ServiceLocator.getInstance(8, 25708, composerManager.injector)).unregister(composerManager);
            CommentConfig commentConfig = (CommentConfig) ServiceLocator.getInstance(2, 25253, helper.injector);
            // Every comment in seenComments is logged before the pending events are cleared.
            int size = commentConfig.seenComments.size();
            for (int index = 0; index < size; index++) {
                CommentConfig.logSeen(commentConfig, (GraphQLComment) commentConfig.seenComments.valueAt(index));
            }
            commentConfig.loggingStore.pendingEvents.clear();
        }
        ((ControlsHelper) ServiceLocator.getInstance(22, 17540, this.injector)).pause();
        SoftKeyboardStateHelper keyboardStateHelper = this.viewportObserver;
        if (keyboardStateHelper != null) {
            keyboardStateHelper.removeListener(this.keyboardHeightListener);
            this.viewportObserver.removeListener(this.insetsListener);
        }
        ((ImpressionTimer) ServiceLocator.getInstance(9, 17550, this.injector)).stopTracking();
        TrayPerfTracker trayPerfTracker = (TrayPerfTracker) ServiceLocator.getInstance(44, 25304, this.injector);
        // The tray timer is stopped and flushed only if the tray is visible, logging has started
        // and it is not already paused; setting paused then keeps a second pause from flushing
        // again.
        if (trayPerfTracker.trayVisible && trayPerfTracker.loggingStarted && !trayPerfTracker.paused) {
            trayPerfTracker.timer.stop();
            TrayPerfTracker.flush(trayPerfTracker);
        }
        trayPerfTracker.paused = true;
        LifecycleHelper helper = this.lifecycleHelper;
        if (helper != null) {
            helper.eventBus.unregister(helper);
        }
    }

    /**
     * Mirror of onPause: starts the impression clock, resumes the helper, re-attaches keyboard
     * listeners, resumes tray timing and re-registers lifecycleHelper.
     */
    @Override
    public final void onResume() {
        FeedbackCacheLogger.markEvent((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector), "ON_RESUME_START");
        super.onResume();
        ((ImpressionTimer) ServiceLocator.getInstance(9, 17550, this.injector)).startTracking();
        ImpressionTimer impressionTimer = (ImpressionTimer) ServiceLocator.getInstance(9, 17550, this.injector);
        impressionTimer.startTime = impressionTimer.clock.now();
        // isResumed ends up true only when commentsHelper does not exist; with a helper, its
        // onResume runs and the flag stays false.
        this.isResumed.set(this.commentsHelper == null);
        if (!this.isResumed.get()) {
            this.commentsHelper.onResume();
        }
        SoftKeyboardStateHelper keyboardStateHelper = this.viewportObserver;
        if (keyboardStateHelper != null) {
            keyboardStateHelper.addListener(this.keyboardHeightListener);
            this.viewportObserver.addListener(this.insetsListener);
        }
        ((ControlsHelper) ServiceLocator.getInstance(22, 17540, this.injector)).resume();
        TrayPerfTracker trayPerfTracker = (TrayPerfTracker) ServiceLocator.getInstance(44, 25304, this.injector);
        trayPerfTracker.trayMarker.setResumed(true);
        // The tray marker is ended here only when it is set to end on resume.
        if (trayPerfTracker.trayVisible) {
            trayPerfTracker.timer.start();
            TrayMarker trayMarker = trayPerfTracker.trayMarker;
            ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, trayMarker.injector)).markerPoint(27656197, "tray_visible");
            if (trayMarker.endOnResume) {
                ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, trayMarker.injector)).markerEnd(27656197, (short) 2);
            }
        }
        trayPerfTracker.paused = false;
        FeedbackCacheLogger.markEvent((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector), "ON_RESUME_END");
        LifecycleHelper helper = this.lifecycleHelper;
        if (helper != null) {
            helper.eventBus.register(helper);
        }
    }

    /**
     * Wires the built view and needs commentsHelper and commentComposerView set. It restores
     * composer state, runs the base onViewCreated, builds the RecyclerView wrapper, configures the
     * composer for the target, attaches stubs and listeners, and only then sets viewCreated and
     * binds any feedback already held, so bind finds every listener in place.
     */
    public static void onViewReady(FeedbackController feedbackFragment, View view, Bundle bundle) {
        FeedbackCommentsController commentsController = feedbackFragment.commentsHelper.commentsController;
        if (bundle != null) {
            ComposerManager composerManager = commentsController.composerManager;
            // Composer state saved by onSaveInstanceState is put back before the composer is
            // attached.
            if (bundle.containsKey("composerManagerState")) {
                composerManager.savedState = bundle.getSerializable("composerManagerState");
            }
        }
        // Clears the helper's flag that onDestroyView set; the next line builds a keyboard helper
        // on the root view and adds the height listener.
        feedbackFragment.commentsHelper.viewDestroyed = false;
        (feedbackFragment.viewportObserver = new SoftKeyboardStateHelper(view, false, false)).addListener(feedbackFragment.keyboardHeightListener);
        // The base class's onViewCreated runs here instead of in onViewCreated.
        feedbackFragment.superOnViewCreated(view, bundle);
        BaseRecyclerView recyclerView = (BaseRecyclerView) ViewFinder.find(view, 2131297597);
        ((RecyclerView) recyclerView).setLayoutManager(new CommentsLayoutManager(recyclerView));
        // The list draws itself, and the next line removes its item animator, so row changes are
        // not animated.
        recyclerView.setWillNotDraw(false);
        ((RecyclerView) recyclerView).setItemAnimator(null);
        FeedRowState listProxy = feedbackFragment.commentsListAdapter = new FeedRowState(recyclerView);
        KeyboardScrollListener keyboardScrollListener = new KeyboardScrollListener(listProxy);
        feedbackFragment.insetsListener = keyboardScrollListener;
        feedbackFragment.viewportObserver.addListener(keyboardScrollListener);
        feedbackFragment.commentsHelper.keyboardListener = keyboardScrollListener;
        // The helper attaches to the new list wrapper; the scroll registry later copies
        // helper.listProxy.
        feedbackFragment.commentsHelper.attach(feedbackFragment.commentsListAdapter);
        if (isThreadedPermalink(feedbackFragment)) {
            CommentCacheLogger.logEvent((CommentCacheLogger) ServiceLocator.getInstance(38, 25252, feedbackFragment.injector), "ATTACH_COMMENT_COMPOSER_BEGIN");
        }
        boolean reparentComposer = false;
        CommentsViewImpl commentsViewImpl = (CommentsViewImpl) feedbackFragment.commentComposerView;
        if (Build.VERSION.SDK_INT < 21) {
            LinearLayout layout = (LinearLayout) ViewFinder.find(commentsViewImpl, 2131297566);
            layout.setPadding(0, layout.getPaddingTop(), 0, 0);
        }
        if (commentsViewImpl != null) {
            commentsViewImpl.perfLogger = feedbackFragment.feedbackPerfLogger;
            commentsViewImpl.canViewerComment = feedbackFragment.feedbackParams.canViewerCommentOptimistic;
        }
        feedbackFragment.commentComposerView = commentsViewImpl;
        // On reply screens the composer targets the focused comment when the keyboard is
        // requested, else the anchor comment's id.
        String focusedCommentId = null;
        commentsViewImpl.replyTargetId = null;
        if (!isTopLevelFeedback(feedbackFragment)) {
            if (feedbackFragment.feedbackParams.showKeyboardOnFirstLoad) {
                focusedCommentId = getPostId(feedbackFragment);
            }
            if (focusedCommentId == null && feedbackFragment.feedbackParams.topLevelComment != null) {
                focusedCommentId = feedbackFragment.feedbackParams.topLevelComment.getId();
            }
        }
        TaggingProfile taggingProfile = feedbackFragment.feedbackParams.taggingProfile;
        StickerConfig stickerConfig;
        String prefilledText;
        // A container supplies reparenting, sticker config, prefilled text and, when the params
        // have none, a tagging profile; without a container none of these apply.
        if (feedbackFragment.fragmentContainer != null) {
            reparentComposer = feedbackFragment.fragmentContainer.shouldReparentComposer();
            stickerConfig = feedbackFragment.fragmentContainer.getStickerConfig();
            prefilledText = feedbackFragment.fragmentContainer.getPrefilledText();
            if (taggingProfile == null) {
                taggingProfile = feedbackFragment.fragmentContainer.getTaggingProfile();
            }
        } else {
            prefilledText = null;
            stickerConfig = null;
        }
        if (reparentComposer) {
            feedbackFragment.trayController = new ViewReparentController(feedbackFragment.commentContainer, feedbackFragment.commentComposerView);
        }
        if (stickerConfig != null) {
            ViewGroup container = feedbackFragment.commentContainer;
            CommentComposerView composerView = feedbackFragment.commentComposerView;
            feedbackFragment.stickerController = new StickerController(container, stickerConfig, composerView);
        }
        // Top-level screens may get a share action on the composer; reply screens set a reply
        // actor or a mention instead.
        if (isTopLevelFeedback(feedbackFragment)) {
            ShareActionHelper shareActionHelper = (ShareActionHelper) ServiceLocator.getInstance(25, 24595, feedbackFragment.injector);
            FeedbackParams params = feedbackFragment.feedbackParams;
            CommentComposerView composerView = feedbackFragment.commentComposerView;
            Integer source = IntConstants.ZERO;
            FeedProps storyProps = params.storyProps;
            GraphQLStory story;
            if (storyProps != null) {
                story = (GraphQLStory) storyProps.value;
            } else {
                story = null;
            }
            if (params != null) {
                FeedbackLoggingParams feedbackLoggingParams = params.feedbackLoggingParams;
                if (feedbackLoggingParams != null) {
                    long funnelInstanceId = feedbackLoggingParams.funnelInstanceId;
                    StoryUtil storyUtil = (StoryUtil) ServiceLocator.getUnscopedInstance(9602, shareActionHelper.injector);
                    boolean showShareAction;
                    if (story != null) {
                        boolean sourceSupported;
                        if (source != source) {
                            sourceSupported = source == IntConstants.ONE;
                        } else {
                            sourceSupported = true;
                        }
                        if (sourceSupported) {
                            boolean eligibleStory;
                            // A story qualifies when it can be shared, its first attachment is not
                            // a share, its feedback is not owned by a page and the viewer is not
                            // acting as a page; then the page-story or user-story gate must be on
                            // for its kind.
                            if (StoryUtil.canShare(story) && AttachmentStyleChecker.getStyle(StoryAttachmentFinder.getFirstAttachment(story)) != GraphQLStoryAttachmentStyle.SHARE) {
                                GraphQLFeedback storyFeedback = story.getFeedback();
                                ViewerContext viewerContext = (ViewerContext) storyUtil.viewerContextProvider.get();
                                eligibleStory = (storyFeedback == null || storyFeedback.getOwningPage() == null)
                                        && (viewerContext == null || !viewerContext.mIsPageContext);
                            } else {
                                eligibleStory = false;
                            }
                            if (eligibleStory) {
                                boolean pageStoryEnabled;
                                if (story != null && StoryUtil.isPageStory(story)) {
                                    pageStoryEnabled = ((GatekeeperStore) ServiceLocator.getInstance(1, 41425, shareActionHelper.config.injector)).isEnabled(287758514003516L);
                                } else {
                                    pageStoryEnabled = false;
                                }
                                if (!pageStoryEnabled) {
                                    boolean userStoryEnabled;
                                    if (story != null && StoryUtil.isUserStory(story)) {
                                        userStoryEnabled = ((GatekeeperStore) ServiceLocator.getInstance(1, 41425, shareActionHelper.config.injector)).isEnabled(287758514069053L);
                                    } else {
                                        userStoryEnabled = false;
                                    }
                                    showShareAction = userStoryEnabled;
                                } else {
                                    showShareAction = true;
                                }
                            } else {
                                showShareAction = false;
                            }
                        } else {
                            showShareAction = false;
                        }
                    } else {
                        showShareAction = false;
                    }
                    if (showShareAction) {
                        String shareableId = story != null ? StoryUtil.getShareableId(story) : null;
                        ShareActionType actionType = ShareActionType.SHARE_STORY;
                        boolean eligible = shareActionHelper.isEligible(story);
                        boolean stickyActions = ((GatekeeperStore) ServiceLocator.getInstance(1, 41425, shareActionHelper.config.injector)).isEnabled(2306130767727828542L);
                        int maxStickyActions = ((GatekeeperStore) ServiceLocator.getInstance(1, 41425, shareActionHelper.config.injector)).getInt(569233490970811L, 0);
                        boolean mentionFirst = ((GatekeeperStore) ServiceLocator.getInstance(1, 41425, shareActionHelper.config.injector)).isEnabled(2306130767727894079L);
                        // Extras describe the story and the current gate values; "in_test" is
                        // always "false".
                        CompactMap extras = new CompactMap();
                        if (story != null) {
                            ((Map) extras).put("poster_id", StoryUtil.getPosterId(story));
                            ((Map) extras).put("story_id", story.getId());
                            ((Map) extras).put("tracking", story.getTracking());
                            ((Map) extras).put("isPageStory", String.valueOf(StoryUtil.isPageStory(story)));
                            ((Map) extras).put("isUserStory", String.valueOf(StoryUtil.isUserStory(story)));
                        }
                        ShareActionConfig config = shareActionHelper.config;
                        Map map = new CompactMap();
                        map.put("enable_in_page_post",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(287758514003516L)));
                        map.put("enable_in_user_post",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(287758514069053L)));
                        map.put("default_opt_in_page_post",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(287758513872442L)));
                        map.put("default_opt_in_user_post",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(287758513937979L)));
                        map.put("enable_sticky_actions",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(2306130767727828542L)));
                        map.put("max_num_sticky_actions",
                                Integer.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).getInt(569233490970811L, 0)));
                        map.put("enforce_at_mention_first",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(2306130767727894079L)));
                        map.put("text_with_state",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(2306130767728221763L)));
                        map.put("show_switch",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(287758514396737L)));
                        map.put("use_alternative_pill_text",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(287758514593348L)));
                        map.put("use_alternative_sending_snackbar_text",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(287758514658885L)));
                        map.put("show_first_time_modal",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(287758514331200L)));
                        map.put("use_nux_v2",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(287758514724422L)));
                        map.put("show_undo",
                                Boolean.toString(((GatekeeperStore) ServiceLocator.getInstance(1, 41425, config.injector)).isEnabled(287758514462274L)));
                        map.put("in_test", Boolean.toString(false));
                        extras.putAll(map);
                        composerView.configureShareAction(actionType, shareableId, eligible, stickyActions, maxStickyActions, mentionFirst, extras, source, story, funnelInstanceId);
                    }
                }
            }
        } else if (feedbackFragment.feedbackParams.topLevelComment != null) {
            GraphQLActor author = feedbackFragment.feedbackParams.topLevelComment.getActor();
            if (author != null) {
                ((CommentsViewImpl) feedbackFragment.commentComposerView).replyActor = author;
            }
            // A tagging profile becomes the reply mention unless the focused id equals the
            // anchor's own id; otherwise the anchor's author is the reply target. Example: focused
            // "c2", anchor "c1" and a profile give the mention; focused "c1" gives the author.
            if (taggingProfile != null && (focusedCommentId != null && feedbackFragment.feedbackParams.topLevelComment != null ? !focusedCommentId.equals(feedbackFragment.feedbackParams.topLevelComment.getId()) : true)) {
                ((CommentsViewImpl) feedbackFragment.commentComposerView).setReplyMention(taggingProfile.name.displayName, Long.toString(taggingProfile.id));
            } else if (author != null) {
                ((CommentsViewImpl) feedbackFragment.commentComposerView).setReplyActor(author);
            }
        }
        if (feedbackFragment.feedbackParams.topLevelComment != null) {
            CommentComposerView composerView = feedbackFragment.commentComposerView;
            if (composerView != null) {
                ((CommentsViewImpl) composerView).topLevelComment = feedbackFragment.feedbackParams.topLevelComment;
            }
        }
        if (taggingProfile != null) {
            feedbackFragment.commentComposerView.setAutoFilledMention(taggingProfile);
        }
        if (prefilledText != null) {
            feedbackFragment.commentComposerView.setPrefilledText(prefilledText);
        }
        if ((((FeatureGatekeeper) ServiceLocator.getInstance(33, 10518, feedbackFragment.injector)).isGuideEnabled() || ((FeatureGatekeeper) ServiceLocator.getInstance(33, 10518, feedbackFragment.injector)).isGuideTestEnabled())
                && feedbackFragment.feedbackParams.guideSuggestionParam != null) {
            CommentComposerView composerView = feedbackFragment.commentComposerView;
            if (composerView != null) {
                ((CommentsViewImpl) composerView).guideSuggestion = feedbackFragment.feedbackParams.guideSuggestionParam;
            }
        }
        // loggingParams is dereferenced here, so it must be set.
        if (ComposerSourceSurface.PERMALINK_SURFACE == feedbackFragment.loggingParams.composerSourceSurface) {
            ((CommentsViewImpl) feedbackFragment.commentComposerView).fromSourceSurface = true;
        }
        ComponentsContext componentsContext = new ComponentsContext(((Fragment) feedbackFragment).getContext());
        String promptTitle = feedbackFragment.feedbackParams.promptTitle;
        String promptBody = feedbackFragment.feedbackParams.promptBody;
        String promptButtonText = feedbackFragment.feedbackParams.promptButtonText;
        // The banner needs all three prompt strings non-empty.
        if (!StringUtil.isNullOrEmpty(promptTitle) && !StringUtil.isNullOrEmpty(promptBody) && !StringUtil.isNullOrEmpty(promptButtonText)) {
            BannerComponent bannerComponent = new BannerComponent();
            BaseComponent scopeComponent = componentsContext.scopeComponent;
            if (scopeComponent != null) {
                ((BaseComponent) bannerComponent).ownerGlobalKey = scopeComponent.globalKey;
            }
            bannerComponent.title = promptTitle;
            bannerComponent.body = promptBody;
            bannerComponent.buttonText = promptButtonText;
            (feedbackFragment.footerLithoView = (LithoView) ((BaseFragment) feedbackFragment).findViewById(2131303973)).setComponent(bannerComponent);
            ((ComponentHost) feedbackFragment.footerLithoView).setVisibility(View.VISIBLE);
        }
        if (feedbackFragment.feedbackParams.displayOptions.showHeaderComponent && ((Fragment) feedbackFragment).getContext() != null) {
            ComponentsContext headerContext = new ComponentsContext(((Fragment) feedbackFragment).getContext());
            BaseComponent headerComponent = new ComposerHeaderComponent();
            BaseComponent scopeComponent = headerContext.scopeComponent;
            if (scopeComponent != null) {
                headerComponent.ownerGlobalKey = scopeComponent.globalKey;
            }
            (feedbackFragment.headerLithoView = (LithoView) ((ViewStub) ((BaseFragment) feedbackFragment).findViewById(2131302568)).inflate()).setComponent(headerComponent);
        }
        ComponentsCommentsHelper helper = feedbackFragment.commentsHelper;
        ViewGroup commentContainer = feedbackFragment.commentContainer;
        FeedbackCommentsController bannerController = helper.commentsController;
        ScrollListenerRegistry registry = helper.scrollListenerRegistry;
        ViewStub bannerStub = (ViewStub) ViewFinder.find(view, 2131301240);
        // Banner, header and footer stubs are hooked to the scroll listener registry; the footer
        // group then takes the banner and the header holder as children.
        bannerController.bannerStubController.attach(bannerStub, registry);
        FeedbackCommentsController headerController = helper.commentsController;
        Optional headerStub = ViewFinder.findOptional(view, 2131301241);
        if (headerStub.isPresent()) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) ServiceLocator.getInstance(3, 25256, headerController.injector);
            ViewStub stub = (ViewStub) headerStub.get();
            headerViewHolder.stubHolder = new ViewStubHolder2(stub);
        }
        FeedbackCommentsController footerController = helper.commentsController;
        ScrollListenerRegistry footerRegistry = helper.scrollListenerRegistry;
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) ServiceLocator.getInstance(3, 25256, footerController.injector);
        ViewStub footerStub = (ViewStub) ViewFinder.find(view, 2131304768);
        footerController.footerStubController.attach(footerStub, footerRegistry);
        ((StubControllerGroup) footerController.footerStubController).addChild(footerController.bannerStubController);
        if (headerViewHolder != null) {
            ((StubControllerGroup) footerController.footerStubController).addChild(headerViewHolder);
        }
        ScrollListenerRegistry listRegistry = helper.scrollListenerRegistry;
        FeedRowState helperListProxy = listRegistry.listProxy = helper.listProxy;
        listRegistry.listTarget.attach(helperListProxy);
        // Scroll listeners queued before the list existed are attached now and the queue emptied.
        if (!listRegistry.pendingListeners.isEmpty()) {
            for (RecyclerListener scrollListener : (List<RecyclerListener>) (List) listRegistry.pendingListeners) {
                listRegistry.listProxy.addScrollListener(scrollListener);
            }
            listRegistry.pendingListeners.clear();
        }
        FeedbackCommentsController composerController = helper.commentsController;
        ScrollableListView listView = helper.listProxy;
        ComposerManager composerManager = composerController.composerManager;
        if (composerManager.listView != null) {
            composerManager.listView = null;
        }
        composerManager.listView = listView;
        if (listView != null) {
            View listRootView = listView.getView();
            // A previous keyboard helper is released first so only one listens to the list root;
            // the listener object is reused across calls.
            SoftKeyboardStateHelper listKeyboardHelper = composerManager.listKeyboardHelper;
            if (listKeyboardHelper != null) {
                listKeyboardHelper.release();
                composerManager.listKeyboardHelper = null;
            }
            if (composerManager.listKeyboardListener == null) {
                composerManager.listKeyboardListener = new ListKeyboardListener(composerManager);
            }
            PickerView pickerView = composerManager.pickerView;
            boolean pickerShown;
            if (pickerView != null) {
                pickerShown = pickerView.isShown();
            } else {
                pickerShown = false;
            }
            (composerManager.listKeyboardHelper = new SoftKeyboardStateHelper(listRootView, pickerShown, composerManager.gatekeeper.isEnabled(287097088973817L))).addListener(composerManager.listKeyboardListener);
        }
        TrayContainer trayContainer = (TrayContainer) ViewFinder.find(commentContainer, 2131298012);
        ComposerManager trayManager = composerController.composerManager;
        // The old tray is detached before the new container and its listener are attached.
        ComposerManager.detachTray(trayManager);
        trayManager.trayContainer = trayContainer;
        if (trayContainer != null) {
            trayContainer.listener = new TrayContainerListener(trayManager);
        }
        ComposerManager mediaManager = composerController.composerManager;
        MediaPickerListener3 mediaPickerListener = (MediaPickerListener3) (mediaManager.mediaPickerListener = new CommentsMediaPickerListener(composerController));
        MediaTray mediaTray = mediaManager.mediaTray;
        if (mediaTray != null) {
            mediaTray.setMediaPickerListener(mediaPickerListener);
        }
        ComposerManager placeManager = composerController.composerManager;
        PlaceRecommendationListener placeListener = (PlaceRecommendationListener) (placeManager.placeRecommendationListener = new CommentsPlaceRecommendationListener(composerController));
        MediaTray placeTray = placeManager.mediaTray;
        if (placeTray != null) {
            placeTray.setPlaceRecommendationButtonListener(placeListener);
        }
        FeedbackLoggingParams controllerLoggingParams = composerController.loggingParams;
        if (controllerLoggingParams != null) {
            ComposerManager loggingManager = composerController.composerManager;
            long newInstanceId = controllerLoggingParams.funnelInstanceId;
            long currentInstanceId = loggingManager.loggingParams.funnelInstanceId;
            // New logging params must keep the funnel instance id; a mismatch throws
            // IllegalArgumentException.
            Preconditions.checkArgument(newInstanceId == currentInstanceId,
                    "new feedback logging params must have the same comments funnel logger instance id");
            loggingManager.loggingParams = controllerLoggingParams;
        }
        FeedbackCommentsController attachController = helper.commentsController;
        (attachController.composerView = (CommentComposerView) ViewFinder.find(commentContainer, 2131297569)).setCommentComposerManager(attachController.composerManager);
        attachController.composerView.setTransliterationClickListener(new TransliterationClickListener(attachController));
        ComposerPropsBinder propsBinder = attachController.propsBinder;
        // With a props binder, the binder takes the composer and replays its last props to it;
        // without one the composer itself joins the controller's attachments.
        if (propsBinder != null) {
            CommentComposerView attachedView = attachController.composerView;
            propsBinder.composerView = attachedView;
            FeedProps props = propsBinder.props;
            if (props != null && attachedView != null) {
                attachedView.onFeedbackPropsChanged(props);
            }
        } else {
            CommentComposerView attachedView = attachController.composerView;
            attachController.composerAttachments.add(attachedView);
        }
        CommentComposerView attachedComposer = attachController.composerView;
        attachedComposer.setReshareButtonExperimentClicked(false);
        FeedbackLoggingParams attachLoggingParams = attachController.loggingParams;
        if (attachLoggingParams != null) {
            attachedComposer.setFeedbackLoggingParams(attachLoggingParams);
        }
        CommentComposerView groupComposer = attachController.composerView;
        if (groupComposer != null) {
            groupComposer.setGroupId(attachController.groupId);
        }
        ((CommentActionHandler) attachController.navigationDelegate).groupId = attachController.groupId;
        attachController.composerView.refreshViews();
        // A link preview is considered only when none was shown yet and the gate is off; a pending
        // link id wins over the story's share attachment.
        if (attachController.composerView != null && !attachController.linkPreviewShown
                && !((GatekeeperStore) ServiceLocator.getInstance(0, 41425, ((ShareLinkGatekeepers) ServiceLocator.getInstance(18, 9903, attachController.injector)).injector)).isEnabled(286684772047452L)) {
            if (attachController.pendingLinkId != null) {
                FeedbackCommentsController.showLinkPreview(attachController, attachController.pendingLinkId, attachController.pendingLinkTracking, attachController.linkSource);
            } else {
                FeedProps storyProps = attachController.storyProps;
                if (storyProps != null) {
                    GraphQLStory story = (GraphQLStory) storyProps.value;
                    if (story != null && ShareAttachments.hasShareAttachment(story) && ShareAttachments.getShareAttachment(story) != null && ShareAttachments.getShareAttachment(story).getTarget() != null
                            && ShareAttachments.getShareAttachment(story).getTarget().getShareableId() != null) {
                        GraphQLStoryAttachment attachment = ShareAttachments.getShareAttachment(story);
                        GQLTypeModelWTreeShape1S0000000 node = attachment.getTarget();
                        boolean sharedByOtherActor;
                        if (node != null) {
                            GraphQLActor nodeAuthor = node.getAuthor();
                            if (nodeAuthor != null) {
                                String nodeAuthorId = nodeAuthor.getId();
                                if (nodeAuthorId != null) {
                                    ImmutableList actors = story.getActors();
                                    if (actors != null && actors.get(0) != null) {
                                        // The preview is skipped when the shared target's author
                                        // differs from the story's first actor, or when the story
                                        // is hidden.
                                        sharedByOtherActor = !nodeAuthorId.equals(((GraphQLActor) actors.get(0)).getId());
                                    } else {
                                        sharedByOtherActor = false;
                                    }
                                } else {
                                    sharedByOtherActor = false;
                                }
                            } else {
                                sharedByOtherActor = false;
                            }
                        } else {
                            sharedByOtherActor = false;
                        }
                        if (!sharedByOtherActor && !story.isHidden()) {
                            FeedbackCommentsController.showLinkPreview(attachController, attachment.getTarget().getShareableId(), story.getTracking(), attachController.linkSource);
                        }
                    }
                }
            }
        }
        ComposerKeyboardTracker keyboardTracker = attachController.keyboardTracker;
        if (keyboardTracker != null) {
            SelfViewProvider trackedComposer = attachController.composerView;
            // The keyboard tracker moves to the new composer's root view, releasing the old helper
            // first, and updates at once.
            keyboardTracker.composer = trackedComposer;
            SoftKeyboardStateHelper trackerHelper = keyboardTracker.keyboardStateHelper;
            if (trackerHelper != null) {
                trackerHelper.removeListener(keyboardTracker.keyboardListener);
                keyboardTracker.keyboardStateHelper.release();
            }
            (keyboardTracker.keyboardStateHelper = new SoftKeyboardStateHelper(trackedComposer.getSelfAsView().getRootView())).addListener(keyboardTracker.keyboardListener);
            ComposerKeyboardTracker.update(keyboardTracker);
        }
        FeedbackCommentsController stubController = helper.commentsController;
        ((ScrollViewController) ServiceLocator.getInstance(16, 9778, stubController.injector)).viewStub = (ViewStub) view.findViewById(2131297625);
        stubController.stubControllers.add((ScrollViewController) ServiceLocator.getInstance(16, 9778, stubController.injector));
        FeedbackCommentsController nuxController = helper.commentsController;
        ComposerDataManager dataManager = nuxController.composerDataManager;
        boolean notStandalone;
        if (dataManager != null) {
            notStandalone = !dataManager.isStandalone();
        } else {
            notStandalone = false;
        }
        // The composer controller and its tooltip listener are wired only for a non-standalone
        // data manager; onDestroyView undoes exactly this.
        if (notStandalone) {
            CommentComposerController commentComposerController = (CommentComposerController) ServiceLocator.getInstance(17, 9777, nuxController.injector);
            commentComposerController.viewStub = (ViewStub) view.findViewById(2131300352);
            ((TooltipManager) ServiceLocator.getInstance(0, 16564, commentComposerController.injector)).listener = new TooltipListener(commentComposerController);
            nuxController.composerAttachments.add((CommentComposerController) ServiceLocator.getInstance(17, 9777, nuxController.injector));
        }
        FeedbackDataHolder perfLogger = feedbackFragment.feedbackPerfLogger;
        perfLogger.ttrcMarker.markStep("COMPOSER_ATTACHED");
        perfLogger.ttiMarker.markStep("COMPOSER_ATTACHED");
        // Data queued before the view existed is bound now.
        feedbackFragment.commentsHelper.bindPendingData(null, null);
        if (isThreadedPermalink(feedbackFragment)) {
            CommentCacheLogger commentCacheLogger = (CommentCacheLogger) ServiceLocator.getInstance(38, 25252, feedbackFragment.injector);
            CommentCacheLogger.logEvent(commentCacheLogger, "ATTACH_COMMENT_COMPOSER_SUCCESS");
            MarkerAnnotation performanceMarker = ((CommentLoadState) ServiceLocator.getInstance(1, 25255, commentCacheLogger.markers)).marker;
            if (performanceMarker != null) {
                performanceMarker.point("attach_composer");
            }
            FeedbackFlags logState = commentCacheLogger.logState;
            ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, ((PerformanceLogHelper) ServiceLocator.getInstance(0, 25044, commentCacheLogger.markers)).injector))
                    .currentMonotonicTimestamp();
            logState.composerAttached = true;
            CommentCacheLogger.logPending(commentCacheLogger, "ATTACH_COMMENT_COMPOSER_SUCCESS");
        }
        FeedbackPropsUpdater updateCallback = new FeedbackPropsUpdater(feedbackFragment);
        ServiceLocator.getUnscopedInstance(26463, feedbackFragment.injector);
        // The props listener joins composerListeners, so bind reaches it.
        ComposerPropsListener keyboardListener = new ComposerPropsListener(updateCallback);
        feedbackFragment.keyboardListener = keyboardListener;
        feedbackFragment.composerListeners.add(keyboardListener);
        Parcelable parcelable = feedbackFragment.savedListState;
        // List state saved by onDestroyView is restored once.
        if (parcelable != null) {
            ((RecyclerView) feedbackFragment.commentsListAdapter.recyclerView).onRestoreInstanceState(parcelable);
            feedbackFragment.savedListState = null;
        }
        ((FunnelLogger) ServiceLocator.getInstance(13, 49375, feedbackFragment.injector)).startFunnel(PerfSequences.COMMENTS_FUNNEL);
        FeedRowState adapter = feedbackFragment.commentsListAdapter;
        adapter.setScrollPerfListener(new ScrollPerfListener(feedbackFragment.scrollPerfLogger));
        adapter.addScrollListener(new CommentsScrollListener(feedbackFragment));
        if (feedbackFragment.fragmentContainer != null) {
            feedbackFragment.fragmentContainer.onComposerAttached();
        }
        // viewCreated is set only now, after every listener is in place and before the bind below,
        // which checks it.
        feedbackFragment.viewCreated = true;
        Integer source;
        // Pending fetched feedback binds as network (ONE). Otherwise TWO when there is no feedback
        // or it has no loaded comments while its total is positive, else ZERO. Example: count 0
        // with total 12 gives TWO; count 0 with total 0, or count 4, gives ZERO.
        if (feedbackFragment.feedbackPending) {
            source = IntConstants.ONE;
        } else {
            GraphQLFeedback feedback = feedbackFragment.feedback;
            boolean hasNoCachedComments = !(feedback != null && (StoryFeedbackHelper.getCommentCount(feedback) != 0 || StoryFeedbackHelper.getTotalCount(feedback) <= 0));
            source = hasNoCachedComments ? IntConstants.TWO : IntConstants.ZERO;
        }
        GraphQLFeedback feedback = feedbackFragment.feedback;
        if (feedback != null) {
            bindFeedback(feedbackFragment, feedback, source);
            feedbackFragment.feedbackPending = false;
        }
        if (feedbackFragment.pendingComment != null) {
            // A deeplinked reply is handed to the navigation delegate when it has feedback and the
            // container and story props exist: timing is marked as handed off first, then
            // stripRenderFlags removes the reply and keyboard flag. The list scrolls to the
            // pending comment either way.
            GraphQLComment replyComment = feedbackFragment.feedbackParams.deeplinkReplyComment;
            if (replyComment != null && replyComment.getFeedback() != null && feedbackFragment.fragmentContainer != null && feedbackFragment.feedbackParams.storyProps != null) {
                FeedbackCacheLogger.stop((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, feedbackFragment.injector), true);
                FeedbackDataHolder sharedPerfLogger = ((PerfLoggerHolder) ServiceLocator.getInstance(40, 9898, feedbackFragment.injector)).perfLogger;
                if (sharedPerfLogger != null) {
                    FeedbackDataHolder.onEvent(sharedPerfLogger, "FRAGMENT_PAUSE");
                }
                FeedbackDataHolder fragmentPerfLogger = feedbackFragment.feedbackPerfLogger;
                fragmentPerfLogger.ttrcMarker.markHandoff();
                fragmentPerfLogger.ttiMarker.markHandoff();
                getNavigationDelegate(feedbackFragment, feedbackFragment.fragmentContainer, feedbackFragment.feedbackParams).handleCommentReply(replyComment, feedbackFragment.feedback, getPostId(feedbackFragment), feedbackFragment.feedbackParams.storyProps, feedbackFragment.loggingParams, feedbackFragment.feedbackParams.showKeyboardOnFirstLoad);
                stripRenderFlags(feedbackFragment);
            }
            feedbackFragment.commentsHelper.scrollToComment(feedbackFragment.pendingComment, false);
            feedbackFragment.pendingComment = null;
        }
        // With fetched feedback the main-thread task is posted again; otherwise the indicator is
        // hidden unless the held feedback has no loaded comments, in which case it is left as it
        // is.
        if (feedbackFragment.hasFeedback) {
            ((MainThreadExecutor) ServiceLocator.getInstance(10, 17994, feedbackFragment.injector)).post(new FeedbackFetchedTask(feedbackFragment));
        } else {
            GraphQLFeedback currentFeedback = feedbackFragment.feedback;
            boolean hasNoCachedComments = !(currentFeedback != null && (StoryFeedbackHelper.getCommentCount(currentFeedback) != 0 || StoryFeedbackHelper.getTotalCount(currentFeedback) <= 0));
            if (!hasNoCachedComments) {
                feedbackFragment.loadingStateController.hide();
            }
        }
        // With the gate on, the keyboard check runs here as well as inside maybeShowComposer.
        if (((GatekeeperStore) ServiceLocator.getInstance(0, 41425, ((ComposerGatekeepers) ServiceLocator.getInstance(27, 9869, feedbackFragment.injector)).injector)).isEnabled(287509405769060L)) {
            maybeShowComposerWithKeyboardInternal(feedbackFragment);
        }
        feedbackFragment.maybeShowComposer();
        MultiAssistedProvider touchProvider = (MultiAssistedProvider) ServiceLocator.getUnscopedInstance(27079, feedbackFragment.injector);
        View listRoot = feedbackFragment.commentsListAdapter.getView();
        // One TouchSlopListener serves as the list's touch listener and, wrapped, as its intercept
        // listener.
        TouchSlopListener touchSlopListener = new TouchSlopListener(touchProvider, listRoot);
        feedbackFragment.commentsListAdapter.recyclerView.setOnTouchListener(touchSlopListener);
        FeedRowState touchAdapter = feedbackFragment.commentsListAdapter;
        InterceptTouchListener interceptTouchListener = new InterceptTouchListener(touchSlopListener);
        ((BaseRecyclerView) touchAdapter.recyclerView).interceptTouchListener = interceptTouchListener;
        // For a page post, page story or event story whose feedback has an owning page with
        // non-blank id and name, the viewer context switches to act as that page, built from the
        // original context.
        FeedProps storyProps = feedbackFragment.feedbackParams.storyProps;
        if (storyProps != null) {
            ScopeSnapshot injector = feedbackFragment.injector;
            ViewerContext currentViewerContext = ((ViewerContextProvider2) ServiceLocator.getInstance(20, 41361, injector)).getViewerContext();
            ViewerContextSwitcher viewerContextSwitcher = (ViewerContextSwitcher) ServiceLocator.getInstance(43, 16583, injector);
            GraphQLStory story = (GraphQLStory) storyProps.value;
            boolean switchedToPage = false;
            if (story != null) {
                boolean pageOrEventStory;
                if (StoryTypes.isPagePost(story) || StoryUtil.isPageStory(story)) {
                    pageOrEventStory = true;
                } else {
                    boolean eventStory;
                    if (story != null) {
                        TreeJNI targetNode = story.getTargetNode();
                        eventStory = targetNode != null && "Event".equals(targetNode.getTypeName());
                    } else {
                        eventStory = false;
                    }
                    pageOrEventStory = eventStory;
                }
                if (pageOrEventStory) {
                    GraphQLFeedback storyFeedback = story.getFeedback();
                    if (storyFeedback != null) {
                        GraphQLPage page = storyFeedback.getOwningPage();
                        if (page != null) {
                            String pageId = page.getId();
                            if (!StringUtil.isBlank(pageId)) {
                                String pageName = page.getName();
                                if (!StringUtil.isBlank(pageName)) {
                                    ViewerContext originalContext = viewerContextSwitcher.viewerContextManager.getOriginalContext();
                                    ViewerContextBuilder builder = new ViewerContextBuilder();
                                    builder.copyFrom(originalContext);
                                    builder.isPageContext = true;
                                    builder.userId = pageId;
                                    builder.pageName = pageName;
                                    ViewerContext pageContext = builder.build();
                                    viewerContextSwitcher.viewerContextManager.setViewerContext(pageContext);
                                    switchedToPage = true;
                                }
                            }
                        }
                    }
                }
            }
            // The first switch records the context current before it, so onDestroyView can restore
            // it; later switches keep the first saved one.
            if (switchedToPage && !feedbackFragment.hasPushedViewerContext) {
                feedbackFragment.hasPushedViewerContext = true;
                if (feedbackFragment.viewerContext == null) {
                    feedbackFragment.viewerContext = currentViewerContext;
                }
            }
        }
    }

    /**
     * Creates everything that doesn't need the view: injector and providers, params from restored
     * state or arguments, logging, timing holder, the loader and its fetch, and a background
     * creation task. Reveal callbacks parked before this point are replayed once the injector
     * exists.
     */
    @Override
    public final void onFragmentCreate(Bundle bundle) {
        boolean showKeyboard = true;
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        this.injector = new ScopeSnapshot(50, serviceLocator);
        this.feedbackLoaderProvider = new MultiAssistedProvider(serviceLocator, 769);
        this.permalinkLoaderProvider = new MultiAssistedProvider(serviceLocator, 770);
        this.threadedFeedbackLoaderProvider = new MultiAssistedProvider(serviceLocator, 773);
        this.permalinkProvider = new MultiAssistedProvider(serviceLocator, 774);
        this.headerListenerProvider = new MultiAssistedProvider(serviceLocator, 767);
        this.commentsProvider = new MultiAssistedProvider(serviceLocator, 764);
        this.composerProvider = new MultiAssistedProvider(serviceLocator, 765);
        this.flyoutProvider = new MultiAssistedProvider(serviceLocator, 761);
        this.threadedFeedbackProvider = new MultiAssistedProvider(serviceLocator, 771);
        // isCreated is set right after the injector, so reveal callbacks from now on log directly.
        this.isCreated = true;
        Bundle state = ((StateRestorer) ServiceLocator.getInstance(45, 17897, this.injector)).restore(((Fragment) this).getContext(), bundle);
        FeedbackCacheLogger.markEvent((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector), "ON_FRAGMENT_CREATE_START");
        if (this.pendingRevealStart) {
            onRevealAnimationStart();
        }
        if (this.pendingRevealEnd) {
            onRevealAnimationEnd();
        }
        // A bundle from StateRestorer means a restore; otherwise the arguments supply the state.
        boolean restored = state != null;
        if (!restored) {
            state = getArguments();
        }
        Preconditions.checkNotNull(state);
        FeedbackParams savedParams = (FeedbackParams) state.getParcelable("feedbackParams");
        // When the saved params lost their story props, they are taken from the arguments' params.
        if (restored && state.getBoolean("deepStoryWasStripped")) {
            FeedbackParams argumentParams = (FeedbackParams) getArguments().getParcelable("feedbackParams");
            FeedbackParamsBuilder builder = FeedbackParamsBuilder.from(savedParams);
            builder.storyProps = argumentParams.storyProps;
            this.feedbackParams = builder.build();
        } else {
            this.feedbackParams = savedParams;
        }
        this.loadingState = (LoadingIndicatorState) state.getParcelable("loadingState");
        this.dataFetchBundle = state.getBundle("data_fetch_bundle");
        this.sourceCallerContext = (CallerContext) state.getParcelable("source_caller_context");
        Preconditions.checkNotNull(this.feedbackParams);
        boolean stripArguments;
        // Arguments are stripped unless this is a threaded permalink nested in a parent fragment.
        if (this.feedbackParams.displayOptions.getDisplayType() == FeedbackDisplayMode.THREADED_PERMALINK) {
            Fragment parentFragment = getParentFragment();
            stripArguments = parentFragment == null;
        } else {
            stripArguments = true;
        }
        if (stripArguments) {
            Bundle arguments = getArguments();
            // With the gate on, the arguments keep params without story props; without it the
            // params, loading state and data bundle keys are removed, after which getLoggingExtras
            // finds nothing.
            if (((GatekeeperStore) ServiceLocator.getInstance(12, 41425, this.injector)).isEnabled(283669705132964L)) {
                FeedbackParamsBuilder builder = FeedbackParamsBuilder.from(savedParams);
                builder.storyProps = null;
                arguments.putParcelable("feedbackParams", builder.build());
                arguments.remove("data_fetch_bundle");
            } else {
                arguments.remove("feedbackParams");
                arguments.remove("loadingState");
                arguments.remove("data_fetch_bundle");
            }
        }
        Preconditions.checkNotNull(this.feedbackParams);
        if (isThreadedPermalink(this)) {
            ((BaseFragment) this).addFragmentListener((CommentCacheLogger) ServiceLocator.getInstance(38, 25252, this.injector));
        }
        FeedbackParams params = this.feedbackParams;
        FeedbackDisplayMode displayType = getDisplayType();
        FeedbackLoggingParamsBuilder loggingBuilder = FeedbackLoggingParamsBuilder.from(params.feedbackLoggingParams);
        loggingBuilder.displayType = displayType;
        // The display type is written into the logging object in place on the params.
        params.feedbackLoggingParams = loggingBuilder.build();
        Preconditions.checkNotNull(this.feedbackParams.feedbackLoggingParams);
        this.loggingParams = this.feedbackParams.feedbackLoggingParams;
        FeedbackLoggingParams feedbackLoggingParams = this.feedbackParams.feedbackLoggingParams;
        CommentOrderResolver orderResolver = ((MultiAssistedProvider) ServiceLocator.getInstance(6, 26841, this.injector)).createCommentOrderResolver(feedbackLoggingParams.funnelInstanceId);
        // A resolver keyed by the funnel instance id may override the comment order; the params
        // are then rebuilt around a new logging object.
        if (orderResolver.shouldOverride(feedbackLoggingParams, getCommentLevel(), 1)) {
            FeedbackParamsBuilder builder = FeedbackParamsBuilder.from(this.feedbackParams);
            FeedbackLoggingParamsBuilder orderBuilder = FeedbackLoggingParamsBuilder.from(feedbackLoggingParams);
            orderBuilder.commentOrder = orderResolver.commentOrder;
            builder.loggingParams = orderBuilder.build();
            this.feedbackParams = builder.build();
        }
        if (this.feedbackParams.getFeedbackId() != null) {
            ViewportState2 viewportState = ((ViewportStateRegistry) ServiceLocator.getInstance(19, 10503, this.injector)).get(this.feedbackParams.getFeedbackId());
            if (viewportState != null) {
                ViewerContext stateViewerContext = viewportState.viewerContext;
                if (stateViewerContext != null) {
                    // A viewer context saved for this feedback id is pushed; viewerContextPushed
                    // records whether it took, and onDestroy clears the context only then. A
                    // failed push is reported as a soft error.
                    ContextPushResult pushResult = ((ViewerContextProvider2) ServiceLocator.getInstance(20, 41361, this.injector)).pushContext(stateViewerContext);
                    boolean pushed = pushResult != ContextPushResult.FAILED;
                    this.viewerContextPushed = pushed;
                    if (!pushed) {
                        ((ErrorReporter7) ServiceLocator.getInstance(26, 16967, this.injector)).reportSoftError(LOG_CALLER_CONTEXT.callingClassName, "Push of viewer context failed.");
                    }
                }
            }
        }
        if (this.feedback == null) {
            this.feedback = this.feedbackParams.getFeedback();
        }
        String displayName = StringUtil2.join("BIFF:", this.feedbackParams.displayOptions.getDisplayType().name());
        FeedbackAnimator feedbackAnimator = (FeedbackAnimator) ServiceLocator.getInstance(39, 25264, this.injector);
        // The token from newInstance picks the timing holder; if consumption yields a no-op holder
        // while the animator has one, the reason (no bundle, token 0 or a real id) is annotated on
        // the animator's holder.
        FeedbackDataHolder consumed = FeedbackAnimator.consume(feedbackAnimator, state == null ? 0L : state.getLong("comments_ttrc_observer_token"), true);
        consumed.ttrcMarker.markEvent("CONSUMED_BY_FRAGMENT");
        if (consumed.ttrcMarker instanceof NoOpTtiLogger && feedbackAnimator.dataHolder != null) {
            String debugInfo = StringUtil2.join(displayName,
                    state == null ? " (null bundle)"
                    : state.getLong("comments_ttrc_observer_token") == 0L ? " (id not in bundle)"
                    : " (some real id)");
            FeedbackDataHolder dataHolder = feedbackAnimator.dataHolder;
            dataHolder.ttrcMarker.markEvent("DEBUG_CONSUME_TRIED_WITH_INVALID_ID");
            dataHolder.addExtra("DEBUG_CONSUME_TRIED_WITH_INVALID_ID", debugInfo);
        }
        this.feedbackPerfLogger = consumed;
        // The keyboard counts as shown on first load only when the params ask for it and no
        // hardware keyboard is in use.
        if (!this.feedbackParams.showKeyboardOnFirstLoad || KeyboardUtils.usesHardwareKeyboard()) {
            showKeyboard = false;
        }
        FeedbackDataHolder perfLogger = this.feedbackPerfLogger;
        perfLogger.keyboardOnFirstLoad = showKeyboard;
        if (perfLogger.keyboardOnFirstLoad) {
            perfLogger.ttrcMarker.addTag("KEYBOARD_SHOWN");
            perfLogger.ttiMarker.addTag("KEYBOARD_SHOWN");
        }
        FeedbackCacheLogger keyboardLogger = (FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector);
        if (!keyboardLogger.disabled) {
            keyboardLogger.waitForKeyboard = showKeyboard;
            PerformanceMarker performanceMarker = keyboardLogger.marker;
            if (performanceMarker != null && showKeyboard) {
                performanceMarker.addTag("KEYBOARD_SHOWN");
            }
        }
        ArrayNode trackingCodes = this.feedbackParams.feedbackLoggingParams.trackingCodes;
        this.feedbackPerfLogger.addExtra("TRACKING_CODES", trackingCodes);
        FeedbackCacheLogger trackingLogger = (FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, this.injector);
        if (!trackingLogger.disabled && trackingCodes != null) {
            String trackingString = trackingCodes.toString();
            if (!trackingLogger.disabled) {
                PerformanceMarker performanceMarker = trackingLogger.marker;
                if (performanceMarker != null) {
                    performanceMarker.annotate("TRACKING_CODES", trackingString);
                }
            }
        }
        FetchSingleCommentParams fetchParams = this.feedbackParams.fetchSingleCommentParams;
        if (isThreadedFeedback(this)) {
            BaseFeedbackLogger feedbackViewLogger = (FeedbackViewLogger) ServiceLocator.getInstance(17, 25258, this.injector);
            if (!feedbackViewLogger.disabled) {
                feedbackViewLogger.waitForKeyboard = showKeyboard;
                PerformanceMarker performanceMarker = feedbackViewLogger.marker;
                if (performanceMarker != null && showKeyboard) {
                    performanceMarker.addTag("show_keyboard");
                }
            }
        }
        if (isThreadedPermalink(this)) {
            CommentCacheLogger commentCacheLogger = (CommentCacheLogger) ServiceLocator.getInstance(38, 25252, this.injector);
            FeedbackLoggingParams currentLoggingParams = this.loggingParams;
            FeedbackFlags logState = commentCacheLogger.logState;
            logState.composerAttached = false;
            logState.waitForKeyboard = false;
            logState.renderFinished = false;
            boolean hardwareKeyboard = KeyboardUtils.usesHardwareKeyboard();
            boolean waitForKeyboard = !hardwareKeyboard && showKeyboard;
            commentCacheLogger.logState.waitForKeyboard = waitForKeyboard;
            MarkerAnnotation performanceMarker = ((CommentLoadState) ServiceLocator.getInstance(1, 25255, commentCacheLogger.markers)).marker;
            if (performanceMarker != null && waitForKeyboard) {
                performanceMarker.addTag("show_keyboard");
            }
            CommentCacheLogger.logExtra(commentCacheLogger, "INTENT_PARAM_SET_TO_SHOW_KEYBOARD_ON_FIRST_LOAD", showKeyboard);
            CommentCacheLogger.logExtra(commentCacheLogger, "DEVICE_USES_HARDWARE_KEYBOARD", hardwareKeyboard);
            CommentCacheLogger.logExtra(commentCacheLogger, "WAIT_FOR_KEYBOARD_BEFORE_TTI_END", waitForKeyboard);
            if (fetchParams != null) {
                CommentCacheLogger.logExtra(commentCacheLogger, "INCLUDE_DISABLED_COMMENT_FIELDS", fetchParams.includeCommentsDisabledFields);
            }
            String noValue = null;
            if (currentLoggingParams != null) {
                CommentCacheLogger.logExtra(commentCacheLogger, "FEEDBACK_LOGGING_PARAMS_NECTAR_MODULE", currentLoggingParams.nectarModule);
                CommentCacheLogger.logExtra(commentCacheLogger, "FEEDBACK_LOGGING_PARAMS_FEEDBACK_SOURCE", currentLoggingParams.feedbackSource);
                CommentCacheLogger.logExtra(commentCacheLogger, "FEEDBACK_LOGGING_PARAMS_FEEDBACK_REFERRER", currentLoggingParams.feedbackReferrer);
                Integer notifSource = currentLoggingParams.notifSource;
                CommentCacheLogger.logExtra(commentCacheLogger, "FEEDBACK_LOGGING_PARAMS_NOTIF_SOURCE",
                        notifSource.intValue() != -1 ? NotifSourceNames.getName(notifSource) : null);
                ComposerSourceSurface sourceSurface = currentLoggingParams.composerSourceSurface;
                CommentCacheLogger.logExtra(commentCacheLogger, "FEEDBACK_LOGGING_PARAMS_COMPOSER_SOURCE_SURFACE", sourceSurface != null ? sourceSurface.name() : noValue);
                CommentCacheLogger.logExtra(commentCacheLogger, "FEEDBACK_LOGGING_PARAMS_IS_SPONSORED", currentLoggingParams.isSponsored);
            }
            CommentCacheLogger.logEvent(commentCacheLogger, "FRAGMENT_CREATED");
        }
        FeedbackDisplayMode displayMode = this.feedbackParams.displayOptions.getDisplayType();
        // Threaded loader: threaded feedback with its gate on and fetch params, or a threaded
        // permalink with its own gate on and fetch params. Otherwise a permalink with fetch params
        // gets CommentFetchController2 and everything else FeedbackResultSink. Example: threaded
        // permalink, fetch params, permalink gate off gives CommentFetchController2.
        boolean useThreadedLoader = displayMode == FeedbackDisplayMode.THREADED_FEEDBACK
                ? ((CommentGatekeepers) ServiceLocator.getInstance(31, 9899, this.injector)).gatekeeper.isEnabled(285752764143189L) && fetchParams != null
                : displayMode == FeedbackDisplayMode.THREADED_PERMALINK && ((CommentGatekeepers) ServiceLocator.getInstance(31, 9899, this.injector)).gatekeeper.isEnabled(285752764208726L)
                && fetchParams != null;
        if (!useThreadedLoader) {
            if (displayMode == FeedbackDisplayMode.THREADED_PERMALINK && fetchParams != null) {
                ViewerContext currentViewerContext = ((ViewerContextProvider2) ServiceLocator.getInstance(20, 41361, this.injector)).getViewerContext();
                this.feedbackLoader = new CommentFetchController2(this.permalinkLoaderProvider, fetchParams, currentViewerContext, this);
            } else {
                Handler handler = (Handler) ServiceLocator.getInstance(21, 33956, this.injector);
                this.feedbackLoader = new FeedbackResultSink(this.feedbackLoaderProvider, handler, this.dataFetchBundle, this, this.sourceCallerContext, this.feedbackParams);
            }
        } else {
            ViewerContext currentViewerContext = ((ViewerContextProvider2) ServiceLocator.getInstance(20, 41361, this.injector)).getViewerContext();
            this.feedbackLoader = new ThreadedFeedbackController(this.threadedFeedbackLoaderProvider, fetchParams, currentViewerContext, this);
        }
        // The fetch starts here, before composerListeners and bindListeners exist; bind reads
        // those sets only while viewCreated holds, which onViewReady sets later.
        updateBindings(this);
        GraphQLFeedback feedback = this.feedback;
        // Feedback missing its id or legacy post id is reported as a soft error with the logging
        // debug string.
        if (feedback != null && (feedback.getId() == null || this.feedback.getLegacyApiPostId() == null)) {
            String loggingInfo = this.feedbackParams.feedbackLoggingParams != null ? this.feedbackParams.feedbackLoggingParams.toDebugString() : "no logging debug info";
            ((ErrorReporter7) ServiceLocator.getInstance(11, 16967, this.injector))
                    .reportSoftError("BgInflatableFeedbackFragment_FeedbackNullIDs",
                    StringUtil2.join("Feedback passed to FeedbackFragment has a null id: id: ", this.feedback.getId(),
                    ", legacyapipostid: ", this.feedback.getLegacyApiPostId(), ", loggingparams: ", loggingInfo));
        }
        this.composerListeners = Collections.synchronizedSet(new HashSet<>());
        this.bindListeners = Collections.synchronizedSet(new HashSet<>());
        this.isDestroyed.set(false);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof FeedbackFragmentContainer) {
            this.fragmentContainer = (FeedbackFragmentContainer) parentFragment;
        }
        // This future pairs with the view future in onViewCreated and orders onDestroy's teardown.
        this.fragmentCreateFuture = ((BackgroundExecutor2) ServiceLocator.getInstance(3, 33939, this.injector)).submit(new FeedbackLoadTask(this));
        this.scrollPerfLogger = ((MultiAssistedProvider) ServiceLocator.getInstance(5, 26886, this.injector))
                .createScrollPerfLogger(false,
                getPostId(this) == null ? "default_feedback_scroll_perf" : "default_feedback_scroll_perf_autoscroll");
        this.pendingComment = this.feedbackParams.deeplinkCommentId;
        // Only reply screens take the anchor comment from the params, and only then is a comment
        // loader built here.
        if (!isTopLevelFeedback(this)) {
            this.topLevelComment = this.feedbackParams.topLevelComment;
        }
        if (this.topLevelComment != null) {
            createCommentLoader();
        }
        ScopeSnapshot scope;
        this.lifecycleHelper = new LifecycleHelper((EventBus) ServiceLocator.getInstance(29, 25708, scope = this.injector));
        FeedbackCacheLogger.markEvent((FeedbackCacheLogger) ServiceLocator.getInstance(16, 25254, scope), "ON_FRAGMENT_CREATE_END");
    }

    /**
     * Stores the feedback, patched with the parent feedback's page when the viewport registry has
     * one. Once the view exists, it pushes props built from it, with matching offline comments
     * inserted, to every listener, marks it bound and checks the render condition.
     */
    public final void bind(GraphQLFeedback feedback, Integer source) {
        TraceSection.begin("FeedbackFragment.bind");
        try {
            String parentFeedbackId = this.feedbackParams.parentFeedback != null && this.feedbackParams.parentFeedback.getId() != null ? this.feedbackParams.parentFeedback.getId() : "";
            ViewportState2 viewportState = ((ViewportStateRegistry) ServiceLocator.getInstance(19, 10503, this.injector)).get(parentFeedbackId);
            if (viewportState != null && viewportState.page != null) {
                GQLTypeModelMBuilderShapeCommon builder = GQLTypeModelMBuilderShapeCommon.fromFeedback(feedback);
                ((ModelBuilderBase) builder).setField(-781970581, PageHelper.fromModel(viewportState.page));
                feedback = builder.buildFeedback();
            }
            // The field keeps the patched feedback without the offline comments added below; those
            // only reach the listeners.
            this.feedback = feedback;
            if (this.viewCreated && ((Fragment) this).getView() != null) {
                ComponentsCommentsHelper helper = this.commentsHelper;
                TraceSection.begin("ComponentsCommentsHelper.maybeAddOfflineCommentsFromCache");
                try {
                    FeedbackCommentsController controller = helper.commentsController;
                    if (feedback != null) {
                        String feedbackId = feedback.getId();
                        if (feedbackId != null) {
                            PendingCommentsStore offlineCache = (PendingCommentsStore) ServiceLocator.getInstance(11, 25136, controller.injector);
                            ImmutableList offlineComments;
                            // Pending comments whose feedback id matches are collected under the
                            // cache's lock, then inserted outside it.
                            synchronized (offlineCache) {
                                ImmutableList.Builder builder = new ImmutableList.Builder();
                                for (GraphQLComment comment : (LinkedList<GraphQLComment>) offlineCache.comments) {
                                    GraphQLFeedback commentFeedback = comment.getFeedback();
                                    if (commentFeedback != null) {
                                        String commentFeedbackId = commentFeedback.getId();
                                        if (commentFeedbackId != null && commentFeedbackId.equals(feedbackId)) {
                                            builder.add(comment);
                                        }
                                    }
                                }
                                offlineComments = builder.build();
                            }
                            int size = offlineComments.size();
                            for (int index = 0; index < size; index++) {
                                GraphQLComment comment = (GraphQLComment) offlineComments.get(index);
                                FeedbackMutator mutator = (FeedbackMutator) ServiceLocator.getInstance(10, 9860, controller.injector);
                                // Ranked sub-reply order passes TOP_LEVEL as the last argument,
                                // any other order SUB_REPLY.
                                Integer insertPosition = CommentOrder.fromFeedback(feedback) == CommentOrder.RANKED_SUB_REPLIES ? VisibilityState.TOP_LEVEL : VisibilityState.SUB_REPLY;
                                feedback = FeedbackMutator.insertComment(mutator, feedback, comment, VisibilityState.TOP_LEVEL, insertPosition);
                            }
                        }
                    }
                } finally {
                    TraceSection.end();
                }
                FeedProps storyProps = this.feedbackParams.storyProps;
                FeedProps feedbackProps;
                if (feedback == null) {
                    feedbackProps = null;
                } else if (storyProps != null) {
                    feedbackProps = storyProps.withFeedback(feedback);
                } else {
                    feedbackProps = FeedProps.of(feedback);
                }
                ControlsHelper controlsHelper = (ControlsHelper) ServiceLocator.getInstance(22, 17540, this.injector);
                // ControlsHelper gets its render item only the first time.
                if (!controlsHelper.initialized) {
                    AnimationFeedbackSubscription renderer = this.commentsRenderer;
                    controlsHelper.setItems(new AbstractAdapterItem[]{new FeedbackRenderItem(renderer)});
                }
                HashSet listenersCopy;
                // Iterating a synchronized set needs its lock; copying under it lets the callbacks
                // run without holding it and without seeing concurrent changes.
                synchronized (this.composerListeners) {
                    listenersCopy = new HashSet<>(this.composerListeners);
                }
                HashSet bindListenersCopy;
                synchronized (this.bindListeners) {
                    bindListenersCopy = new HashSet<>(this.bindListeners);
                }
                for (PropsListener propsListener : (HashSet<PropsListener>) listenersCopy) {
                    propsListener.onFeedbackPropsChanged(feedbackProps);
                }
                for (FetchResultListener2 resultListener : (HashSet<FetchResultListener2>) bindListenersCopy) {
                    resultListener.onResult(feedbackProps, source);
                }
                this.hasBoundFeedback = true;
                maybeCallbackOnFinishRender();
            }
        } finally {
            TraceSection.end();
        }
    }
    /**
     * Collects debugging text: a multi-line dump of the params, whether fetched feedback arrived,
     * and the current feedback as pretty-printed JSON when it serializes.
     */
    public final Map getDebugInfo() {
        HashMap map = new HashMap<>();
        FeedbackParams params = this.feedbackParams;
        StringBuilder builder = new StringBuilder("Feedback Id: ");
        builder.append(params.getFeedbackId());
        builder.append("\n");
        builder.append("Legacy Api Post Id: ");
        builder.append(params.getLegacyApiPostId());
        builder.append("\n");
        builder.append("Parent Feedback Id: ");
        GraphQLFeedback parentFeedback = params.parentFeedback;
        builder.append(parentFeedback == null ? "Null parent feedback" : parentFeedback.getId());
        builder.append("\n");
        builder.append("Show Likers: ");
        builder.append(params.showLikers);
        builder.append("\n");
        builder.append("Group Id: ");
        builder.append(params.groupId);
        builder.append("\n");
        builder.append("Show Keyboard On First Load: ");
        builder.append(params.showKeyboardOnFirstLoad);
        builder.append("\n");
        builder.append("Scroll To Bottom On First Load: ");
        builder.append(params.scrollToBottomOnFirstLoad);
        builder.append("\n");
        builder.append("Focused Top Level Comment Id: ");
        builder.append(params.focusedTopLevelCommentId);
        builder.append("\n");
        builder.append("Focused Comment Reply Id: ");
        builder.append(params.focusedReplyCommentId);
        builder.append("\n");
        builder.append("Comment Order Type: ");
        builder.append(params.commentOrderType);
        builder.append("\n");
        builder.append("Include Comments Disabled Fields: ");
        builder.append(params.includeCommentsDisabledFields);
        builder.append("\n");
        builder.append("ShouldFetchPrivateReplyContext: ");
        builder.append(params.shouldFetchPrivateReplyContext);
        builder.append("\n");
        builder.append("IsOptimisticPost: ");
        builder.append(params.isOptimisticPost);
        builder.append("\n");
        FeedProps storyProps = params.storyProps;
        if (storyProps != null) {
            builder.append("DeepStory CacheId: ");
            builder.append(((GraphQLStory) storyProps.value).getCacheId());
            builder.append("\n");
        }
        StringBuilder summary = builder.append("Deeplink Comment Id: ").append(params.deeplinkCommentId).append("\n")
                .append("Story Position: ").append(params.storyPosition).append("\n").append("Hide Suggested Comments Banner: ")
                .append(params.hideSuggestedCommentsBanner).append("\n").append("guide suggestion cache list Id: ");
        InFeedGuideSelectedSuggestionParam param = params.guideSuggestionParam;
        map.put("Feedback Params",
                summary.append(param == null ? "No guide suggestion selected" : (Object) Integer.valueOf(param.cacheListId))
                .append("\n").append("Can Viewer Comment (Optimistic): ").append(params.canViewerCommentOptimistic).append("\n")
                .append("Enable Unseen Comments: ").append(params.enableUnseenComments).append("\n")
                .append("Permalink Last Seen Timestamp: ").append(params.permalinkLastSeenTimestamp).append("\n")
                .append("Comment Replies Last Seen Timestamp: ").append(params.commentRepliesLastSeenTimestamp).append("\n")
                .append(params.feedbackLoggingParams.toDebugString()).toString());
        map.put("Has Fetched Feedback: ", this.hasFeedback ? "True" : "False");
        GraphQLFeedback currentFeedback = this.feedback;
        if (currentFeedback != null) {
            try {
                map.put("Feedback Object", ((JsonMapper) ServiceLocator.getInstance(8, 33665, this.injector)).writerWithDefaultPrettyPrinter().writeValueAsString(currentFeedback));
            } catch (IOException e) {
                // The feedback object is left out when it can't be serialized.
            }
        }
        return map;
    }

    /**
     * Lets onViewReady run the base onViewCreated, which this class's override never calls.
     */
    private void superOnViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
