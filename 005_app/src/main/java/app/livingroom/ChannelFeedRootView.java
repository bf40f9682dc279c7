/*
 * Runs the channel feed of chained videos as one long-lived view. enterChannel checks the params,
 * saves window and orientation state, picks a section type, starts section fetchers and attaches
 * the view to parentView; exitChannel undoes each step and detaches it. Fetch results come back
 * through static handlers such as handleVideosFetched, which insert stories into the injected
 * story list (ChannelFeedAdGapController) at per-section positions kept in insertionIndexes and
 * sectionIds. Much of the state lives in injected objects shared with other classes, such as the
 * story list, the fullscreen controller and the viewport tracker, so exitChannel must clear them
 * before the next entry.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.facebook.graphql.enums.GraphQLCreateLivingRoomCTAType;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.ads.debug.VideoAdsDebugViewController;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ChannelFeedRootView extends PluginHost implements ChannelFeedHost, VideoPlayerContainer, PlayerBinder {
    /**
     * Player-origin strings that can mark an entry as coming from a story set. enterChannel also
     * requires the entry story's root parent to be a GraphQLStorySet before it keys replay
     * positions by that set's id.
     */
    public static final Set STORY_SET_ORIGINS = new HashSet<>(Arrays.asList(new String[]{PlayerOrigin.STORY_SET.toString()}));
    /**
     * Scheduled broadcast time read in handleStoryLoaded. It stays -1 when the video has no
     * broadcast schedule, and exitChannel resets it to -1.
     */
    public long broadcastTimestamp;
    /**
     * Container this view adds itself to on entry and removes itself from on exit. While it is
     * null, enterChannel and exitChannel never attach or detach the view.
     */
    public ViewGroup parentView;
    /**
     * Share-action broadcast subscription started in onStart and cancelled in onStop. It is null
     * when the share helper reports the target unavailable.
     */
    public EventSubscriptionBuilder.Subscription receiverRegistration;
    /**
     * Channel player view in focus. When it is null, getRichVideoPlayerParam, logTransition and
     * exitChannel fall back to attachedVideoHost as the player source.
     */
    public ChannelVideoView currentVideoView;
    public GraphQLVideoBroadcastStatus broadcastStatus;
    public ChannelBannerController bannerController;
    public ChannelFeedParams params;
    /**
     * Persistent playback state of the loaded story, set in handleStoryLoaded. Its positionMs
     * supplies the exit and finish positions, which count as 0 while it is null.
     */
    public ChannelFeedVideoState currentPlaybackState;
    public AttachedVideoHost attachedVideoHost;
    public FullScreenListener fullScreenListener;
    public String currentVideoId;
    public boolean mediaPrimaryFlag;
    public boolean mediaSecondaryFlag;
    public boolean isLiveBroadcast;
    public boolean liveFlagEnabled;
    public boolean hasAlternateKey;
    public boolean hasInitialVideoId;
    public boolean hasInitialStory;
    /**
     * Status bar color saved by applyChannelStatusBar and written back by restoreStatusBar. It is
     * only meaningful after an entry on API 21 or later with a non-null window.
     */
    private int savedStatusBarColor;
    private Context themedContext;
    /**
     * Second live-video flag from the loaded story. It is only true when the story is a live
     * broadcast, and logTransition forwards it in TransitionLogInfo.
     */
    private boolean liveSecondaryFlagEnabled;
    /**
     * Set at the end of enterChannel and cleared in exitChannel. enterChannel does nothing while
     * it is true, and onBackPressed returns false while it is false.
     */
    private boolean visible;
    /**
     * Section fetchers keyed by section id, hashtag, subtopic, topic title, or channel or video
     * id, depending on the section type. exitChannel detaches every one and clears the map.
     */
    public final Map sectionControllers;
    /**
     * Child state of parentView that ViewStateSaver saves before this view is added and restores
     * before it is removed.
     */
    public final Map savedViewState;
    /**
     * Section ids in the order they first arrived. A section's position in this list decides which
     * insertion indexes updateInsertionMap shifts.
     */
    public final List sectionIds;
    /**
     * Per-section index in the story list where that section's next batch is inserted. It is
     * shifted forward after each insertion so later sections stay behind earlier ones.
     */
    public final Map insertionIndexes;
    private final VideoVisibilityCallback visibilityCallback;
    public final List pendingSections;
    /**
     * Fetchers with a request in flight. updateEmptyView shows the empty view only while this list
     * is empty and the story list has no items; handleVideosFetched removes a fetcher once its
     * result arrives.
     */
    public final List activeFetchers;
    /** Stories added while their prefetch was deferred; the scroll handler prefetches them near view. */
    public final Set pendingStories;
    private final RootConnectionListener connectionListener;
    public final SectionFetchCallback sectionFetchCallback;
    /**
     * Activity orientation saved on entry and restored on exit. -1 means no entry has saved one
     * yet.
     */
    public int savedOrientation;
    /**
     * Decor-view system UI flags saved on entry (API 16 and later) and restored on exit, then
     * reset to 0.
     */
    public int savedSystemUiVisibility;
    /**
     * Chosen in enterChannel from the params; RELATED_VIDEOS until the first entry.
     */
    public ChannelSectionType sectionType;
    public ScopeSnapshot injectionContext;
    public APAProviderShape0S0000000 chainingEnvironmentProvider;
    public APAProviderShape0S0000000 bannerControllerProvider;
    public APAProviderShape0S0000000 sectionFetcherProvider;
    public LazyProvider inlineVideoStopper;
    public LazyProvider adBreakManager;
    public LazyProvider enterState;
    public LazyProvider adsTransitionLogger;
    public APAProviderShape0S0000000 feedViewControllerProvider;
    public APAProviderShape0S0000000 legacyFeedViewProvider;
    public APAProviderShape0S0000000 scrollPerfProvider;
    /**
     * Window whose status bar, system UI and insets this view changes. It can be null when neither
     * the override nor an Activity context supplies one, and every window step checks for that.
     */
    public final Window window;
    public final View emptyView;
    public final ChainingEnvironment chainingEnvironment;
    public final ChannelFeedView feedView;
    private final RootPlayerDelegate playerDelegate;
    public final ChannelFeedTitleBar titleBar;
    public final ChannelFullscreenView fullscreenView;
    private RootExitListener exitListener;
    private RootFullscreenCallback fullscreenCallback;
    private final ChannelLoadingView bannerStubHolder;
    private final RootBannerListener bannerListener;
    public final ViewportListener viewportListener;
    public final OrientationEventListener orientationListener;
    public final VisibilityTracker visibilityTracker;
    private final ChannelStoryClickHandler storyClickHandler;
    private final ChannelStoryFocusHandler storyFocusHandler;
    public final ScrollPerfLogger scrollPerfLogger;
    /**
     * Scroll performance marker; onPause ends any open scroll on it.
     */
    public ScrollFrameTracker scrollPerfMarker;

    /**
     * Builds the whole view graph once: it resolves the window, inflates the layout, picks the
     * feed view implementation and wires injected singletons back to this view through small
     * listener objects. Nothing is fetched here; fetching starts in enterChannel.
     */
    public ChannelFeedRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sectionControllers = new HashMap<>();
        savedViewState = new HashMap<>();
        sectionIds = new ArrayList<>();
        insertionIndexes = new HashMap<>();
        visibilityCallback = new RootVisibilityCallback(this);
        pendingSections = new LinkedList<>();
        activeFetchers = new ArrayList<>();
        pendingStories = new HashSet<>();
        connectionListener = new RootConnectionListener(this);
        sectionFetchCallback = new SectionFetchCallback(this);
        // -1 marks that no orientation has been saved yet.
        savedOrientation = -1;
        savedSystemUiVisibility = 0;
        sectionType = ChannelSectionType.RELATED_VIDEOS;
        // Every later Injector.getInstance call reads from this snapshot, and the provider fields
        // below are built from the same injector.
        Injector injector = Injector.get(getContext());
        injectionContext = new ScopeSnapshot(65, injector);
        chainingEnvironmentProvider = new APAProviderShape0S0000000(injector, 2159);
        bannerControllerProvider = new APAProviderShape0S0000000(injector, 2162);
        sectionFetcherProvider = new APAProviderShape0S0000000(injector, 2164);
        inlineVideoStopper = LazyProvider.create(32923, injector);
        adBreakManager = LazyProvider.create(33050, injector);
        enterState = LazyProvider.create(32769, injector);
        adsTransitionLogger = LazyProvider.create(33051, injector);
        feedViewControllerProvider = new APAProviderShape0S0000000(injector, 2161);
        legacyFeedViewProvider = new APAProviderShape0S0000000(injector, 2160);
        scrollPerfProvider = new APAProviderShape0S0000000(injector, 2163);
        WindowOverrideProvider windowOverride = (WindowOverrideProvider) Injector.getInstance(52, 25293, injectionContext);
        // An override window takes precedence. If an override is present but returns null, the
        // Activity window is the fallback, and a context that is not an Activity leaves window
        // null.
        if (windowOverride.hasOverride) {
            Window overrideWindow = windowOverride.getWindow();
            if (overrideWindow == null) {
                if (getContext() instanceof Activity) {
                    overrideWindow = ((Activity) context).getWindow();
                } else {
                    overrideWindow = null;
                }
            }
            window = overrideWindow;
        } else {
            window = getContext() instanceof Activity ? ((Activity) context).getWindow() : null;
        }
        setBackgroundResource(2132148439);
        // Inflated with the themed context so the layout resolves the channel theme attributes.
        // The findPluginView calls below need this inflation first.
        LayoutInflater.from(getContextThemeWrapper()).inflate(2132214083, this);
        // The plugin views looked up here exist only because the layout was inflated into this
        // view just above.
        emptyView = ((PluginHost) this).findPluginView(2131298365);
        APAProviderShape0S0000000 environmentProvider = chainingEnvironmentProvider;
        // The chaining environment is shared by the feed view, the story navigator and the
        // playback listeners wired up below, so it must exist before the feed view is built.
        chainingEnvironment = new ChainingEnvironment(environmentProvider, getContextThemeWrapper(), ChainingFeedType.CHANNEL,
                new RootChainingListener(this), (ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext),
                new APAProviderShape0S0000000(environmentProvider, 741), ContextProvider.getContext(environmentProvider));
        ViewStub feedStub = (ViewStub) ((PluginHost) this).findPluginView(2131297444);
        Object createdFeedView;
        // The experiment chooses between two ChannelFeedView implementations. Both receive the
        // feed stub, the story list and the chaining environment; only the controller version also
        // receives the window, and only the legacy view receives sectionControllers.
        if (((ExperimentsHolder) Injector.getInstance(20, 32777, injectionContext)).isNewFeedViewEnabled()) {
            createdFeedView = new ChannelFeedLegacyView(legacyFeedViewProvider, feedStub,
                    (ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext), chainingEnvironment, sectionControllers);
        } else {
            createdFeedView = new ChannelFeedViewController(feedViewControllerProvider, feedStub,
                    (ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext), chainingEnvironment, window);
        }
        feedView = (ChannelFeedView) createdFeedView;
        // The frame-debug pipeline is only built when this config flag is on, and only when the
        // feed exposes a content view to watch.
        if (((MobileConfig) ((FrameDebugConfig) Injector.getInstance(62, 17286, injectionContext)).mobileConfig).getBoolean(287440687537451L)) {
            View contentView = feedView.getFeedContentView();
            ChannelFeedState channelFeedState;
            if (contentView == null) {
                channelFeedState = null;
            } else {
                // The dispatcher watches the feed content view, the scheduler drives frames
                // through the shared cache, and the event helper reports back to this view through
                // the sync listener.
                channelFeedState = new ChannelFeedState(new ChannelFeedDataSource());
                ChannelFeedSyncListener syncListener = new ChannelFeedSyncListener(this);
                ViewDispatcher viewDispatcher = new ViewDispatcher(contentView, channelFeedState.dataSource);
                FrameCache cacheHolder = new FrameCache();
                FrameScheduler frameScheduler = new FrameScheduler(viewDispatcher, new FrameClock(), new FrameCalculatorImpl(),
                        cacheHolder, new Handler(), 100);
                ChannelFeedEventHelper eventHelper = channelFeedState.eventHelper = new ChannelFeedEventHelper(syncListener, frameScheduler, cacheHolder);
                FrameDataSource frameDataSource = channelFeedState.frameDataSource;
                // A data source already present on the state is copied into the frame tracker so
                // the scheduler reads from it.
                if (frameDataSource != null) {
                    eventHelper.scheduler.frameTracker.dataSource = frameDataSource;
                }
                // The overlay is only set up when the debug config enables it and a context is
                // available.
                if (((FrameDebugConfig) Injector.getInstance(62, 17286, injectionContext)).isOverlayEnabled() && getContext() != null) {
                    Context overlayContext = getContext();
                    if (overlayContext != null) {
                        // Full-screen debug overlay drawn over the feed
                        ViewOverlayHelper overlayHelper = ViewOverlayHelper.INSTANCE;
                        // The overlay covers the whole window: width and height -1 are
                        // MATCH_PARENT, and the type comes from ViewOverlayHelper.
                        overlayHelper.windowManager = (WindowManager) overlayContext.getSystemService("window");
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(1000);
                        overlayHelper.layoutParams = layoutParams;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        layoutParams.type = ViewOverlayHelper.OVERLAY_TYPE;
                        layoutParams.format = 1;
                        layoutParams.flags = android.R.attr.numColumns;
                        overlayHelper.observer = new OverlayObserver(overlayContext);
                        FrameObservable frameObservable = FrameObservable.INSTANCE;
                        frameObservable.addObserver(overlayHelper);
                        // The observable becomes the frame data source of both the state and the
                        // live tracker, so tracked frames reach the overlay observer registered
                        // just above.
                        channelFeedState.frameDataSource = frameObservable;
                        ChannelFeedEventHelper currentHelper = channelFeedState.eventHelper;
                        if (currentHelper != null) {
                            currentHelper.scheduler.frameTracker.dataSource = frameObservable;
                        }
                    }
                }
            }
            // The header listener is only set when a feed state was built, that is, when the feed
            // had a content view.
            if (channelFeedState != null) {
                feedView.setHeaderListener(new ChannelFeedCacheHolder(
                        (APAProviderShape0S0000000) Injector.getInstance(61, 27065, injectionContext), channelFeedState));
            }
        }
        // The scroll handler joins the feed's scroll listener list, so it sees each scroll,
        // including the ones that prefetch pendingStories.
        ScrollListenerRegistry scrollListenerRegistry = feedView.getScrollState();
        ChannelFeedScrollHandler scrollHandler = new ChannelFeedScrollHandler(this);
        scrollListenerRegistry.listeners.add(scrollHandler);
        // Delegate handed to the fullscreen launcher in enterChannel and cleared again in
        // exitChannel.
        playerDelegate = new RootPlayerDelegate(this);
        ChainingEnvironment environment = chainingEnvironment;
        ScopeSnapshot context1 = injectionContext;
        // The environment gets the fullscreen controller, autoplay controller and two callbacks
        // into this view, so stories rendered in the feed can navigate and report playback back
        // here.
        environment.fullscreenController = (ChannelFeedController) Injector.getInstance(13, 32794, context1);
        environment.storyNavigator = new RootStoryNavigator(this);
        environment.autoplayController = (FeedStatusController) Injector.getInstance(12, 32780, context1);
        environment.playbackListener = new RootPlaybackListener(this);
        // The title bar and the fullscreen launcher share the same injected launcher instance that
        // fullscreenView and the fullscreen controller receive below.
        titleBar = (ChannelFeedTitleBar) ((PluginHost) this).findPluginView(2131297441);
        titleBar.launcher = (ChannelFullscreenLauncher) Injector.getInstance(59, 32772, injectionContext);
        fullscreenView = (ChannelFullscreenView) ((PluginHost) this).findPluginView(2131299526);
        ScopeSnapshot context2 = injectionContext;
        ChannelFullscreenLauncher launcher = (ChannelFullscreenLauncher) Injector.getInstance(59, 32772, context2);
        fullscreenView.launcher = launcher;
        ChannelFeedController fullscreenController = (ChannelFeedController) Injector.getInstance(13, 32794, context2);
        fullscreenController.launcher = launcher;
        // The fullscreen view is held through a WeakReference, so the injected controller does not
        // keep this view alive on its own.
        fullscreenController.fullscreenViewRef = new WeakReference<>(fullscreenView);
        ScopeSnapshot context3 = injectionContext;
        ChannelFeedController fullscreenController1 = (ChannelFeedController) Injector.getInstance(13, 32794, context3);
        // The controller gets the same window and story list as this view; exitChannel clears both
        // and then restores the window and view reference for the next entry.
        fullscreenController1.window = window;
        fullscreenController1.storyList = (ChannelFeedAdGapController) Injector.getInstance(1, 32773, context3);
        fullscreenCallback = new RootFullscreenCallback(this);
        exitListener = new RootExitListener(this);
        // The callback and exit listener are held as fields here because the controller only keeps
        // weak references to them; without the fields they could be collected.
        fullscreenController1.fullscreenCallbackRef = new WeakReference<>(fullscreenCallback);
        ChannelFeedController fullscreenController2 = (ChannelFeedController) Injector.getInstance(13, 32794, injectionContext);
        RootExitListener currentExitListener = exitListener;
        // The exit listener is always non-null at this point, so the controller always receives a
        // weak reference.
        fullscreenController2.exitListenerRef = currentExitListener != null ? new WeakReference<>(currentExitListener) : null;
        ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext)).listener = new ChannelFeedUnitChangeHandler(this);
        // The fullscreen view asks this view for the next and previous stories and reports its
        // dismissal back here.
        ChannelFullscreenView currentFullscreenView = fullscreenView;
        currentFullscreenView.nextStoryFinder = new NextStoryFinder(this);
        currentFullscreenView.previousStoryFinder = new PreviousStoryFinder(this);
        currentFullscreenView.dismissListener = new FullscreenDismissListener(this);
        // The banner stub is wrapped once here and reused by each ChannelBannerController that
        // enterChannel creates.
        bannerStubHolder = new ChannelLoadingView((ViewStub) ((PluginHost) this).findPluginView(2131297445));
        bannerListener = new RootBannerListener(this);
        ((ScrollIdleController) Injector.getInstance(10, 32778, injectionContext)).attachTitleBar(titleBar);
        // On API levels below 16 no status-bar margin is applied to the feed content or the title
        // bar.
        if (SdkVersionChecker.isAtLeast(16)) {
            applyStatusBarMargin(feedView.getFeedContentView());
            applyStatusBarMargin(titleBar);
        }
        viewportListener = new RootViewportListener(this);
        // The orientation listener is created here but exitChannel disables it; the shown code
        // never enables it.
        orientationListener = new RootOrientationListener(this, getContext());
        // The story updater watches update, remove and refresh events through the three observers
        // registered below and writes into the same story list.
        APAProviderShape0S0000000 updaterProvider = (APAProviderShape0S0000000) Injector.getInstance(4, 26559, injectionContext);
        ChainingStoryUpdater storyUpdater = new ChainingStoryUpdater(updaterProvider, new RootHeaderListener(this),
                ExecutorProvider.getExecutor(updaterProvider), ProviderFactory.getProvider(10529, updaterProvider),
                new Handler(Looper.getMainLooper()), LazyProvider.create(10528, updaterProvider), (Clock) ClockProvider.getClock(updaterProvider));
        ScopeSnapshot context4 = injectionContext;
        storyUpdater.storyList = (ChannelFeedAdGapController) Injector.getInstance(1, 32773, context4);
        ((ControlsHelper) Injector.getInstance(5, 17540, context4))
                .setup((Object[]) new DataObserver[]{new ChainingUpdateObserver(storyUpdater), new ChainingRemoveObserver(storyUpdater),
                        new ChainingRefreshObserver(storyUpdater)});
        ScopeSnapshot context5 = injectionContext;
        ((TooltipManager) Injector.getInstance(6, 16564, context5)).listener = new RootImpressionListener(this);
        // Visibility tracker whose callback registerListeners sets and unregisterListeners clears.
        visibilityTracker = ((APAProviderShape0S0000000) Injector.getInstance(0, 27147, context5)).A3O(true);
        storyClickHandler = new RootStoryClickHandler(this);
        storyFocusHandler = new RootStoryFocusHandler(this);
        APAProviderShape0S0000000 perfProvider = scrollPerfProvider;
        getContext();
        scrollPerfLogger = new ScrollPerfLogger(perfProvider);
        // Scroll performance marker named "channel_feed_scroll_perf"; onPause closes any open
        // scroll on it.
        scrollPerfMarker = ((APAProviderShape0S0000000) Injector.getInstance(37, 26886, injectionContext)).A0k(false, "channel_feed_scroll_perf");
    }

    /**
     * Returns where the next batch of a section goes. Without a recorded index the answer is 1
     * when a current video is set and the list is not empty, so the first item stays on top, else
     * 0. With a recorded index r and list size s: r equal to s gives s, otherwise r - 1, capped at
     * s. For example, r = 5 and s = 8 give 4; r = 8 and s = 8 give 8; r = 12 and s = 8 give 11,
     * which exceeds 8, so 8.
     */
    private int getInsertionIndex(String sectionId) {
        int zero = 0;
        ChannelFeedParams currentParams = params;
        int index;
        // Prefilled stories that also fetch more videos always append at the end of the list.
        if (currentParams == null || currentParams.prefilledStories == null || !currentParams.shouldFetchMoreVideosForPrefilledStories) {
            if (!insertionIndexes.containsKey(sectionId)) {
                if (currentVideoId != null) {
                    int size = ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext)).size();
                    index = 1;
                    if (size != 0) {
                        return index;
                    }
                }
                return 0;
            }
            // A stored index equal to the list size already points past the last item, so it is
            // used as is.
            if ((((Integer) insertionIndexes.get(sectionId)).intValue() == ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext)).size() ? 1 : zero) != 0) {
                index = ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext)).size();
            } else {
                index = ((Integer) insertionIndexes.get(sectionId)).intValue() - 1;
            }
            if (index <= ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext)).size()) {
                return index;
            }
        }
        // Reached both for the prefilled fetch-more case and when the computed index exceeds the
        // list size.
        index = ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext)).size();
        return index;
    }

    /**
     * Walks the chain that starts at the given story, following AHk() from each story, and returns
     * the first story that VideoStoryPredicate accepts. Returns null when none matches; a null
     * argument fails the precondition.
     */
    private static GraphQLStory findVideoStory(GraphQLStory story) {
        Preconditions.checkNotNull(story);
        Function function = new VideoStoryPredicate();
        Preconditions.checkNotNull(story);
        Preconditions.checkNotNull(function);
        for (; story != null; story = story.AHk()) {
            if (Boolean.TRUE.equals(function.apply(story))) {
                return story;
            }
        }
        story = null;
        return story;
    }

    /**
     * Looks up the cached video state by the host's video id and origin, and prefers its live
     * player over the fallback one. Returns null when the host or its state key is null.
     */
    public static AttachedVideoPlayer getAttachedPlayer(ChannelFeedRootView rootView, AttachedVideoHost host) {
        if (host != null) {
            AttachedVideoStateKey attachedVideoStateKey = host.getAttachedVideoStateKey();
            if (attachedVideoStateKey != null) {
                VideoState state = ((PlaybackCacheConfig) Injector.getInstance(57, 32989, rootView.injectionContext))
                        .getState(attachedVideoStateKey.videoId, attachedVideoStateKey.origin);
                AttachedVideoPlayer player = state.getPlayer();
                return player == null ? (AttachedVideoPlayer) state.fallbackPlayer.get() : player;
            }
        }
        return null;
    }

    /**
     * Id of the media on the attachment of the first video story in the chain, or null when the
     * chain has no video story.
     */
    private static String getVideoId(GraphQLStory story) {
        GraphQLStory videoStory = findVideoStory(story);
        if (videoStory != null) {
            return StoryAttachmentFinder.findAttachment(videoStory).AHP().AId();
        }
        return null;
    }

    /**
     * Inserts the last count edges of a section into the story list starting at position and
     * returns a two-element list: added video ids at index 0 and added alternate keys at index 1.
     * A story is skipped when it is null, has no key, has a key already in seenStoryIds, or is the
     * entry story from params.
     */
    private List addVideosAt(int position, GSTModelShape1S0000000 section, int count) {
        ArrayList addedVideoIds = new ArrayList<>();
        ArrayList addedAlternateKeys = new ArrayList<>();
        Tracer.beginSectionFormat("ChannelFeedRootView.addVideosAt[%d]", position);
        try {
            // One timestamp is taken for the whole batch, so all stories in it get the same fetch
            // time.
            long now = ((Clock5) Injector.getInstance(18, 17468, injectionContext)).now();
            ImmutableList edges = section.A8g(130);
            int size = edges.size();
            // Takes only the newest count edges: with 10 edges and count 4 this is subList(6, 10);
            // with count 15 it is all 10 edges.
            ImmutableList lastEdges = edges.subList(size - (count > size ? size : count), size);
            ImmutableList.Builder batchBuilder = null;
            // Both config flags must be on for batch mode; then all accepted stories are collected
            // and inserted in one call after the loop.
            if (((MobileConfig) ((ExperimentsHolder) Injector.getInstance(20, 32777, injectionContext)).experimentConfig).getBoolean(281857229521581L)
                    && ((MobileConfig) ((ExperimentsHolder) Injector.getInstance(20, 32777, injectionContext)).experimentConfig).getBoolean(281857231618759L)) {
                batchBuilder = new ImmutableList.Builder();
            }
            Iterator iterator = lastEdges.iterator();
            while (iterator.hasNext()) {
                GraphQLStory story = ((GSTModelShape1S0000000) iterator.next()).A64(1);
                if (story != null) {
                    // The fetch time is set before any filtering, so skipped stories carry it too.
                    story.setFetchTimeMs(now);
                    String videoId = getVideoId(story);
                    String alternateKey = StoryKeyUtil.getAlternateKey(story);
                    // The alternate key, when present, replaces the video id as the key for
                    // deduplication and for the result lists.
                    String key = videoId;
                    if (alternateKey != null) {
                        key = alternateKey;
                    }
                    // Stories whose key is already in the list's seenStoryIds are skipped, so a
                    // repeated fetch never duplicates an entry.
                    if (key != null && !((ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext)).seenStoryIds.contains(key)) {
                        // The entry story from params is already shown, so it is matched against
                        // each fetched story and left out.
                        ChannelFeedParams currentParams = params;
                        boolean equals;
                        if (currentParams != null) {
                            FeedProps storyProps = currentParams.story;
                            if (storyProps != null) {
                                GraphQLStory entryStory = (GraphQLStory) storyProps.node;
                                String entryId = entryStory.AsJ();
                                // Matches by AsJ() id when the entry story has one; otherwise by
                                // AJ6() cache id; with neither id the story never counts as the
                                // entry story.
                                if (entryId != null) {
                                    equals = entryId.equals(story.AsJ());
                                } else {
                                    String entryCacheId = entryStory.AJ6();
                                    if (entryCacheId != null) {
                                        boolean sameCacheId = entryCacheId.equals(story.AJ6());
                                        equals = true;
                                        if (!sameCacheId) {
                                            equals = false;
                                        }
                                    } else {
                                        equals = false;
                                    }
                                }
                            } else {
                                equals = false;
                            }
                        } else {
                            equals = false;
                        }
                        if (!equals) {
                            // In batch mode position is not advanced, so the single insert after
                            // the loop uses the original position.
                            if (batchBuilder != null) {
                                batchBuilder.add(FeedProps.of(story));
                            } else {
                                ChannelFeedAdGapController storyList = (ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext);
                                FeedProps props = FeedProps.of(story);
                                ImmutableList.Builder singleBuilder = new ImmutableList.Builder();
                                singleBuilder.add(props);
                                // insertItems returns how many items it took. Advancing position by
                                // that count puts the next story after this one, which keeps fetch
                                // order in the list.
                                int inserted = storyList.insertItems(position, singleBuilder.build());
                                if (inserted != 0 || !((MobileConfig) ((ExperimentsHolder) Injector.getInstance(20, 32777, injectionContext)).experimentConfig).getBoolean(281857228800679L)) {
                                    position += inserted;
                                }
                            }
                            // A key equal to the video id counts as a video; any other key counts
                            // as an alternate key. Only videos are tracked for tooltips and can
                            // become the current video.
                            if (key.equals(videoId)) {
                                ((TooltipManager) Injector.getInstance(6, 16564, injectionContext)).track(story, true);
                                addedVideoIds.add(videoId);
                                // The first added video becomes current when there is none, which
                                // getInsertionIndex then uses to keep new items after the first
                                // slot.
                                if (currentVideoId == null) {
                                    setCurrentVideoId(videoId);
                                }
                                continue;
                            }
                            addedAlternateKeys.add(key);
                        }
                    }
                }
            }
            // The batch is inserted once at the original position, keeping the fetch order inside
            // the batch.
            if (batchBuilder != null) {
                ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext)).insertItems(position, batchBuilder.build());
            }
            // Added video ids are stored under the tracking session key when params have one, else
            // under the current video id; with neither, nothing is stored.
            ChannelFeedParams currentParams = params;
            String sessionKey;
            if (currentParams != null && (sessionKey = currentParams.trackingSessionKey) != null) {
                ((ReplayContentStore) Injector.getInstance(17, 32802, injectionContext)).setVideoIds(sessionKey, addedVideoIds);
            } else {
                String videoId = currentVideoId;
                if (videoId != null) {
                    ((ReplayContentStore) Injector.getInstance(17, 32802, injectionContext)).setVideoIds(videoId, addedVideoIds);
                }
            }
        } finally {
            Tracer.endSection();
        }
        // Callers read index 0 and index 1 of this list and add both sizes to update insertion
        // indexes.
        ArrayList result = new ArrayList<>();
        result.add(addedVideoIds);
        result.add(addedAlternateKeys);
        return result;
    }

    /**
     * Saves the current status bar color before painting the channel color, so restoreStatusBar
     * can put it back. Does nothing without a window or below API 21; the light status bar style
     * is only set on API 23 or later with the layout experiment on.
     */
    private void applyChannelStatusBar() {
        Window currentWindow = window;
        if (currentWindow != null && SdkVersionChecker.isAtLeast(21)) {
            savedStatusBarColor = currentWindow.getStatusBarColor();
            int color = ColorResolver.resolve(getContext(), ColorToken.CHANNEL_STATUS_BAR);
            InsetsHolder.setStatusBarColor(window, color);
            if (SdkVersionChecker.isAtLeast(23) && ((LayoutExperiment) Injector.getInstance(56, 24745, injectionContext)).isEnabled()) {
                InsetsHolder.setLightStatusBar(window, true);
            }
        }
    }

    /**
     * Resumes controls, subscribes this view to the event bus and the connection listener, and
     * joins the visibility registry when its gatekeeper is on. unregisterListeners undoes the same
     * steps in the same order, and both are called from entry, exit, resume and pause.
     */
    private void registerListeners() {
        ((ControlsHelper) Injector.getInstance(5, 17540, injectionContext)).resume();
        ((EventBus) Injector.getInstance(11, 25708, injectionContext)).register(this);
        visibilityTracker.callback = visibilityCallback;
        ((ActionEventBus) Injector.getInstance(26, 9139, injectionContext)).addListener(connectionListener);
        if (((LivingRoomGatekeepers) Injector.getInstance(35, 25189, injectionContext)).isVisibilityRegistryEnabled()) {
            ChainingVisibilityRegistry registry = (ChainingVisibilityRegistry) Injector.getInstance(27, 17535, injectionContext);
            // The registry's view set is changed under the registry's own lock.
            synchronized (registry) {
                registry.views.add(this);
            }
            ChainingVisibilityRegistry registry1 = (ChainingVisibilityRegistry) Injector.getInstance(27, 17535, injectionContext);
            ChainingVisibilityRegistry.getTracker(registry1).attach((ActionEventBus) Injector.getInstance(0, 9139, registry1.injectionContext));
        }
    }

    /**
     * Puts back the color saved by applyChannelStatusBar, under the same window and API checks.
     */
    private void restoreStatusBar() {
        Window currentWindow = window;
        if (currentWindow != null && SdkVersionChecker.isAtLeast(21)) {
            InsetsHolder.setStatusBarColor(currentWindow, savedStatusBarColor);
            // The light status bar style is only cleared when the saved color is -1.
            if (SdkVersionChecker.isAtLeast(23) && ((LayoutExperiment) Injector.getInstance(56, 24745, injectionContext)).isEnabled() && savedStatusBarColor == -1) {
                InsetsHolder.setLightStatusBar(window, false);
            }
        }
    }

    private void unregisterListeners() {
        ((ControlsHelper) Injector.getInstance(5, 17540, injectionContext)).pause();
        ((EventBus) Injector.getInstance(11, 25708, injectionContext)).unregister(this);
        // Clearing the callback stops the visibility tracker from calling back into this view
        // while it is paused or gone.
        visibilityTracker.callback = null;
        ((ActionEventBus) Injector.getInstance(26, 9139, injectionContext)).removeListener(connectionListener);
        if (((LivingRoomGatekeepers) Injector.getInstance(35, 25189, injectionContext)).isVisibilityRegistryEnabled()) {
            ChainingVisibilityRegistry registry = (ChainingVisibilityRegistry) Injector.getInstance(27, 17535, injectionContext);
            synchronized (registry) {
                registry.views.remove(this);
            }
            ChainingVisibilityRegistry registry1 = (ChainingVisibilityRegistry) Injector.getInstance(27, 17535, injectionContext);
            ChainingVisibilityRegistry.getTracker(registry1).detach((ActionEventBus) Injector.getInstance(0, 9139, registry1.injectionContext));
        }
    }

    /**
     * Sets the view's top margin to the status bar height and keeps the other three margins. The
     * view's layout params must be MarginLayoutParams, or the cast fails.
     */
    private void applyStatusBarMargin(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, InsetsHolder.getStatusBarHeight(getContext().getResources(), window),
                layoutParams.rightMargin, layoutParams.bottomMargin);
    }

    /**
     * Stops the inline session when its active player is showing the same media as the given
     * story, so the same video does not play in two places. Skipped while external playback is
     * active.
     */
    private void stopInlineVideoIfSame(GraphQLStory story) {
        if (!isExternalPlaybackActive(this)) {
            GraphQLMedia media = (StoryAttachmentFinder.findAttachment(story) == null ? null : StoryAttachmentFinder.findAttachment(story).AHP());
            if (media != null) {
                PlayerPool pipController = (PlayerPool) Injector.getInstance(50, 33023, injectionContext);
                String mediaId = media.AId();
                RichVideoPlayer activePlayer = pipController.getActivePlayer();
                int same;
                // Without a media id or an active player the videos cannot match, so nothing is
                // stopped.
                if (mediaId != null && activePlayer != null) {
                    boolean equals = mediaId.equals(activePlayer.getVideoId());
                    same = 1;
                    if (!equals) {
                        same = 0;
                    }
                } else {
                    same = 0;
                }
                if (same != 0) {
                    ((WatchAndGoController) inlineVideoStopper.get()).stopSession();
                }
            }
        }
    }

    /**
     * Logs a player transition for ad and video analytics, and records the player, origin and
     * params in the shared TransitionState. Returns early while a cast session is connected.
     * startPositionMs and endPositionMs are replaced by the attached player's positions when only
     * an attached host is playing.
     */
    private void logTransition(PlayerType from, PlayerType to, int startPositionMs, int endPositionMs, boolean isExit) {
        if (((CastSessionManager) Injector.getInstance(31, 33072, injectionContext)).connected
                && CastStateUtils.isConnected(((CastSession) ((CastSessionManager) Injector.getInstance(31, 33072, injectionContext)).getSession()).getState())) {
            return;
        }
        ChannelFeedParams currentParams = params;
        ChainingSessionInfo sessionInfo = currentParams != null ? currentParams.sessionInfo : null;
        ChainingItemInfo itemInfo = currentParams != null ? currentParams.itemInfo : null;
        ((AdEventLogger) adsTransitionLogger.get()).logTransition(from, to, currentVideoId, isExit);
        // The channel player view takes precedence over an attached host as the source of the
        // player and its params.
        ChannelVideoView videoView = currentVideoView;
        if (videoView != null) {
            TransitionState transitionState = (TransitionState) Injector.getInstance(34, 33018, injectionContext);
            RichVideoPlayer richVideoPlayer = videoView.getRichVideoPlayer();
            transitionState.playerRef = new WeakReference<>(richVideoPlayer);
            TransitionState transitionState1 = (TransitionState) Injector.getInstance(34, 33018, injectionContext);
            transitionState1.from = from;
            transitionState1.playerParams = currentVideoView.getRichVideoPlayer().getRichVideoPlayerParams();
        } else {
            AttachedVideoHost host = attachedVideoHost;
            if (host != null) {
                ((TransitionState) Injector.getInstance(34, 33018, injectionContext)).playerRef = new WeakReference<>(host);
                ((TransitionState) Injector.getInstance(34, 33018, injectionContext)).from = from;
                AttachedVideoPlayer player = getAttachedPlayer(this, attachedVideoHost);
                ((TransitionState) Injector.getInstance(34, 33018, injectionContext)).playerParams = player != null ? player.getRichVideoPlayerParams() : null;
                // For an attached player the logged start is its current position and the logged
                // end is its start position.
                if (player != null) {
                    startPositionMs = player.getCurrentPositionMs();
                    endPositionMs = player.getStartPositionMs();
                }
            }
        }
        ChannelFeedParams loggedParams = params;
        VideoEventLogger transitionLogger = (VideoEventLogger) Injector.getInstance(7, 33096, injectionContext);
        ArrayNode trackingCodes = getTrackingCodes();
        String videoId = currentVideoId;
        ChannelFeedParams originParams = params;
        // Without params the origin falls back to UNKNOWN, and the play reason is always BY_USER.
        PlayerOrigin origin = originParams != null ? originParams.playerOrigin : PlayerOrigin.UNKNOWN;
        String value = PlayReason.BY_USER.value;
        boolean isSponsored;
        // The transition is logged as sponsored only when the entry story in params reports BXe()
        // as true.
        if (originParams != null) {
            FeedProps storyProps = originParams.story;
            if (storyProps != null) {
                boolean sponsored = ((GraphQLStory) storyProps.node).BXe();
                isSponsored = true;
                if (!sponsored) {
                    isSponsored = false;
                }
            } else {
                isSponsored = false;
            }
        } else {
            isSponsored = false;
        }
        boolean live = isLiveBroadcast;
        boolean primaryFlag = mediaPrimaryFlag;
        boolean liveSecondary = liveSecondaryFlagEnabled;
        GraphQLVideoBroadcastStatus status = broadcastStatus;
        boolean alternateKey = hasAlternateKey;
        boolean secondaryFlag = mediaSecondaryFlag;
        // The flags collected from handleStoryLoaded travel together in TransitionLogInfo; the
        // eighth argument is always false here.
        transitionLogger.logChannelTransition(trackingCodes, from, to, videoId, origin, value, startPositionMs, endPositionMs,
                new TransitionLogInfo(isSponsored, live, primaryFlag, liveSecondary, sessionInfo, itemInfo, status, false, alternateKey, secondaryFlag),
                (TransitionState) Injector.getInstance(34, 33018, injectionContext), loggedParams != null ? loggedParams.additionalAnalyticsParams : null, isExit);
    }

    /**
     * Shows the empty view only when the story list is empty and no fetch is in flight. With a
     * publisher header, the top margin is half the header height: a 200 px header gives 100.
     */
    public static void updateEmptyView(ChannelFeedRootView rootView) {
        int zero = 0;
        int isEmpty;
        // The list must be empty and no fetch may be pending; while a fetcher is still running the
        // empty view stays hidden.
        if (((ChannelFeedAdGapController) Injector.getInstance(1, 32773, rootView.injectionContext)).size() == 0) {
            boolean noFetchers = rootView.activeFetchers.isEmpty();
            isEmpty = 1;
            if (!noFetchers) {
                isEmpty = 0;
            }
        } else {
            isEmpty = 0;
        }
        if (isEmpty != 0) {
            rootView.emptyView.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.emptyView.getLayoutParams();
            ChannelFeedParams currentParams = rootView.params;
            int hasPublisher;
            if (currentParams != null) {
                HeaderParams publisherInfo = currentParams.headerParams;
                hasPublisher = 1;
                if (publisherInfo == null) {
                    hasPublisher = 0;
                }
            } else {
                hasPublisher = 0;
            }
            // Without header params the top margin is 0.
            layoutParams.topMargin = hasPublisher != 0 ? rootView.feedView.getVisibleIndex() >> 1 : zero;
            rootView.emptyView.setLayoutParams(layoutParams);
            return;
        }
        rootView.emptyView.setVisibility(View.GONE);
    }

    /**
     * Shows the popout button only when its config is on, a player exists and the displayed story
     * is eligible. Hides it when the config is off or no player exists.
     */
    public static void updatePopoutButton(ChannelFeedRootView rootView) {
        if (((PopoutConfig) Injector.getInstance(30, 10484, rootView.injectionContext)).isEnabled() && (rootView.currentVideoView != null || rootView.attachedVideoHost != null)) {
            FeedProps onDisplayStoryProps = rootView.getOnDisplayStoryProps();
            // When a player exists but its params carry no story, the button keeps its current
            // visibility.
            if (onDisplayStoryProps != null) {
                GraphQLStory story = (GraphQLStory) onDisplayStoryProps.node;
                rootView.titleBar.setPopoutVideoButtonVisible(((PopoutEligibility) Injector.getInstance(32, 32824, rootView.injectionContext)).isEligible(story));
                return;
            }
        } else {
            rootView.titleBar.setPopoutVideoButtonVisible(false);
        }
    }

    /**
     * Marks the banner as having videos and refreshes it when a fetch result holds at least one
     * edge. Does nothing before a banner controller exists, that is, before the first entry or
     * after an exit.
     */
    public static void refreshPrefetch(ChannelFeedRootView rootView, GSTModelShape1S0000000 result) {
        if (rootView.bannerController != null) {
            GSTModelShape1S0000000 section = result.A8R(1670);
            if (section != null) {
                ImmutableList edges = section.A8g(130);
                if (edges != null && !edges.isEmpty()) {
                    ChannelBannerController controller = rootView.bannerController;
                    // hasVideos is set before update, so update already sees the new value; the
                    // banner is only shown when its experiment is on.
                    controller.hasVideos = true;
                    ChannelBannerController.update(controller);
                    if (((ExperimentsHolder) Injector.getInstance(1, 32777, controller.injectionContext)).isBannerEnabled()) {
                        ChannelBannerController.show(controller);
                    }
                }
            }
        }
    }

    /**
     * Takes the title from the fetch result only when params have no overlay title; a missing
     * title text becomes an empty string.
     */
    public static void updateTitle(ChannelFeedRootView rootView, GSTModelShape1S0000000 result) {
        ChannelFeedParams currentParams = rootView.params;
        if (currentParams == null || TextUtils.isEmpty(currentParams.overlayTitle)) {
            String title = "";
            GraphQLTextWithEntities titleText = result.A68(24);
            if (titleText != null) {
                String text = titleText.getText();
                if (text != null) {
                    title = text;
                }
            }
            rootView.titleBar.setTitle(title);
            ChannelFeedParams params1 = rootView.params;
            // A topic title from params also goes to the title bar when present.
            if (params1 != null) {
                String topicTitle = params1.topicTitle;
                if (topicTitle != null) {
                    rootView.titleBar.setTopicsTitle(topicTitle);
                    return;
                }
            }
        }
    }

    /**
     * Logs an exit transition from the given player to the channel player, then finishes the
     * activity. The same position is used for start and end: the playback state position, or 0
     * without one. A null player type skips the log, and the context must be an Activity.
     */
    public static void finishActivity(ChannelFeedRootView rootView, PlayerType from) {
        if (from != null) {
            ChannelFeedVideoState playbackState = rootView.currentPlaybackState;
            int positionMs;
            if (playbackState != null) {
                positionMs = playbackState.positionMs;
            } else {
                positionMs = 0;
            }
            rootView.logTransition(from, PlayerType.CHANNEL_FEED_PLAYER, positionMs, positionMs, true);
        }
        ((Activity) rootView.getContext()).finish();
    }

    /**
     * Handles a section fetch result under the view's lock. It adds the section id on first sight,
     * resolves and stores the section's insertion index once, inserts all edges via addVideosAt,
     * shifts insertion indexes by the number added, and may build a publisher header from the
     * first story before refreshing the feed.
     */
    public static void handleVideosFetched(ChannelFeedRootView rootView, ChannelFeedVideoSectionController fetcher, GSTModelShape1S0000000 result) {
        // Locks on the root view, so two section results cannot interleave their inserts and index
        // updates.
        synchronized (rootView) {
            // The fetcher leaves activeFetchers even when the result is empty, so updateEmptyView
            // can show the empty state once all fetches are done.
            rootView.activeFetchers.remove(fetcher);
            GSTModelShape1S0000000 section = result.A8R(1670);
            if (section != null) {
                ImmutableList edges = section.A8g(130);
                if (!edges.isEmpty()) {
                    Tracer.beginSection("ChannelFeedRootView.handleVideosFetched");
                    try {
                        String sectionId = result.A8i(231);
                        // sectionIds is append-only during a session, so a section's order is
                        // fixed by its first result; the environment gets a fresh copy each time
                        // it grows.
                        if (!rootView.sectionIds.contains(sectionId)) {
                            rootView.sectionIds.add(sectionId);
                            rootView.chainingEnvironment.channelIds = ImmutableList.copyOf(rootView.sectionIds);
                        }
                        rootView.chainingEnvironment.channelHeaders = result.getTreeList(-487822741, GSTModelShape1S0000000.class, -1808307042);
                        int intValue;
                        // The index is computed once per section and stored; later batches rely on
                        // updateInsertionMap to keep it correct.
                        if (rootView.insertionIndexes.containsKey(sectionId)) {
                            intValue = (Integer) rootView.insertionIndexes.get(sectionId);
                        } else {
                            intValue = rootView.getInsertionIndex(sectionId);
                            rootView.insertionIndexes.put(sectionId, intValue);
                        }
                        List added = rootView.addVideosAt(intValue, section, edges.size());
                        List addedVideoIds = (List) added.get(0);
                        List addedAlternateKeys = (List) added.get(1);
                        int size = addedVideoIds.size();
                        // Both videos and alternate-key stories took list slots, so both counts
                        // shift the indexes of this section and of the sections after it.
                        rootView.updateInsertionMap(sectionId, addedAlternateKeys.size() + size);
                        ChannelFeedParams currentParams = rootView.params;
                        // Only when params ask for a publisher header and none exists yet is one
                        // built from the first story in the list.
                        if (currentParams != null && currentParams.headerParams == null && currentParams.showPublisherHeader) {
                            HeaderParams publisherInfo = null;
                            if (((ChannelFeedAdGapController) Injector.getInstance(1, 32773, rootView.injectionContext)).size() > 0) {
                                GraphQLStory story = (GraphQLStory) FeedItemUtils.getStoryProps(((ChannelFeedAdGapController) Injector.getInstance(1, 32773, rootView.injectionContext)).getItemAt(0).props).node;
                                // The first actor supplies the profile picture, while the media
                                // owner supplies the name, ids and follow state.
                                GraphQLActor actor = (story.getActors() == null || story.getActors().isEmpty() ? null : story.getActors().get(0));
                                GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(story);
                                if (attachment != null) {
                                    String targetId = AttachmentUtil.getTargetId(attachment);
                                    GraphQLActor owner = (attachment.AHP() == null ? null : attachment.AHP().getOwner());
                                    if (owner != null) {
                                        String actorId = owner.AHn();
                                        if (actorId != null) {
                                            String displayName = owner.AHo();
                                            // A header is only built when the display name, the
                                            // profile picture and the target id are all present;
                                            // otherwise params stay unchanged.
                                            if (displayName != null && ActorConverter2.getProfilePictureUri(actor) != null && targetId != null) {
                                                PublisherInfoBuilder builder = new PublisherInfoBuilder();
                                                builder.displayName = displayName;
                                                builder.profilePictureUri = ActorConverter2.getProfilePictureUri(actor).toString();
                                                builder.followStatus = owner.isRestricted();
                                                builder.isFollowed = owner.isSubscribed();
                                                builder.subscribeStatus = owner.canSubscribe();
                                                builder.secondarySubscribeStatus = owner.AHs();
                                                builder.targetId = targetId;
                                                builder.actorId = actorId;
                                                publisherInfo = new PublisherInfo(builder);
                                            }
                                        }
                                    }
                                }
                            }
                            if (publisherInfo != null) {
                                ChannelFeedParamsBuilder paramsBuilder = ChannelFeedParamsBuilder.from(currentParams);
                                paramsBuilder.headerParams = publisherInfo;
                                rootView.params = paramsBuilder.build();
                            }
                            // The feed view receives params even when no header could be built, so
                            // it always sees the current params.
                            rootView.feedView.updateChannelParams(rootView.params);
                        }
                        rootView.feedView.notifyDataChanged();
                        addedVideoIds.size();
                    } finally {
                        Tracer.endSection();
                    }
                }
            }
        }
    }

    /**
     * Inserts a later page of a section at its current insertion index and shifts the indexes by
     * the number added. An empty or null section is reported as a failure that includes the
     * current list size.
     */
    public static void handleAdditionalVideosFetched(ChannelFeedRootView rootView, String sectionId, GSTModelShape1S0000000 section, int count) {
        if (section != null && !section.A8g(130).isEmpty()) {
            Tracer.beginSection("ChannelFeedRootView.handleAdditionalVideosFetched");
            try {
                // Unlike the first page, the index is recomputed through getInsertionIndex each
                // time instead of being read from the map.
                List added = rootView.addVideosAt(rootView.getInsertionIndex(sectionId), section, count);
                List addedVideoIds = (List) added.get(0);
                List addedAlternateKeys = (List) added.get(1);
                int size = addedVideoIds.size();
                rootView.updateInsertionMap(sectionId, addedAlternateKeys.size() + size);
                rootView.feedView.notifyDataChanged();
                addedVideoIds.size();
            } finally {
                Tracer.endSection();
            }
            return;
        }
        ScopeSnapshot context = rootView.injectionContext;
        ((WatchEntryPointLogger) Injector.getInstance(8, 33062, context)).reportFailure(rootView.currentVideoId, rootView.chainingEnvironment.getPlayerOrigin(), "channel_feed",
                "no more videos after " + ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, context)).size());
    }

    /**
     * Keeps three copies of the current video id equal: the chaining environment, the fullscreen
     * controller and this view. Callers must change the id only through this method.
     */
    private void setCurrentVideoId(String videoId) {
        chainingEnvironment.currentVideoId = videoId;
        ((ChannelFeedController) Injector.getInstance(13, 32794, injectionContext)).currentVideoId = videoId;
        currentVideoId = videoId;
    }

    /**
     * Adds insertedCount to every recorded section placed at or after the given section in
     * sectionIds, the section itself included. Example: with sectionIds [A, B, C] and indexes {A:
     * 0, B: 4, C: 9}, adding 3 to B gives {A: 0, B: 7, C: 12}.
     */
    private void updateInsertionMap(String sectionId, int insertedCount) {
        int insertedIndex = sectionIds.indexOf(sectionId);
        if (insertedIndex < 0) {
            ((ErrorReporter) Injector.getInstance(25, 16967, injectionContext))
                    .softReport(StringUtil.concat("ChannelFeedRootView", ".updateInsertionMap"), "insertedIndex should be non negative");
        } else {
            for (String otherId : (Set<String>) insertionIndexes.keySet()) {
                int otherIndex = sectionIds.indexOf(otherId);
                // A recorded section missing from sectionIds is reported and left unchanged.
                if (otherIndex < 0) {
                    ((ErrorReporter) Injector.getInstance(25, 16967, injectionContext))
                            .softReport(StringUtil.concat("ChannelFeedRootView", ".updateInsertionMap"), "index should be non negative");
                    continue;
                }
                if (otherIndex >= insertedIndex) {
                    int intValue = (Integer) insertionIndexes.get(otherId);
                    insertionIndexes.put(otherId, intValue + insertedCount);
                }
            }
        }
    }

    /**
     * Launches fullscreen only when the matching gatekeeper allows it. The fullscreen config key
     * applies to live videos and the popout config key to all others; without a player the video
     * counts as not live.
     */
    private boolean maybeLaunchFullscreen() {
        MobileConfig mobileConfig;
        long configKey;
        if (currentVideoView == null && attachedVideoHost == null ? false : ChannelFeedPlayerParamsUtil.isLive(getRichVideoPlayerParam())) {
            mobileConfig = (GatekeeperStoreImpl) Injector.getInstance(0, 41425, ((FullscreenConfig) Injector.getInstance(43, 17508, injectionContext)).injectionContext);
            configKey = 285666865714715L;
        } else {
            mobileConfig = (GatekeeperStoreImpl) Injector.getInstance(0, 41425, ((PopoutConfig) Injector.getInstance(30, 10484, injectionContext)).injectionContext);
            configKey = 284223755783923L;
        }
        if (mobileConfig.getBoolean(configKey)) {
            return launchFullscreen();
        }
        return false;
    }

    /**
     * Returns false when no displayed story is found; otherwise returns whatever the launcher
     * reports. Either the channel player or the attached player is passed, whichever exists.
     */
    private boolean launchFullscreen() {
        AttachedVideoPlayer noPlayer = null;
        FeedProps onDisplayStoryProps = getOnDisplayStoryProps();
        boolean launched = false;
        if (onDisplayStoryProps != null) {
            ChannelFullscreenLauncher launcher = (ChannelFullscreenLauncher) Injector.getInstance(59, 32772, injectionContext);
            ChannelVideoView videoView = currentVideoView;
            RichVideoPlayer player = videoView != null ? videoView.getRichVideoPlayer() : null;
            AttachedVideoHost host = attachedVideoHost;
            launched = ChannelFullscreenLauncher.launchFullscreen(launcher, player, onDisplayStoryProps, false, host != null ? getAttachedPlayer(this, host) : noPlayer);
        }
        return launched;
    }

    /**
     * True only while a cast session is connected and its state reports connected.
     */
    public static boolean isExternalPlaybackActive(ChannelFeedRootView rootView) {
        if (((CastSessionManager) Injector.getInstance(31, 33072, rootView.injectionContext)).connected) {
            return CastStateUtils.isConnected(((CastSession) ((CastSessionManager) Injector.getInstance(31, 33072, rootView.injectionContext)).getSession()).getState());
        }
        return false;
    }

    /**
     * Wraps the context in three themes once and caches the result; each later wrapper sits on top
     * of the one before it, so its attributes win.
     */
    private Context getContextThemeWrapper() {
        if (themedContext == null) {
            Context context = getContext();
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, 2132410631);
            ContextThemeWrapper wrapper1 = new ContextThemeWrapper(wrapper, 2132411647);
            themedContext = new ContextThemeWrapper(wrapper1, 2132411581);
        }
        return themedContext;
    }

    /**
     * Prefers the live position of a cached player for the current video and origin; otherwise
     * uses the seek position from params. Requires params to be set.
     */
    private int getInlineSeekPosition() {
        AttachedVideoPlayer player = ((PlaybackCacheConfig) Injector.getInstance(57, 32989, injectionContext)).findPlayer(currentVideoId, params.playerOrigin);
        if (player != null) {
            return player.getCurrentPositionMs();
        }
        return params.seekPositionMs;
    }

    private int getLiveVideoPrefetchTriggerOffset() {
        return 3;
    }

    private Function getNextStoryFinder() {
        return new NextStoryFinder(this);
    }

    /**
     * Null when neither a channel player view nor an attached host is present.
     */
    private FeedProps getOnDisplayStoryProps() {
        if (currentVideoView == null && attachedVideoHost == null) {
            return null;
        }
        return ChannelFeedPlayerParamsUtil.getStoryProps(getRichVideoPlayerParam());
    }

    private Function getPreviousStoryFinder() {
        return new PreviousStoryFinder(this);
    }

    /**
     * The channel player view takes precedence; an attached host is only used when there is no
     * view, and the result is null when neither yields params.
     */
    private RichVideoPlayerParams getRichVideoPlayerParam() {
        RichVideoPlayerParams playerParams = null;
        ChannelVideoView videoView = currentVideoView;
        if (videoView != null) {
            playerParams = videoView.getRichVideoPlayer().getRichVideoPlayerParams();
        } else {
            AttachedVideoHost host = attachedVideoHost;
            if (host != null) {
                AttachedVideoPlayer player = getAttachedPlayer(this, host);
                if (player != null) {
                    return player.getRichVideoPlayerParams();
                }
            }
        }
        return playerParams;
    }

    /**
     * Returns an empty array when there is no entry story; otherwise codes come from the entry
     * story's parent when it has one, else from the story itself. Requires params to be set.
     */
    private ArrayNode getTrackingCodes() {
        FeedProps storyProps = params.story;
        if (storyProps == null) {
            return new ArrayNode(JsonNodeFactory.instance);
        }
        FeedProps parentProps = storyProps.getParent();
        if (parentProps != null) {
            return ArrayNodeFactory.create(parentProps);
        }
        return ArrayNodeFactory.create(storyProps);
    }

    /**
     * Marks the ad-break state of the video currently in focus as on display and then starts or
     * refreshes its ad break; afterwards the newly given view's ad-break state is set to not on
     * display. If both are the same player, the later write leaves it false.
     */
    public static void setAdBreakStateMachineVideoOnDisplay(ChannelFeedRootView rootView, View view) {
        ChannelVideoView videoView = rootView.currentVideoView;
        if (videoView != null && videoView.getRichVideoPlayer() != null) {
            RichVideoPlayerParams richVideoPlayerParams = videoView.getRichVideoPlayer().getRichVideoPlayerParams();
            if (richVideoPlayerParams != null) {
                AdBreakSession adBreakState = ((CommercialBreakInfoTracker) rootView.adBreakManager.get()).getState(richVideoPlayerParams);
                adBreakState.isOnDisplay = true;
                // With the ad-break-start gate on, a pending break starts only when it is ready,
                // at the media's start position or 0 without media.
                if (((AdGatekeeper) Injector.getInstance(42, 49426, rootView.injectionContext)).useAdBreakStart()) {
                    if (adBreakState.pendingAdBreak != null && adBreakState.isAdBreakReady) {
                        GraphQLMedia media = adBreakState.media;
                        int startPosition = media != null ? media.AHT() : 0;
                        adBreakState.startAdBreak(AdBreakSession.START_NORMAL, startPosition);
                    }
                } else {
                    // Without the gate the legacy path records whether the player is audible and
                    // reapplies the break info with the new volume.
                    float volume = rootView.currentVideoView.getRichVideoPlayer().getVolume();
                    adBreakState.isAudible = volume > 0.0F;
                    GraphQLMedia media = adBreakState.media;
                    if (media != null && adBreakState.hasAdBreakInfo) {
                        GQLTypeModelWTreeShape1S0000000 adBreakInfo = media.AIH();
                        if (adBreakInfo != null) {
                            adBreakState.setAdBreakInfo(adBreakInfo);
                            adBreakState.updateVolume(adBreakInfo, adBreakState.isAudible, "LEGACY");
                        }
                    }
                }
            }
        }
        // Views that are not channel players leave the second step out.
        ChannelVideoView newVideoView;
        if (view instanceof ChannelVideoView) {
            newVideoView = (ChannelVideoView) view;
        } else {
            newVideoView = null;
        }
        if (newVideoView != null && newVideoView.getRichVideoPlayer() != null) {
            RichVideoPlayerParams richVideoPlayerParams = newVideoView.getRichVideoPlayer().getRichVideoPlayerParams();
            if (richVideoPlayerParams != null) {
                ((CommercialBreakInfoTracker) rootView.adBreakManager.get()).getState(richVideoPlayerParams).isOnDisplay = false;
            }
        }
    }

    private void setupVideoSectionControllers(ChannelSectionType type) {
        setupVideoSectionControllersInternal(type);
    }

    /**
     * Creates the fetchers for the section type and starts their first request. Does nothing
     * without params. Every branch stores its fetcher in sectionControllers; only fetchers that
     * started a request go to activeFetchers in the single-publisher branch, while the other
     * branches always add theirs.
     */
    private void setupVideoSectionControllersInternal(ChannelSectionType type) {
        ChannelFeedParams currentParams = params;
        if (currentParams != null) {
            ChannelFeedVideoSectionController fetcher;
            Map map;
            String key;
            switch (type) {
                // One fetcher per known section id; sectionIds must not be empty, since the last
                // id is read first.
                case SINGLE_PUBLISHER:
                    {
                        Preconditions.checkNotNull(currentParams);
                        List ids = sectionIds;
                        String lastId = (String) ids.get(ids.size() - 1);
                        for (String sectionId : (List<String>) sectionIds) {
                            insertionIndexes.put(sectionId, getInsertionIndex(sectionId));
                            APAProviderShape0S0000000 provider = sectionFetcherProvider;
                            String videoId = currentVideoId;
                            ChannelFeedParams p = params;
                            // Each fetcher gets the same video, source, entry point and tracking
                            // params; only the section id differs.
                            ChannelFeedVideoSectionController sectionFetcher = provider.A3D(sectionId, videoId, p.videoChainingSourceId, p.entryPoint, p.sectionTrackingData, p.disableCache, p.playerOrigin, p.returnToWatch, sectionFetchCallback,
                                    new ChannelFeedSinglePublisherChannelListener(this), ((DeviceIdProvider) Injector.getInstance(33, 27291, injectionContext)).getDeviceId(), getTrackingCodes());
                            // Only the last section's fetcher listens to scrolling, so scrolling
                            // to the end loads more of that section alone.
                            if (sectionId.equals(lastId)) {
                                sectionFetcher.setScrollListenerEnabled(true);
                            }
                            // With prefilled stories no first request is sent here, and the
                            // fetcher is not treated as active.
                            if (params.prefilledStories == null && sectionFetcher.fetchChannelWithQuery(currentVideoId)) {
                                activeFetchers.add(sectionFetcher);
                            }
                            sectionControllers.put(sectionId, sectionFetcher);
                        }
                        return;
                    }
                // The hashtag branch builds its query inline instead of calling a fetch method on
                // the fetcher.
                case HASHTAG:
                    {
                        Preconditions.checkNotNull(currentParams);
                        APAProviderShape0S0000000 provider = sectionFetcherProvider;
                        String videoId = currentVideoId;
                        ChannelFeedParams p = params;
                        fetcher = provider.A3D(null, videoId, p.videoChainingSourceId, p.entryPoint, p.sectionTrackingData, p.disableCache, p.playerOrigin, p.returnToWatch, sectionFetchCallback, new ChannelFeedHashTagChannelListener(this),
                                ((DeviceIdProvider) Injector.getInstance(33, 27291, injectionContext)).getDeviceId(), getTrackingCodes());
                        fetcher.setScrollListenerEnabled(true);
                        String hashtag = params.hashtag;
                        ChannelFeedVideoSectionController.getFetchLimit(fetcher);
                        // A fetch limit of 0 or less skips the request, but the fetcher is still
                        // stored and counted as active.
                        if (ChannelFeedVideoSectionController.getFetchLimit(fetcher) > 0) {
                            ChannelFeedVideoSectionController.resetLoadingState(fetcher);
                            VideoChannelQueryBuilder queryHelper = fetcher.queryBuilder;
                            String sessionId = fetcher.deviceId;
                            String entryPoint = fetcher.channelFilter;
                            String sourceId = fetcher.sessionId;
                            boolean useCache = fetcher.enableStream;
                            String surface = fetcher.sourceTag;
                            ArrayNode node = fetcher.trackingData;
                            String trackingCodes = node != null ? node.toString() : null;
                            boolean hasHashtag;
                            // A null or empty hashtag fails the argument check and aborts the
                            // whole setup.
                            if (hashtag != null) {
                                boolean empty = hashtag.isEmpty();
                                hasHashtag = true;
                                if (empty) {
                                    hasHashtag = false;
                                }
                            } else {
                                hasHashtag = false;
                            }
                            Preconditions.checkArgument(hasHashtag);
                            GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(64);
                            VideoChannelQueryBuilder.applyChannelFilter(queryHelper, query, entryPoint);
                            query.setString(StringTable.get(918), hashtag);
                            query.A0H(sessionId, 57);
                            query.A0H(sourceId, 56);
                            query.A0H(surface, 9);
                            query.A0H(trackingCodes, 54);
                            query.A0H("video_channel", 1);
                            // The screen width in pixels is passed to the query.
                            query.A0E(getResources().getDisplayMetrics().widthPixels, 8);
                            GraphQLRequest request = VideoChannelQueryBuilder.buildRequest(queryHelper, query, useCache);
                            FetchTask task = queryHelper.graphQLQueryExecutor.start(request);
                            // The callback runs on the fetcher's executor, and the running task is
                            // kept in currentFetch so exitChannel can cancel it.
                            FutureCallbacks.addCallback(task, new ChannelFeedFetchCallbackB(fetcher, task), fetcher.executor);
                            fetcher.currentFetch = task;
                        }
                        // The hashtag is the map key for this fetcher.
                        map = sectionControllers;
                        key = params.hashtag;
                        break;
                    }
                case SUBTOPIC:
                    {
                        Preconditions.checkNotNull(currentParams);
                        APAProviderShape0S0000000 provider = sectionFetcherProvider;
                        String videoId = currentVideoId;
                        ChannelFeedParams p = params;
                        fetcher = provider.A3D(null, videoId, p.videoChainingSourceId, p.entryPoint, p.sectionTrackingData, p.disableCache, p.playerOrigin, p.returnToWatch, sectionFetchCallback, new ChannelFeedSubtopicChannelListener(this),
                                ((DeviceIdProvider) Injector.getInstance(33, 27291, injectionContext)).getDeviceId(), getTrackingCodes());
                        fetcher.setScrollListenerEnabled(true);
                        String subtopic = params.subtopic;
                        ChannelFeedVideoSectionController.getFetchLimit(fetcher);
                        if (ChannelFeedVideoSectionController.getFetchLimit(fetcher) > 0) {
                            ChannelFeedVideoSectionController.resetLoadingState(fetcher);
                            // The subtopic is placed into a JSON source string: "news" gives
                            // {"video_subtopic":"news"}.
                            String sourceJson = StringUtil.concatThree("{\"video_subtopic\":\"", subtopic, "\"}");
                            VideoChannelQueryBuilder queryHelper = fetcher.queryBuilder;
                            String sessionId = fetcher.deviceId;
                            boolean useCache = fetcher.enableStream;
                            String surface = fetcher.sourceTag;
                            ArrayNode node = fetcher.trackingData;
                            String trackingCodes = node != null ? node.toString() : null;
                            GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(69);
                            VideoChannelQueryBuilder.applyChannelFilter(queryHelper, query, "WATCH_SUBTOPIC_CHANNEL_FEED");
                            query.A0H(sessionId, 57);
                            query.A0H(sourceJson, 56);
                            query.A0H(surface, 9);
                            query.A0H(trackingCodes, 54);
                            query.A0H("video_channel", 1);
                            query.A0E(getResources().getDisplayMetrics().widthPixels, 8);
                            GraphQLRequest request = VideoChannelQueryBuilder.buildRequest(queryHelper, query, useCache);
                            FetchTask task = queryHelper.graphQLQueryExecutor.start(request);
                            FutureCallbacks.addCallback(task, new ChannelFeedFetchCallbackB(fetcher, task), fetcher.executor);
                            fetcher.currentFetch = task;
                        }
                        map = sectionControllers;
                        key = params.subtopic;
                        break;
                    }
                case TOPIC:
                    {
                        Preconditions.checkNotNull(currentParams);
                        ChannelFeedParams p = params;
                        // Without a topic title the TOPIC branch creates no fetcher and returns.
                        if (p.topicTitle != null) {
                            fetcher = sectionFetcherProvider.A3D(null, currentVideoId, p.videoChainingSourceId, p.entryPoint, p.sectionTrackingData, p.disableCache, p.playerOrigin, p.returnToWatch, sectionFetchCallback, new ChannelFeedTopicChannelListener(this),
                                    ((DeviceIdProvider) Injector.getInstance(33, 27291, injectionContext)).getDeviceId(), getTrackingCodes());
                            fetcher.setScrollListenerEnabled(true);
                            String topic = params.topicTitle;
                            if (ChannelFeedVideoSectionController.getFetchLimit(fetcher) > 0) {
                                ChannelFeedVideoSectionController.resetLoadingState(fetcher);
                                // The topic is lowercased with the US locale: "Cooking" gives
                                // {"video_topic":"cooking"}.
                                String sourceJson = StringUtil.concatThree("{\"video_topic\":\"", topic.toLowerCase(Locale.US), "\"}");
                                VideoChannelQueryBuilder queryHelper = fetcher.queryBuilder;
                                String sessionId = fetcher.deviceId;
                                boolean useCache = fetcher.enableStream;
                                String surface = fetcher.sourceTag;
                                boolean hasSource;
                                if (sourceJson != null) {
                                    boolean empty = sourceJson.isEmpty();
                                    hasSource = true;
                                    if (empty) {
                                        hasSource = false;
                                    }
                                } else {
                                    hasSource = false;
                                }
                                Preconditions.checkArgument(hasSource);
                                GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(70);
                                VideoChannelQueryBuilder.applyChannelFilter(queryHelper, query, "WATCH_TOPIC_CHANNEL_FEED");
                                query.A0H(sessionId, 57);
                                query.A0H(sourceJson, 56);
                                query.A0H(surface, 9);
                                query.A0H("video_channel", 1);
                                query.A0E(getResources().getDisplayMetrics().widthPixels, 8);
                                GraphQLRequest request = VideoChannelQueryBuilder.buildRequest(queryHelper, query, useCache);
                                FetchTask task = queryHelper.graphQLQueryExecutor.start(request);
                            FutureCallbacks.addCallback(task, new ChannelFeedFetchCallbackB(fetcher, task), fetcher.executor);
                            fetcher.currentFetch = task;
                            }
                            map = sectionControllers;
                            key = params.topicTitle;
                            break;
                        }
                        return;
                    }
                // RELATED_VIDEOS and any type not listed above use one fetcher keyed by the
                // channel id, or by the current video id when there is no channel.
                default:
                    {
                        Preconditions.checkNotNull(currentParams);
                        ChannelFeedParams p = params;
                        String channelId = p.videoChannelId;
                        ChannelFeedVideoSectionController relatedFetcher = sectionFetcherProvider.A3D(channelId, currentVideoId, p.videoChainingSourceId, p.entryPoint, p.sectionTrackingData, p.disableCache, p.playerOrigin, p.returnToWatch, sectionFetchCallback, new ChannelFeedRootVideoListener(this),
                                ((DeviceIdProvider) Injector.getInstance(33, 27291, injectionContext)).getDeviceId(), getTrackingCodes());
                        relatedFetcher.setScrollListenerEnabled(true);
                        String videoId = currentVideoId;
                        if (videoId != null) {
                            // The first video id of the session is kept by the depth logger, which
                            // later launches its survey on exit.
                            ChainingDepthLogger depthLogger = (ChainingDepthLogger) Injector.getInstance(63, 32770, injectionContext);
                            if (depthLogger.firstVideoId == null) {
                                depthLogger.firstVideoId = videoId;
                            }
                        }
                        // Without an entry story, a known video fetches its channel and shows
                        // loading, otherwise a channel id runs a query; with an entry story, the
                        // channel id takes precedence, else the video channel is fetched with the
                        // initial-video flag.
                        if (params.story == null) {
                            if (videoId != null) {
                                relatedFetcher.fetchVideoChannel(false);
                                feedView.setLoading(true);
                            } else if (channelId != null) {
                                relatedFetcher.fetchChannelWithQuery(null);
                            }
                        } else if (channelId != null) {
                            relatedFetcher.fetchChannelWithQuery(videoId);
                        } else {
                            relatedFetcher.fetchVideoChannel(hasInitialVideoId);
                        }
                        // This fetcher counts as active even when neither id led to a request.
                        activeFetchers.add(relatedFetcher);
                        String controllerKey = channelId == null ? currentVideoId : channelId;
                        sectionControllers.put(controllerKey, relatedFetcher);
                        return;
                    }
            }
            map.put(key, fetcher);
            activeFetchers.add(fetcher);
            return;
        }
    }

    /**
     * Builds params from an entry request and enters the channel, with BY_USER as the original
     * play reason. The request's story props must not be null; the entry point is only set when
     * the request names one.
     */
    public final void enterChannelWithRequest(ChannelEntryRequest request) {
        FeedProps storyProps = request.storyHolder.props;
        Preconditions.checkNotNull(storyProps);
        ChannelFeedParamsBuilder builder = new ChannelFeedParamsBuilder();
        builder.story = storyProps;
        builder.videoId = request.videoId;
        builder.videoChannelId = request.channelId;
        builder.videoChainingSourceId = request.sourceType;
        builder.playerOrigin = request.getOrigin();
        builder.originalPlayReason = PlayReason.BY_USER;
        builder.seekPositionMs = request.startState.positionMs;
        String entryPointName = request.entryPointName;
        if (entryPointName != null) {
            builder.entryPoint = entryPointName;
        }
        enterChannel(builder.build());
    }

    /**
     * Subscribes to the two bus events that onBusEvent handles.
     */
    public final void registerEventIds(EventRegistrar registrar) {
        registrar.register(89);
        registrar.register(90);
    }

    /**
     * Event 89 clears the flyout pause, refreshes the fullscreen controller and, under the new
     * feed view, restarts playback. Event 90 sets the flyout pause and, under the new feed view,
     * stops playback. Other ids are ignored.
     */
    public final void onBusEvent(BusEvent event) {
        int eventId = event.getEventId();
        if (eventId == 89) {
            ChannelFeedController fullscreenController = (ChannelFeedController) Injector.getInstance(13, 32794, injectionContext);
            fullscreenController.isPausedByFlyout = false;
            ChannelFeedController.refresh(fullscreenController);
            if (((ExperimentsHolder) Injector.getInstance(20, 32777, injectionContext)).isNewFeedViewEnabled()) {
                FlyoutState.isOpen = false;
                ((PlayerRegistry) Injector.getInstance(16, 33017, injectionContext)).startPlayback(PlayReason.BY_FLYOUT);
            }
        } else if (eventId == 90) {
            ScopeSnapshot context = injectionContext;
            ((ChannelFeedController) Injector.getInstance(13, 32794, context)).isPausedByFlyout = true;
            if (((ExperimentsHolder) Injector.getInstance(20, 32777, context)).isNewFeedViewEnabled()) {
                FlyoutState.isOpen = true;
                ((PlayerRegistry) Injector.getInstance(16, 33017, injectionContext)).stopPlayback(PlayReason.BY_FLYOUT);
                return;
            }
        }
    }

    /**
     * Returns false only while the view is not visible; in every other case it returns true.
     * Handling is tried in order: launch fullscreen, the controller's back listeners, the
     * fullscreen view's plugins, leaving fullscreen, and finally exiting the channel.
     */
    @Override
    public final boolean onBackPressed() {
        if (!isVisible()) {
            ((ErrorReporter) Injector.getInstance(25, 16967, injectionContext))
                    .softReport(StringUtil.concat("ChannelFeedRootView", ".handleBackPressed"), "the rootview is not visible");
            return false;
        }
        ChannelFeedController fullscreenController = (ChannelFeedController) Injector.getInstance(13, 32794, injectionContext);
        // The back-press time is recorded before any other step, even when a later step handles
        // the press.
        fullscreenController.backPressedTime = ((Clock5) Injector.getInstance(0, 17468, fullscreenController.injectionContext)).now();
        RichVideoPlayerParams richParams = ChannelFeedController.getPlayerParams(fullscreenController);
        VideoPlayerParams playerParams;
        if (richParams == null) {
            playerParams = null;
        } else {
            playerParams = richParams.videoPlayerParams;
        }
        ChannelVideoView videoView = ChannelFeedController.getVideoView(fullscreenController);
        AttachedVideoPlayer attachedPlayer = ChannelFeedController.getAttachedPlayer(fullscreenController);
        FeedProps storyProps = ChannelFeedPlayerParamsUtil.getStoryProps(ChannelFeedController.getPlayerParams(fullscreenController));
        int launched;
        // A press can open fullscreen when there are player params and a player, the story is
        // known, the view is not already fullscreen, a launcher exists and the experiment accepts
        // these params.
        if (playerParams != null && !fullscreenController.isFullscreen && fullscreenController.launcher != null && (videoView != null || attachedPlayer != null) && storyProps != null
                && ((ExperimentGate6) Injector.getInstance(8, 25125, fullscreenController.injectionContext)).isEligible(playerParams)) {
            RichVideoPlayer player = videoView != null ? videoView.getRichVideoPlayer() : null;
            ChannelFullscreenLauncher.launchFullscreen(fullscreenController.launcher, player, storyProps, true, attachedPlayer);
            launched = 1;
        } else {
            launched = 0;
        }
        boolean handled;
        if (launched == 0) {
            // The first back listener takes precedence over the second; either one decides the
            // result alone.
            BackPressHandler listener = fullscreenController.backPressListener;
            if (listener == null) {
                listener = fullscreenController.secondaryBackPressListener;
                if (listener == null) {
                    handled = false;
                    // A visible fullscreen view lets its player plugins consume the press first.
                    ChannelFullscreenView currentFullscreenView = (ChannelFullscreenView) fullscreenController.fullscreenViewRef.get();
                    if (currentFullscreenView != null && currentFullscreenView.getVisibility() == View.VISIBLE) {
                        ((VideoPerfLogger) Injector.getInstance(13, 33097, currentFullscreenView.injectionContext)).markEvent("back_pressed", currentFullscreenView.player.getVideoId(), PlayerOrigin.CHANNEL_FEED, null);
                        if (currentFullscreenView.player.getVideoPluginsManager().onBackPressed()) {
                            handled = true;
                        }
                    }
                    if (!handled) {
                        PlayerType playerType = PlayerType.CHANNEL_FEED_PLAYER;
                        // Still unhandled while fullscreen: the press leaves fullscreen instead of
                        // leaving the channel.
                        if (fullscreenController.isFullscreen) {
                            ChannelFeedController.exitFullscreen(fullscreenController, playerType);
                            fullscreenController.exitRequested = false;
                            handled = true;
                        }
                    }
                } else {
                    handled = listener.onBackPressed();
                }
            } else {
                handled = listener.onBackPressed();
            }
        } else {
            handled = true;
        }
        // Unhandled presses exit the channel, to watch or to the inline player depending on
        // params. With the gatekeeper on, a fullscreen launch is tried first, and the exit only
        // happens when it fails.
        if (!handled && (!((GatekeeperStoreImpl) Injector.getInstance(0, 41425, ((FullscreenConfig) Injector.getInstance(43, 17508, injectionContext)).injectionContext)).getBoolean(285666865780252L) || !maybeLaunchFullscreen())) {
            exitChannel(this, params.returnToWatch ? PlayerType.WATCH : PlayerType.INLINE_PLAYER);
            return true;
        }
        return true;
    }

    /**
     * Marks a listed story as seen the first time one of six engagement events arrives for its
     * video, and refreshes that story's unit. Unknown event types, unknown videos and already seen
     * stories change nothing.
     */
    public final void onFeedEvent(Object event, String videoId) {
        if (videoId != null) {
            FeedProps storyProps = ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext)).findStoryByVideoId(videoId);
            if (storyProps != null) {
                ChainingEnvironment environment = chainingEnvironment;
                Integer reason;
                // Each event type maps to its own ordinal, which is stored as the seen reason:
                // playback 0, reaction 1, share 2, comment 3, follow 4, save 5.
                if (event instanceof PlaybackEvent) {
                    reason = Ordinals.ORDINAL_0;
                } else if (event instanceof ReactionEvent) {
                    reason = Ordinals.ORDINAL_1;
                } else if (event instanceof ShareEvent) {
                    reason = Ordinals.ORDINAL_2;
                } else if (event instanceof CommentEvent) {
                    reason = Ordinals.ORDINAL_3;
                } else if (event instanceof FollowEvent) {
                    reason = Ordinals.ORDINAL_4;
                } else if (event instanceof SaveEvent) {
                    reason = Ordinals.ORDINAL_5;
                } else {
                    reason = null;
                }
                int markedSeen;
                check: {
                    if (reason != null) {
                        GraphQLStory story = (GraphQLStory) storyProps.node;
                        GraphQLCreateLivingRoomCTAType type = GraphQLCreateLivingRoomCTAType.A01;
                        FeedProps attachmentProps = LivingRoomUtils.findVideoStoryWrapper(story);
                        // A story without a CTA of type A01 only counts when its video is the
                        // current video and the environment has an active host.
                        if ((attachmentProps == null ? null : LivingRoomUtils.getCtaOfType(attachmentProps, type)) == null) {
                            String currentId = ((VideoIdProvider) environment).getCurrentVideoId();
                            if (currentId == null) {
                                markedSeen = 0;
                                break check;
                            }
                            FeedProps videoAttachmentProps = LivingRoomUtils.findVideoStoryWrapper((GraphQLStory) storyProps.node);
                            if (videoAttachmentProps == null) {
                                markedSeen = 0;
                                break check;
                            }
                            GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment((GraphQLStory) videoAttachmentProps.node);
                            String attachmentVideoId = null;
                            if (attachment != null) {
                                GraphQLMedia media = attachment.AHP();
                                if (media != null) {
                                    attachmentVideoId = media.AId();
                                }
                            }
                            if (!Objects.equal(currentId, attachmentVideoId) || EnvironmentChecks.getActiveHost(environment) == null) {
                                markedSeen = 0;
                                break check;
                            }
                        }
                        // The seen state is keyed by the story; once seen is true it is never
                        // overwritten, so the first reason wins.
                        SeenState seenState = (SeenState) ((PersistentStateProvider) environment).getPersistentState(new SeenStateKey(story, Ordinals.ORDINAL_2), story);
                        if (seenState != null && !seenState.seen) {
                            seenState.seen = true;
                            seenState.reason = reason;
                            markedSeen = 1;
                        } else {
                            markedSeen = 0;
                        }
                    } else {
                        markedSeen = 0;
                    }
                }
                if (markedSeen != 0) {
                    chainingEnvironment.refreshUnits(new FeedProps[]{storyProps});
                }
            }
        }
    }

    public final boolean isVisible() {
        return visible;
    }

    /**
     * Only a visible feed receives the new configuration, but the range notification and the
     * orientation update reach the feed view and controller in every case.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if (isVisible()) {
            feedView.onConfigurationChanged(configuration);
        }
        feedView.notifyRangeInserted(0, 0);
        ((ChannelFeedController) Injector.getInstance(13, 32794, injectionContext)).onOrientationChanged(configuration.orientation);
    }

    /**
     * Never intercepts touches. Each touch shows the title and restarts its hide timer unless
     * auto-hide is disabled, and cancels the feed status controller's pending message 1.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        ScrollIdleController titleController = (ScrollIdleController) Injector.getInstance(10, 32778, injectionContext);
        if (!((ExperimentsHolder) Injector.getInstance(0, 32777, titleController.injectionContext)).isTitleAutoHideDisabled()) {
            titleController.handler.removeMessages(1);
            ScrollIdleController.showTitle(titleController);
            ScrollIdleController.scheduleHide(titleController);
        }
        ((FeedStatusController) Injector.getInstance(12, 32780, injectionContext)).handler.removeMessages(1);
        return false;
    }

    /**
     * Refreshes the feed, drops all listener registrations, cancels the pending status message,
     * closes the scroll marker and resets the perf tracker state to 0.
     */
    public final void onPause() {
        feedView.refreshFeed();
        unregisterListeners();
        ((FeedStatusController) Injector.getInstance(12, 32780, injectionContext)).handler.removeMessages(1);
        scrollPerfMarker.endScroll();
        ChainingPerfTracker perfTracker = (ChainingPerfTracker) Injector.getInstance(39, 32779, injectionContext);
        Integer state = 0;
        synchronized (perfTracker) {
            perfTracker.setState(state, null);
        }
    }

    /**
     * Scrolls the feed to the top before listeners come back, so the first events after resume see
     * the top of the list.
     */
    public final void onResume() {
        feedView.scrollToTop();
        registerListeners();
    }

    /**
     * Registers the share-action receiver only when the share helper reports the target available;
     * otherwise receiverRegistration is cleared, so onStop has nothing to cancel.
     */
    public final void onStart() {
        if (!((WhatsAppShareHelper) Injector.getInstance(49, 10279, injectionContext)).isWhatsAppShareAvailable(getContext(), "channel", "share")) {
            receiverRegistration = null;
            return;
        }
        EventSubscriptionBuilder builder = ((BroadcastRegistrarFactory) Injector.getInstance(46, 17887, injectionContext)).newBuilder();
        builder.addAction(StringTable.get(1), new ShareActionReceiver(this));
        (receiverRegistration = builder.build()).start();
    }

    public final void onStop() {
        EventSubscriptionBuilder.Subscription registration = receiverRegistration;
        if (registration != null) {
            registration.cancel();
        }
    }

    /**
     * Any call throws, so callers must not request looping from this container.
     */
    @Override
    public void setAllowLooping(boolean allowLooping) {
        throw new UnsupportedOperationException("Looping is not supported");
    }

    @Override
    public void setFullScreenListener(FullScreenListener listener) {
        fullScreenListener = listener;
    }

    public void setParentView(ViewGroup group) {
        parentView = group;
    }

    /**
     * Prepares the persistent playback state of a loaded story from params, stops a duplicate
     * inline video and makes its video current. Without prefilled stories it also records the live
     * and media flags used by logTransition and puts the story at index 0 of the list. params must
     * be set.
     */
    public static void handleStoryLoaded(ChannelFeedRootView rootView, FeedProps storyProps) {
        Tracer.beginSection("ChannelFeedRootView.handleStoryLoaded");
        try {
            ChannelFeedParams currentParams = rootView.params;
            Preconditions.checkNotNull(currentParams);
            FeedProps mainProps = FeedItemUtils.getStoryProps(storyProps);
            GraphQLStory story = (GraphQLStory) mainProps.node;
            GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(story);
            if (attachment != null) {
                GraphQLMedia media = attachment.AHP();
                if (media != null) {
                    ChannelFeedVideoComponentFactory stateKey = ((APAProviderShape0S0000000) Injector.getInstance(3, 26285, rootView.injectionContext))
                            .A3F(mainProps, media, rootView.chainingEnvironment.getPlayerOrigin());
                    // The state is shared through the chaining environment, so the player that
                    // later renders this story reads the seek position, autoplay flag and trigger
                    // written here.
                    ChannelFeedVideoState playbackState = (ChannelFeedVideoState) rootView.chainingEnvironment.getPersistentState(stateKey, story);
                    rootView.currentPlaybackState = playbackState;
                    ChannelFeedParams p = rootView.params;
                    playbackState.positionMs = p.seekPositionMs;
                    playbackState.isAutoplay = p.isAutoplayEnabled;
                    playbackState.state.isChannelEntry = true;
                    playbackState.setTrigger(p.originalPlayReason);
                    // An initial playback state and resume helper are only kept when autoplay-next
                    // is enabled; exitChannel later calls that helper.
                    VideoPlaybackState initialState = p.initialPlaybackState;
                    if (initialState != null) {
                        ScopeSnapshot context = rootView.injectionContext;
                        if (((ExperimentsHolder) Injector.getInstance(20, 32777, context)).autoplayNextEnabled) {
                            playbackState.initialState = initialState;
                            playbackState.resumeHelper = (PlaybackResumeHelper) Injector.getInstance(44, 32830, context);
                        }
                    }
                    // Only the story that params named as the entry story is flagged as such.
                    if (storyProps.equals(p.story)) {
                        playbackState.entryState.isEntryStory = true;
                    }
                }
            }
            rootView.stopInlineVideoIfSame(story);
            GraphQLStory loadedStory = (GraphQLStory) storyProps.node;
            // The current video comes from the loaded story's own chain, so a story without a
            // video story clears it to null.
            rootView.setCurrentVideoId(getVideoId(loadedStory));
            // With prefilled stories the flags keep their previous values and enterChannel fills
            // the list instead.
            if (currentParams.prefilledStories == null) {
                boolean live = false;
                GraphQLStory videoStory = findVideoStory(loadedStory);
                if (videoStory != null) {
                    GraphQLStoryAttachment videoAttachment = StoryAttachmentFinder.findAttachment(videoStory);
                    // Broadcast status A01 marks the story as live; the two live flags below are
                    // only read when it is.
                    if (videoAttachment != null && videoAttachment.AHP().AHZ() == GraphQLVideoBroadcastStatus.A01) {
                        live = true;
                    }
                }
                rootView.isLiveBroadcast = live;
                boolean liveFlag;
                if (live) {
                    boolean flag = false;
                    GraphQLStory videoStory1 = findVideoStory(loadedStory);
                    if (videoStory1 != null) {
                        GraphQLStoryAttachment videoAttachment = StoryAttachmentFinder.findAttachment(videoStory1);
                        if (videoAttachment != null) {
                            flag = ((BaseModelWithTree) videoAttachment.AHP()).getBooleanValue(-710148226, 241);
                        }
                    }
                    liveFlag = true;
                    if (!flag) {
                        liveFlag = false;
                    }
                } else {
                    liveFlag = false;
                }
                rootView.liveFlagEnabled = liveFlag;
                // -1 stays when there is no video story, no attachment or no broadcast schedule.
                long timestamp = -1L;
                GraphQLStory videoStory2 = findVideoStory(loadedStory);
                if (videoStory2 != null) {
                    GraphQLStoryAttachment videoAttachment = StoryAttachmentFinder.findAttachment(videoStory2);
                    if (videoAttachment != null) {
                        GQLTypeModelWTreeShape1S0000000 broadcastInfo = videoAttachment.AHP().getBroadcastSchedule();
                        if (broadcastInfo != null) {
                            timestamp = broadcastInfo.AHQ(136);
                        }
                    }
                }
                rootView.broadcastTimestamp = timestamp;
                boolean secondaryLiveFlag;
                if (rootView.isLiveBroadcast) {
                    boolean flag = false;
                    GraphQLStory videoStory3 = findVideoStory(loadedStory);
                    if (videoStory3 != null) {
                        GraphQLStoryAttachment videoAttachment = StoryAttachmentFinder.findAttachment(videoStory3);
                        if (videoAttachment != null) {
                            flag = ((BaseModelWithTree) videoAttachment.AHP()).getBooleanValue(2038688269, 278);
                        }
                    }
                    secondaryLiveFlag = true;
                    if (!flag) {
                        secondaryLiveFlag = false;
                    }
                } else {
                    secondaryLiveFlag = false;
                }
                rootView.liveSecondaryFlagEnabled = secondaryLiveFlag;
                boolean primaryFlag = false;
                GraphQLStory videoStory4 = findVideoStory(loadedStory);
                if (videoStory4 != null) {
                    GraphQLStoryAttachment videoAttachment = StoryAttachmentFinder.findAttachment(videoStory4);
                    if (videoAttachment != null) {
                        GraphQLMedia videoMedia = videoAttachment.AHP();
                        if (videoMedia != null) {
                            primaryFlag = videoMedia.AIp();
                        }
                    }
                }
                rootView.mediaPrimaryFlag = primaryFlag;
                // True when the loaded story has an alternate key; addVideosAt uses the same key
                // to deduplicate.
                rootView.hasAlternateKey = StoryKeyUtil.getAlternateKey(loadedStory) != null;
                boolean secondaryFlag = false;
                GraphQLStory videoStory5 = findVideoStory(loadedStory);
                if (videoStory5 != null) {
                    GraphQLStoryAttachment videoAttachment = StoryAttachmentFinder.findAttachment(videoStory5);
                    if (videoAttachment != null) {
                        GraphQLMedia videoMedia = videoAttachment.AHP();
                        if (videoMedia != null) {
                            secondaryFlag = videoMedia.AIh();
                        }
                    }
                }
                rootView.mediaSecondaryFlag = secondaryFlag;
                // A missing video story, attachment or media leaves the status at A08, the same
                // value exitChannel resets to.
                GraphQLStory videoStory6 = findVideoStory(loadedStory);
                GraphQLVideoBroadcastStatus status;
                if (videoStory6 == null) {
                    status = GraphQLVideoBroadcastStatus.A08;
                } else {
                    GraphQLStoryAttachment videoAttachment = StoryAttachmentFinder.findAttachment(videoStory6);
                    if (videoAttachment != null) {
                        GraphQLMedia videoMedia = videoAttachment.AHP();
                        if (videoMedia != null) {
                            status = videoMedia.AHZ();
                        } else {
                            status = GraphQLVideoBroadcastStatus.A08;
                        }
                    } else {
                        status = GraphQLVideoBroadcastStatus.A08;
                    }
                }
                rootView.broadcastStatus = status;
                ChannelFeedAdGapController storyList = (ChannelFeedAdGapController) Injector.getInstance(1, 32773, rootView.injectionContext);
                // The story goes to the head of the list only when the list accepts it as valid,
                // and it is then recorded as seen so later fetches skip it.
                if (ChannelFeedAdGapController.isValidStoryItem(storyList, storyProps)) {
                    ChannelFeedItem item = new ChannelFeedItem(storyProps, true, false);
                    synchronized (storyList.items) {
                        storyList.items.add(0, item);
                    }
                    ChannelFeedAdGapController.addItemSeen(storyList, item);
                }
                rootView.feedView.notifyDataChanged();
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Leaves the channel and returns the screen to its entry state. The order matters: window
     * state is restored first, positions are read and logged while the player still exists, the
     * exit state goes to the fullscreen listener, then fetchers, lists, shared controllers and the
     * view's attachment are torn down. The context must be an Activity.
     */
    public static void exitChannel(ChannelFeedRootView rootView, PlayerType exitTo) {
        ((Activity) rootView.getContext()).setRequestedOrientation(rootView.savedOrientation);
        // System UI flags saved on entry are put back on API 16 and later only.
        Window window = rootView.window;
        if (window != null && SdkVersionChecker.isAtLeast(16)) {
            window.getDecorView().setSystemUiVisibility(rootView.savedSystemUiVisibility);
        }
        rootView.restoreStatusBar();
        VideoViewportTracker viewportTracker = ((ChannelViewportController) Injector.getInstance(9, 32781, rootView.injectionContext)).viewportTracker;
        // The active views are copied to an array first, because each is removed from the map
        // inside the loop.
        synchronized (viewportTracker) {
            Object[] views = viewportTracker.activeViews.keySet().toArray();
            int length = views.length;
            for (int index = 0; index < length; index++) {
                View view = (View) views[index];
                VideoViewportTracker.setViewActive(viewportTracker, view, false);
                viewportTracker.activeViews.remove(view);
            }
        }
        viewportTracker.focusedView = null;
        viewportTracker.visibleViews.clear();
        ChannelFeedVideoState playbackState = rootView.currentPlaybackState;
        int positionMs;
        if (playbackState != null) {
            positionMs = playbackState.positionMs;
        } else {
            positionMs = 0;
        }
        // An attached player gives the exit position when resume-from-attached is enabled, and
        // that position is also saved in the playback cache.
        AttachedVideoPlayer attachedPlayer = null;
        AttachedVideoHost host = rootView.attachedVideoHost;
        if (host != null) {
            attachedPlayer = getAttachedPlayer(rootView, host);
            if (attachedPlayer != null && ((ExperimentsHolder) Injector.getInstance(20, 32777, rootView.injectionContext)).isResumeFromAttachedEnabled()) {
                positionMs = attachedPlayer.getCurrentPositionMs();
                ((PlaybackCacheConfig) Injector.getInstance(57, 32989, rootView.injectionContext)).savePosition(attachedPlayer.getVideoId(), positionMs);
            }
        }
        // A null target skips the transition log but still performs the whole teardown.
        if (exitTo != null) {
            rootView.logTransition(exitTo, PlayerType.CHANNEL_FEED_PLAYER, positionMs, positionMs, true);
        }
        // The resume helper runs only when playback is not handed back through an attached player.
        if (!((ExperimentsHolder) Injector.getInstance(20, 32777, rootView.injectionContext)).isResumeFromAttachedEnabled() || rootView.attachedVideoHost == null) {
            ChannelFeedVideoState channelState = rootView.currentPlaybackState;
            if (channelState != null) {
                PlaybackResumeHelper resumeHelper = channelState.resumeHelper;
                if (resumeHelper != null && ((ExperimentsHolder) Injector.getInstance(20, 32777, rootView.injectionContext)).autoplayNextEnabled) {
                    resumeHelper.resume();
                }
            }
        }
        long remainingMs = 0L;
        boolean wasPlaying = true;
        ChannelFeedVideoState channelState = rootView.currentPlaybackState;
        int startPositionMs;
        // A missing state or a position of -1 both start at 0.
        if (channelState == null || (startPositionMs = channelState.positionMs) == -1) {
            startPositionMs = 0;
        }
        PlaybackStateBuilder exitStateBuilder = new PlaybackStateBuilder();
        boolean isLive;
        if (channelState != null) {
            boolean live = channelState.state.isLive;
            isLive = true;
            if (!live) {
                isLive = false;
            }
        } else {
            isLive = false;
        }
        exitStateBuilder.isLive = isLive;
        // Paused is false only when a playback state exists and it was playing; with no state the
        // exit state is paused.
        exitStateBuilder.paused = !(channelState == null || !channelState.wasPlaying ? false : wasPlaying);
        exitStateBuilder.startPositionMs = startPositionMs;
        exitStateBuilder.positionMs = startPositionMs;
        exitStateBuilder.reason = PlayReason.BY_INLINE_CHANNEL_FEED_TRANSITION;
        exitStateBuilder.isAutoplayAllowed = ((VideoAdPolicy) Injector.getInstance(29, 33034, rootView.injectionContext)).isAutoplayAllowed(rootView.currentVideoId);
        exitStateBuilder.playerType = PlayerType.CHANNEL_FEED_PLAYER;
        ChannelVideoView videoView = rootView.currentVideoView;
        // The channel player view takes precedence over the attached player as the source of
        // duration, remaining time and video id.
        if (videoView != null && videoView.getRichVideoPlayer() != null) {
            RichVideoPlayer richVideoPlayer = videoView.getRichVideoPlayer();
            exitStateBuilder.durationMs = richVideoPlayer.getVideoDurationMs();
            exitStateBuilder.remainingMs = richVideoPlayer.isCompleted() ? 0L : richVideoPlayer.getRemainingTimeMs();
            exitStateBuilder.videoId = richVideoPlayer.getVideoId();
        } else if (rootView.attachedVideoHost != null && attachedPlayer != null) {
            exitStateBuilder.durationMs = attachedPlayer.getVideoDurationMs();
            if (!attachedPlayer.isCompleted.get()) {
                int videoDurationMs = attachedPlayer.getVideoDurationMs();
                // Remaining time uses the video info duration when the player reports none, and
                // never drops below 0. Duration 0 with info 60000 and position 15000 gives 45000;
                // duration 30000 with position 40000 gives 0.
                remainingMs = Math.max(0,
                        (videoDurationMs <= 0 && attachedPlayer.getVideoInfo() != null ? attachedPlayer.getVideoInfo().durationMs : videoDurationMs)
                        - attachedPlayer.getCurrentPositionMs());
            }
            exitStateBuilder.remainingMs = remainingMs;
            exitStateBuilder.videoId = attachedPlayer.getVideoId();
            // With resume-from-attached, both start and current position follow the attached
            // player, together with its rate and buffered position.
            if (((ExperimentsHolder) Injector.getInstance(20, 32777, rootView.injectionContext)).isResumeFromAttachedEnabled()) {
                exitStateBuilder.positionMs = exitStateBuilder.startPositionMs = attachedPlayer.getCurrentPositionMs();
                exitStateBuilder.playbackRate = attachedPlayer.getPlaybackRate();
                exitStateBuilder.bufferedPositionMs = attachedPlayer.getBufferedPositionMs();
            }
        }
        PlaybackState exitState = exitStateBuilder.build();
        // The player is hidden before the listener hears about the exit.
        rootView.feedView.hideStoryPlayer();
        FullScreenListener listener = rootView.fullScreenListener;
        if (listener != null && exitState != null) {
            listener.onExit(PlayReason.BY_USER, exitState);
        }
        // Listeners are dropped before the per-entry flags reset, so no bus event reads half-reset
        // state.
        rootView.unregisterListeners();
        rootView.hasInitialVideoId = false;
        rootView.hasInitialStory = false;
        rootView.isLiveBroadcast = false;
        rootView.hasAlternateKey = false;
        rootView.mediaSecondaryFlag = false;
        rootView.liveFlagEnabled = false;
        rootView.broadcastTimestamp = -1L;
        rootView.mediaPrimaryFlag = false;
        rootView.broadcastStatus = GraphQLVideoBroadcastStatus.A08;
        // Each fetcher is cut off from callbacks and scrolling, its pending request is cancelled,
        // and its story count is reset before the map is cleared.
        for (ChannelFeedVideoSectionController fetcher : (Collection<ChannelFeedVideoSectionController>) rootView.sectionControllers.values()) {
            fetcher.listener = null;
            fetcher.setScrollListenerEnabled(false);
            // The fetcher's scroll listener is removed from the feed that its callback points at.
            ScrollListenerRegistry registry = ((SectionFetchCallback) fetcher.viewContext).rootView.feedView.getScrollState();
            FeedScrollListener scrollListener = fetcher.scrollListener;
            registry.listeners.remove(scrollListener);
            ((SectionFetchCallback) fetcher.viewContext).rootView.feedView.resumeFeed();
            FetchTask pendingFetch = fetcher.currentFetch;
            if (pendingFetch != null) {
                pendingFetch.cancel(true);
                fetcher.currentFetch = null;
            }
            fetcher.storyCount = 0;
            if (fetcher.isRefetching) {
                fetcher.requestQueue.cancel("fetchVideoChannel");
                fetcher.isRefetching = false;
            }
        }
        // Section maps and lists are cleared together, so the next entry starts with no insertion
        // indexes.
        rootView.sectionControllers.clear();
        rootView.activeFetchers.clear();
        rootView.sectionIds.clear();
        rootView.insertionIndexes.clear();
        rootView.emptyView.setVisibility(View.GONE);
        ChannelFeedTitleBar currentTitleBar = rootView.titleBar;
        if (currentTitleBar.isTitleShown) {
            currentTitleBar.isTitleShown = false;
            ChannelFeedTitleBar.updateTitleVisibility(currentTitleBar);
        }
        rootView.titleBar.setTitle("");
        rootView.titleBar.removeAllViews();
        // The title bar's item height is reset to 0.
        rootView.feedView.notifyItemAt(Ordinals.ORDINAL_1, 0);
        ChainingEnvironment environment = rootView.chainingEnvironment;
        environment.origin = null;
        environment.params = null;
        environment.channelHeaders = null;
        environment.clickHandler = null;
        // The environment drops params, origin, headers and click handler and becomes inactive,
        // and its state cache is emptied under its own lock.
        environment.setActive(false);
        StateCache stateCache = environment.stateCache;
        synchronized (stateCache.lock) {
            stateCache.entries.clear();
        }
        ((ChannelFullscreenLauncher) Injector.getInstance(59, 32772, rootView.injectionContext)).delegate = null;
        // Clears the current video id in all three places that setCurrentVideoId keeps in sync.
        rootView.setCurrentVideoId(null);
        rootView.orientationListener.disable();
        ChannelFeedAdGapController storyList = (ChannelFeedAdGapController) Injector.getInstance(1, 32773, rootView.injectionContext);
        // Items are cleared under the list's item lock; the seen ids and last insert records are
        // cleared too, so a later entry can show the same stories again.
        synchronized (storyList.items) {
            storyList.items.clear();
        }
        storyList.seenStoryIds.clear();
        storyList.lastInsertedItems.clear();
        ActiveSurfaceTracker surfaceTracker = (ActiveSurfaceTracker) Injector.getInstance(2, 24681, rootView.injectionContext);
        SurfaceId surfaceId = SurfaceId.CHANNEL_FEED;
        // The surface removal runs on the UI thread, either directly or by posting.
        if (((ThreadChecker) Injector.getInstance(1, 17994, surfaceTracker.injectionContext)).isOnUiThread()) {
            surfaceTracker.activeSurfaces.remove(surfaceId);
        } else {
            surfaceTracker.handler.post(new RemoveSurfaceRunnable(surfaceTracker, surfaceId));
        }
        rootView.currentPlaybackState = null;
        rootView.fullScreenListener = null;
        rootView.params = null;
        // bannerController must be set here: it is reset, hidden when banners are enabled,
        // detached and dropped, and enterChannel builds a new one.
        ChannelBannerController controller = rootView.bannerController;
        ChannelBannerController.reset(controller);
        if (((ExperimentsHolder) Injector.getInstance(1, 32777, controller.injectionContext)).isBannerEnabled()) {
            ChannelBannerController.hide(controller);
        }
        controller.listener = null;
        controller.view = null;
        rootView.bannerController = null;
        // The chaining counter goes back to 0 and its observers are told.
        ChainingCounter counter = (ChainingCounter) Injector.getInstance(41, 32784, rootView.injectionContext);
        counter.count = 0;
        ChainingCounter.notifyChanged(counter);
        ScopeSnapshot context = rootView.injectionContext;
        FeedStatusController autoplayController = (FeedStatusController) Injector.getInstance(12, 32780, context);
        VideoViewportTracker viewportTracker1 = ((ChannelViewportController) Injector.getInstance(9, 32781, context)).viewportTracker;
        // The autoplay controller's viewport and child listeners, added on entry, are removed
        // here.
        if (viewportTracker1 != null) {
            ViewportListener controllerViewportListener = autoplayController.viewportListener;
            viewportTracker1.viewportListeners.remove(controllerViewportListener);
            ChildViewListener childListener = autoplayController.childListener;
            viewportTracker1.childListeners.remove(childListener);
        }
        autoplayController.autoplayListener = null;
        autoplayController.dismissListener = null;
        VideoViewportTracker viewportTracker2 = ((ChannelViewportController) Injector.getInstance(9, 32781, rootView.injectionContext)).viewportTracker;
        ViewportListener rootViewportListener = rootView.viewportListener;
        viewportTracker2.viewportListeners.remove(rootViewportListener);
        ((TooltipManager) Injector.getInstance(6, 16564, rootView.injectionContext)).impressions.clear();
        // The fullscreen controller is reset, then given back the fullscreen view and window again
        // so it is ready for the next entry.
        ChannelFeedController fullscreenController = (ChannelFeedController) Injector.getInstance(13, 32794, rootView.injectionContext);
        fullscreenController.window = null;
        fullscreenController.fullscreenViewRef = null;
        fullscreenController.activeVideoView = null;
        fullscreenController.pendingVideoView = null;
        fullscreenController.orientation = 1;
        fullscreenController.isFullscreen = false;
        fullscreenController.exitRequested = false;
        fullscreenController.sessionStarted = false;
        fullscreenController.isPausedByFlyout = false;
        fullscreenController.storyList = null;
        ChannelFullscreenView currentFullscreenView = rootView.fullscreenView;
        fullscreenController.fullscreenViewRef = new WeakReference<>(currentFullscreenView);
        ((ChannelFeedController) Injector.getInstance(13, 32794, rootView.injectionContext)).window = rootView.window;
        rootView.savedSystemUiVisibility = 0;
        // The view leaves its parent only when it is still attached to parentView; the orientation
        // lock is released and the parent's saved child state restored first.
        if (rootView.parentView != null) {
            ViewParent parent = rootView.getParent();
            ViewGroup group = rootView.parentView;
            if (parent == group) {
                ((OrientationLockController) Injector.getInstance(38, 24806, rootView.injectionContext)).onViewDetached(Ordinals.ORDINAL_1, group);
                ViewStateSaver.restore(rootView, rootView.parentView, rootView.savedViewState);
                rootView.parentView.removeView(rootView);
                // The ads debug overlay is paused and removed from the parent, and its event store
                // is cleared.
                VideoAdsDebugViewController debugController = (VideoAdsDebugViewController) Injector.getInstance(64, 32774, rootView.injectionContext);
                ViewGroup debugParent = rootView.parentView;
                debugController.onPause();
                DebugOverlayView overlayView = debugController.debugView;
                if (overlayView != null) {
                    debugParent.removeView(overlayView);
                }
                AdDebugEventStore eventStore = AdDebugEventStore.INSTANCE;
                synchronized (eventStore) {
                    eventStore.events.clear();
                }
            }
        }
        ((CommercialBreakInfoTracker) rootView.adBreakManager.get()).reset();
        ((CommercialBreakInfoTracker) rootView.adBreakManager.get()).inChannelFeed = false;
        // The enter state records that no channel video is active any more.
        ActiveVideoTracker channelEnterState = (ActiveVideoTracker) rootView.enterState.get();
        channelEnterState.isActive = false;
        channelEnterState.videoId = null;
        // Cleared before the optional fullscreen launch and the survey steps below.
        rootView.visible = false;
        // With the gatekeeper off, leaving the channel may open fullscreen instead of doing so on
        // back press.
        if (!((GatekeeperStoreImpl) Injector.getInstance(0, 41425, ((FullscreenConfig) Injector.getInstance(43, 17508, rootView.injectionContext)).injectionContext)).getBoolean(285666865780252L)) {
            rootView.maybeLaunchFullscreen();
        }
        VideoFeedSurveyController surveyController = (VideoFeedSurveyController) Injector.getInstance(51, 32771, rootView.injectionContext);
        Context context1 = rootView.getContext();
        // Tracked survey data launches a survey; otherwise the data is cleared and its flag reset.
        if (surveyController.hasTrackingData && !surveyController.trackingData.isEmpty()) {
            SurveyResultListener resultListener = new SurveyResultListener(surveyController);
            surveyController.launcher.launchWithListener("303831266877251", resultListener, new SurveyExtras(surveyController.trackingData), context1);
        } else {
            surveyController.trackingData.clear();
            surveyController.hasTrackingData = false;
        }
        ScrollPerfLogger perfLogger = rootView.scrollPerfLogger;
        ((MobileConfig) perfLogger.chainingConfig.experimentConfig).logExposure(563332205773071L);
        perfLogger.frameCount = 0;
        ChainingDepthLogger depthLogger = (ChainingDepthLogger) Injector.getInstance(63, 32770, rootView.injectionContext);
        // The chaining-depth survey only fires on exit to the inline player, with the number of
        // visited videos, and its data is reset afterwards.
        if (depthLogger != null && PlayerType.INLINE_PLAYER.equals(exitTo)) {
            Context context2 = rootView.getContext();
            if (context2 != null && depthLogger.enabled && depthLogger.firstVideoId != null && depthLogger.started && !ChainingDepthLogger.isSuppressed(depthLogger)) {
                HashMap surveyData = new HashMap<>();
                int size;
                synchronized (depthLogger.visitedVideos) {
                    size = depthLogger.visitedVideos.size();
                }
                surveyData.put("chaining_depth", Integer.toString(size));
                depthLogger.launcher.launch("581153325719660", new SurveyExtras(surveyData), context2);
            }
            depthLogger.visitedVideos.clear();
            depthLogger.started = false;
        }
        ((ChannelFeedFunnelLogger) Injector.getInstance(40, 32796, rootView.injectionContext)).funnelLogger.endFunnel(ChannelFeedFunnelLogger.entryPoint);
        // The perf tracker state goes back to 0 under its own lock, the same reset onPause
        // performs.
        ChainingPerfTracker perfTracker = (ChainingPerfTracker) Injector.getInstance(39, 32779, rootView.injectionContext);
        Integer state = 0;
        synchronized (perfTracker) {
            perfTracker.setState(state, null);
        }
    }

    /**
     * Enters the channel with the given params. Calls made while the view is already visible are
     * ignored. After the checks it saves window state, picks the section type, loads the entry or
     * prefilled stories, starts fetchers, attaches the view and registers listeners. Params must
     * name a story, a video, a channel, a topic, a hashtag or a subtopic, and must carry the play
     * reason, source id and player origin.
     */
    @Override
    public final void enterChannel(ChannelFeedParams newParams) {
        if (!visible) {
            Tracer.beginSection("ChannelFeedRootView.enterChannel");
            try {
                // Any perf marker left from an earlier entry is cancelled before a new one starts.
                ChainingPerfTracker perfTracker = (ChainingPerfTracker) Injector.getInstance(39, 32779, injectionContext);
                synchronized (perfTracker) {
                    PerfMarkerHandle marker = perfTracker.currentMarker;
                    if (marker != null) {
                        marker.cancel(StringTable.get(323));
                    }
                    (perfTracker.currentMarker = perfTracker.markerFactory.start(1900601, perfTracker.clock.now())).markPoint("first_chaining_video");
                    // The perf tracker state changes to 1 under its lock; exitChannel and onPause
                    // set it back to 0.
                    perfTracker.state = Ordinals.ORDINAL_1;
                }
                ChannelFeedTitleBar bar = titleBar;
                String topicTitle = newParams.topicTitle;
                boolean hasTopic = false;
                if (topicTitle != null) {
                    hasTopic = true;
                }
                bar.hasTopic = hasTopic;
                // A topic title switches the title bar to a layout with a back button and a topic
                // row; without one the plain layout is used and its title starts hidden.
                if (hasTopic) {
                    ((PluginHost) bar).setContentView(2132280217);
                    ((GlyphButton) ViewFinder.find(bar, 2131305197)).setOnClickListener(new TopicBackClickListener(bar));
                    bar.topicContainer = (LinearLayout) ViewFinder.find(bar, 2131299707);
                    bar.topicTitleView = (FbTextView) ViewFinder.find(bar, 2131304673);
                    bar.topicContainer.setVisibility(View.VISIBLE);
                    bar.topicTitleView.setVisibility(View.VISIBLE);
                } else {
                    ((PluginHost) bar).setContentView(2132279451);
                    bar.topicContainer = null;
                }
                if (!bar.hasTopic) {
                    bar.titleView = (FbTextView) ViewFinder.find(bar, 2131299734);
                }
                if (!bar.hasTopic) {
                    bar.titleView.setAlpha(0.0F);
                    bar.titleView.setVisibility(View.GONE);
                }
                (bar.closeButton = (GlyphButton) ViewFinder.find(bar, 2131302467)).setOnClickListener(new TitleCloseClickListener(bar));
                bar.mediaButton = (GlyphButton) ViewFinder.find(bar, 2131297398);
                PlayerOrigin origin = newParams.playerOrigin;
                // The search button is set up unless the origin is a search origin and the config
                // flag is on.
                if (origin == null || !origin.isSurface(SurfaceType.SEARCH.mValue) && !PlayerOrigin.SEARCH_WATCH.equals(origin)
                        || !((MobileConfig) ((ExperimentsHolder) Injector.getInstance(1, 32777, bar.serviceLocator)).experimentConfig).getBoolean(284150746058419L)) {
                    (bar.searchButton = (ChannelSearchButton) ViewFinder.find(bar, 2131303483)).setEntryPointType(StringTable.get(330));
                    if (bar.searchButton.isEnabled()) {
                        bar.searchButton.setVisibility(View.VISIBLE);
                        bar.searchButton.setSearchQuery(newParams.searchQuery);
                    }
                }
                (bar.fadeAnimator = new ValueAnimator()).setDuration(300L);
                // The 300 ms fade animator is created anew on every entry.
                bar.fadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                bar.fadeAnimator.addListener(new TitleAnimatorListener(bar));
                bar.setClickable(false);
                bar.setFocusable(false);
                // The popout button is updated before any player exists, which hides it.
                updatePopoutButton(this);
                if (newParams.topicTitle != null) {
                    titleBar.topicClickListener = new TopicClickListener(this);
                }
                Preconditions.checkNotNull(newParams);
                boolean hasSource;
                // Without story, video, channel, hashtag or subtopic, a topic title only counts
                // when the config flag is off.
                if (newParams.story == null && newParams.videoId == null && newParams.videoChannelId == null
                        && (newParams.topicTitle == null || ((MobileConfig) ((ConfigHolder2) Injector.getInstance(23, 33166, injectionContext)).experimentConfig).getBoolean(284288180555569L))
                        && newParams.hashtag == null) {
                    String subtopic = newParams.subtopic;
                    hasSource = false;
                    if (subtopic != null) {
                        hasSource = true;
                    }
                } else {
                    hasSource = true;
                }
                Preconditions.checkState(hasSource,
                        "Either story props, videoId, videoChannelIds or hashtag/topic text must be provided");
                Preconditions.checkNotNull(newParams.originalPlayReason);
                Preconditions.checkNotNull(newParams.videoChainingSourceId);
                Preconditions.checkNotNull(newParams.playerOrigin);
                ((CommercialBreakInfoTracker) adBreakManager.get()).setPlayerType(PlayerType.CHANNEL_FEED_PLAYER);
                ((CommercialBreakInfoTracker) adBreakManager.get()).inChannelFeed = true;
                WatchAndGoController stopper = (WatchAndGoController) inlineVideoStopper.get();
                PlayReason trigger = PlayReason.BY_INLINE_CHANNEL_FEED_TRANSITION;
                // A broadcast pauses inline players before the channel takes over playback.
                Intent intent = new Intent(InlinePlaybackIntents.ACTION_PAUSE);
                intent.putExtra(InlinePlaybackIntents.EXTRA_TRIGGER, trigger.toString());
                ((BroadcastRegistrarFactory) Injector.getInstance(3, 25852, injectionContext)).sendBroadcast(intent);
                // params is set before the later steps, which read it through the field.
                params = newParams;
                ChannelFeedAdGapController storyList = (ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext);
                String originName = newParams.playerOrigin.name;
                String entryPointName = newParams.entryPoint;
                // The prefetcher's subscription follows the new origin and entry point; a live
                // origin also starts the list's live subscription session.
                VideoPrefetcher prefetcher = storyList.prefetcher;
                if (prefetcher != null) {
                    LiveSubscriptionFactory subscriptionFactory = prefetcher.subscriptionFactory;
                    if (subscriptionFactory != null) {
                        prefetcher.entryPointName = entryPointName;
                        VideoPrefetcher.apply(prefetcher, subscriptionFactory.create(prefetcher.surface, originName, entryPointName));
                    }
                    LiveSubscriptionFactory listSubscriptionFactory = storyList.liveSubscriptionFactory;
                    if (listSubscriptionFactory != null && PlayerOrigin.LIVE.name.equals(originName)) {
                        LiveSubscription subscription = listSubscriptionFactory.create(Ordinals.ORDINAL_1, originName, null);
                        if (subscription != null) {
                            subscription.getSession().start();
                        }
                    }
                }
                ChainingEnvironment environment = chainingEnvironment;
                FeedSurface surface = FeedSurface.CHANNEL;
                environment.surfaceState.surface = surface;
                Activity activity = (Activity) getContext();
                // The orientation saved here is restored in exitChannel; -1 leaves the orientation
                // unspecified while the channel is shown.
                savedOrientation = activity.getRequestedOrientation();
                activity.setRequestedOrientation(-1);
                ((ChannelFeedController) Injector.getInstance(13, 32794, injectionContext)).orientation = getResources().getConfiguration().orientation;
                Window currentWindow = window;
                // With a window on API 16 or later, the system UI flags are saved and then hidden.
                if (currentWindow != null && SdkVersionChecker.isAtLeast(16)) {
                    savedSystemUiVisibility = currentWindow.getDecorView().getSystemUiVisibility();
                    InsetsHolder.hideSystemUi(window);
                    ViewGroup group = parentView;
                    if (group != null) {
                        // The parent is stretched to the screen height, and a posted runnable
                        // restores its old height afterwards.
                        int height = group.getLayoutParams().height;
                        parentView.getLayoutParams().height = ((ScreenMetrics2) Injector.getInstance(24, 10249, injectionContext)).getScreenHeight();
                        parentView.post(new RestoreHeightRunnable(this, height));
                    }
                }
                applyChannelStatusBar();
                Preconditions.checkNotNull(params);
                ChannelFeedParams p = params;
                // Section types are chosen in order of precedence: a publisher header not from
                // watch, then subtopic, then topic unless the config flag is on, then hashtag,
                // else related videos.
                if (p.headerParams != null && !p.fromWatch) {
                    sectionType = ChannelSectionType.SINGLE_PUBLISHER;
                } else if (p.subtopic != null) {
                    sectionType = ChannelSectionType.SUBTOPIC;
                } else if (p.topicTitle != null && !((MobileConfig) ((ConfigHolder2) Injector.getInstance(23, 33166, injectionContext)).experimentConfig).getBoolean(284288180555569L)) {
                    sectionType = ChannelSectionType.TOPIC;
                } else if (params.hashtag != null) {
                    sectionType = ChannelSectionType.HASHTAG;
                } else {
                    sectionType = ChannelSectionType.RELATED_VIDEOS;
                }
                // A channel id from params becomes the first section id.
                String channelId = newParams.videoChannelId;
                if (channelId != null) {
                    sectionIds.add(channelId);
                    chainingEnvironment.channelIds = ImmutableList.copyOf(sectionIds);
                }
                ChainingEnvironment environment1 = chainingEnvironment;
                ChannelFeedParams p1 = params;
                environment1.origin = p1.playerOrigin;
                environment1.params = p1;
                environment1.clickHandler = storyClickHandler;
                environment1.focusHandler = storyFocusHandler;
                ((ChannelFullscreenLauncher) Injector.getInstance(59, 32772, injectionContext)).delegate = playerDelegate;
                // An explicit video id becomes current before any story loads; handleStoryLoaded
                // may replace it with the entry story's video.
                String initialVideoId = p1.videoId;
                if (initialVideoId != null) {
                    setCurrentVideoId(initialVideoId);
                    hasInitialVideoId = true;
                }
                // Loading the entry story marks it and puts it at index 0 when there are no
                // prefilled stories. Without an entry story, large screens may wait for a global
                // layout instead.
                FeedProps initialStory = p1.story;
                if (initialStory != null) {
                    hasInitialStory = true;
                    handleStoryLoaded(this, initialStory);
                } else if (ScreenUtil.isLargeScreen(getContext()) && ((MobileConfig) ((ExperimentsHolder) Injector.getInstance(20, 32777, injectionContext)).experimentConfig).getBoolean(281857231553222L)) {
                    getViewTreeObserver().addOnGlobalLayoutListener(new ChannelFeedLayoutListener(this));
                }
                // Prefilled stories fill the list directly instead of waiting for a fetch, keeping
                // only those with a video id.
                List stories = params.prefilledStories;
                if (stories != null) {
                    ArrayList loadedVideoIds = new ArrayList<>();
                    int size = stories.size();
                    int singlePublisher;
                    if (params.prefilledStories != null) {
                        ChannelSectionType currentType = sectionType;
                        ChannelSectionType publisherType = ChannelSectionType.SINGLE_PUBLISHER;
                        singlePublisher = 1;
                        if (currentType != publisherType) {
                            singlePublisher = 0;
                        }
                    } else {
                        singlePublisher = 0;
                    }
                    for (int index = 0; index < size; index++) {
                        GraphQLStory story = (GraphQLStory) ((FeedProps) params.prefilledStories.get(index)).node;
                        String videoId = getVideoId(story);
                        if (videoId != null) {
                            ChannelFeedAdGapController chainingStoryList = (ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext);
                            FeedProps props = FeedProps.of(story);
                            if (ChannelFeedAdGapController.isValidStoryItem(chainingStoryList, props)) {
                                ChannelFeedItem item = new ChannelFeedItem(props, true, false);
                                // With the ad-gap rule on, the story passes through the rule and
                                // only the items it returns are recorded as seen; otherwise the
                                // story is appended under the list lock and recorded when added.
                                if (chainingStoryList.adGapRuleEnabled) {
                                    ImmutableList deduped = ChannelFeedAdGapController.applyAdGapRule(chainingStoryList, ImmutableList.of(item));
                                    Iterator iterator = deduped.iterator();
                                    while (iterator.hasNext()) {
                                        ChannelFeedAdGapController.addItemSeen(chainingStoryList, (ChannelFeedItem) iterator.next());
                                    }
                                    deduped.size();
                                } else {
                                    boolean add;
                                    synchronized (chainingStoryList.items) {
                                        add = chainingStoryList.items.add(item);
                                    }
                                    if (add) {
                                        ChannelFeedAdGapController.addItemSeen(chainingStoryList, item);
                                    }
                                }
                            }
                            // The video id is kept even when the list rejects the story, so
                            // loadedVideoIds counts every prefilled video.
                            loadedVideoIds.add(videoId);
                            stopInlineVideoIfSame(story);
                        }
                    }
                    // For a single publisher, the channel's insertion index starts after the
                    // prefilled videos, fetchers are set up, and the first prefilled video becomes
                    // current.
                    if (singlePublisher != 0) {
                        String publisherChannelId = params.videoChannelId;
                        if (publisherChannelId != null) {
                            insertionIndexes.put(publisherChannelId, loadedVideoIds.size());
                            setupVideoSectionControllersInternal(sectionType);
                            if (!loadedVideoIds.isEmpty()) {
                                setCurrentVideoId((String) loadedVideoIds.get(0));
                            }
                        }
                    }
                    int one = 1;
                    int fromStorySet = 0;
                    ChannelFeedParams p2 = params;
                    if (p2 != null) {
                        PlayerOrigin origin1 = p2.playerOrigin;
                        int isStorySetOrigin;
                        if (origin1 != null) {
                            boolean contains = STORY_SET_ORIGINS.contains(origin1.toString());
                            isStorySetOrigin = 1;
                            if (!contains) {
                                isStorySetOrigin = 0;
                            }
                        } else {
                            isStorySetOrigin = 0;
                        }
                        FeedProps entryProps = params.story;
                        int isStorySet;
                        if (entryProps != null && entryProps.getRootParent() != null) {
                            boolean storySet = entryProps.getRootParent() instanceof GraphQLStorySet;
                            isStorySet = 1;
                            if (!storySet) {
                                isStorySet = 0;
                            }
                        } else {
                            isStorySet = 0;
                        }
                        // Replay positions are keyed by the story set only when both the origin
                        // and the entry story's root parent point to a story set.
                        fromStorySet = isStorySetOrigin == 0 || isStorySet == 0 ? 0 : one;
                    }
                    if (fromStorySet != 0) {
                        ReplayContentStore positionLogger = (ReplayContentStore) Injector.getInstance(17, 32802, injectionContext);
                        String storySetId = ((GraphQLStorySet) params.story.getRootParent()).AsJ();
                        if (!loadedVideoIds.isEmpty()) {
                            String currentStorySetId = positionLogger.storySetId;
                            // A different story set flushes the stored positions and starts a new
                            // session key; the same set keeps the key and only refreshes
                            // positions.
                            if (currentStorySetId == null || !currentStorySetId.equals(storySetId)) {
                                ReplayContentStore.flush(positionLogger);
                                positionLogger.storySetId = storySetId;
                                positionLogger.sessionKey = Integer.toHexString(SessionIds.nextInt());
                            }
                            // Each video maps to its index in the prefilled order: ids [x, y] give
                            // x at 0 and y at 1.
                            positionLogger.positions.clear();
                            for (int index = 0; index < loadedVideoIds.size(); index++) {
                                positionLogger.positions.put(loadedVideoIds.get(index), index);
                            }
                        }
                    } else {
                        String videoId = currentVideoId;
                        if (videoId != null) {
                            ((ReplayContentStore) Injector.getInstance(17, 32802, injectionContext)).setVideoIds(videoId, loadedVideoIds);
                        }
                    }
                    feedView.notifyDataChanged();
                    // Prefilled stories can also start a related-videos fetch, which
                    // getInsertionIndex then appends at the end of the list.
                    if (params.shouldFetchMoreVideosForPrefilledStories) {
                        setupVideoSectionControllersInternal(ChannelSectionType.RELATED_VIDEOS);
                    }
                } else {
                    // Without prefilled stories, fetching follows the section type chosen above.
                    setupVideoSectionControllersInternal(sectionType);
                }
                int visibleValue = 0;
                ChannelFeedParams p3 = params;
                int hasPublisher;
                if (p3 != null) {
                    HeaderParams publisherInfo = p3.headerParams;
                    hasPublisher = 1;
                    if (publisherInfo == null) {
                        hasPublisher = 0;
                    }
                } else {
                    hasPublisher = 0;
                }
                // The title bar shows only without a publisher header and when the injected
                // boolean is false.
                int showTitleBar;
                if (hasPublisher == 0) {
                    boolean titleBarHidden = (Boolean) Injector.getInstance(60, 24997, injectionContext);
                    showTitleBar = 1;
                    if (titleBarHidden) {
                        showTitleBar = 0;
                    }
                } else {
                    showTitleBar = 0;
                }
                // An overlay title replaces the fetched title only while the title bar is shown.
                if (showTitleBar != 0 && !TextUtils.isEmpty(p3.overlayTitle)) {
                    titleBar.setTitle(params.overlayTitle);
                }
                // The feed reserves the title bar height, or 0 when the bar is hidden.
                feedView.notifyItemAt(Ordinals.ORDINAL_0, showTitleBar != 0 ? getResources().getDimensionPixelSize(2132082729) : 0);
                titleBar.setVisibility(showTitleBar == 0 ? 8 : visibleValue);
                ((ChannelFeedController) Injector.getInstance(13, 32794, injectionContext)).playerOrigin = params.playerOrigin;
                // A new banner controller is built on every entry and dropped again in
                // exitChannel.
                APAProviderShape0S0000000 bannerProvider = bannerControllerProvider;
                bannerController = new ChannelBannerController(bannerProvider, bannerStubHolder, bannerListener, ChannelViewportController.fromInjector(bannerProvider),
                        new Handler(Looper.getMainLooper()), (com.facebook.auth.viewercontext.ViewerContext) ServiceLocator.getServiceById(17122, bannerProvider));
                VideoViewportTracker viewportTracker = ((ChannelViewportController) Injector.getInstance(9, 32781, injectionContext)).viewportTracker;
                ViewportListener rootViewportListener = viewportListener;
                viewportTracker.viewportListeners.add(rootViewportListener);
                // The entry transition is logged with the inline position as start and the last
                // start position from params as end.
                logTransition(PlayerType.CHANNEL_FEED_PLAYER, PlayerType.INLINE_PLAYER, getInlineSeekPosition(), params.lastStartPositionMs, false);
                // The view is only added to parentView when it has no parent yet, after the
                // parent's child state is saved.
                if (getParent() == null) {
                    ViewGroup group = parentView;
                    if (group != null) {
                        ViewStateSaver.save(this, group, savedViewState);
                        parentView.addView(this);
                        ((OrientationLockController) Injector.getInstance(38, 24806, injectionContext)).lock(Ordinals.ORDINAL_1, parentView);
                        VideoAdsDebugViewController debugController = (VideoAdsDebugViewController) Injector.getInstance(64, 32774, injectionContext);
                        ViewGroup debugParent = parentView;
                        // The ads debug overlay is only added when its controller enables it; the
                        // view is created once and reused.
                        if (VideoAdsDebugViewController.isOverlayEnabled(debugController)) {
                            if (debugController.debugView == null) {
                                debugController.debugView = new DebugOverlayView(debugParent.getContext());
                            }
                            AdDebugEventStore eventStore = AdDebugEventStore.INSTANCE;
                            synchronized (eventStore) {
                                eventStore.events.clear();
                            }
                            debugParent.addView(debugController.debugView, VideoAdsDebugViewController.OVERLAY_LAYOUT_PARAMS);
                            VideoAdsDebugViewController.start(debugController);
                        }
                    }
                }
                ((QuickPerformanceLogger) Injector.getInstance(28, 41587, injectionContext)).markerStart(1900558, "video_id", currentVideoId);
                // Set only after the view is attached and the entry is logged; later calls of this
                // method are ignored until exitChannel clears it.
                visible = true;
                ScopeSnapshot context = injectionContext;
                // The autoplay controller joins the viewport tracker and gets listeners that call
                // back into this view; exitChannel removes them again.
                FeedStatusController autoplayController = (FeedStatusController) Injector.getInstance(12, 32780, context);
                VideoViewportTracker viewportTracker1 = ((ChannelViewportController) Injector.getInstance(9, 32781, context)).viewportTracker;
                ViewportListener controllerViewportListener = autoplayController.viewportListener;
                viewportTracker1.viewportListeners.add(controllerViewportListener);
                ChildViewListener childListener = autoplayController.childListener;
                viewportTracker1.childListeners.add(childListener);
                FeedStatusController autoplayController1 = (FeedStatusController) Injector.getInstance(12, 32780, injectionContext);
                autoplayController1.autoplayListener = new RootAutoplayListener(this);
                autoplayController1.dismissListener = new RootDismissListener(this);
                ChannelFeedParams p4 = params;
                autoplayController1.origin = p4.playerOrigin;
                feedView.setChannelParams(p4);
                // Listeners are registered last, once params and the feed view are ready.
                registerListeners();
                int scrolled = 0;
                ChannelFeedParams p5 = params;
                if (p5 != null) {
                    FeedProps entryProps = p5.story;
                    // With prefilled stories and an entry story, the entry story's position in the
                    // list is looked up by AsJ() id.
                    if (entryProps != null && entryProps.node != null && p5.prefilledStories != null) {
                        int position;
                        for (position = 0; position < ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext)).size(); position++) {
                            GraphQLStory unit = (GraphQLStory) ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext)).getItemAt(position).props.node;
                            String entryId = ((GraphQLStory) params.story.node).AsJ();
                            // An entry story without an id stops the search at 0, which counts as
                            // not found.
                            if (entryId == null || entryId.equals(unit.AsJ())) {
                                break;
                            }
                        }
                        // Only a match past index 0 is passed to notifyItemRemoved; it also skips
                        // clearPlayback below.
                        if (position != 0 && position != ((ChannelFeedAdGapController) Injector.getInstance(1, 32773, injectionContext)).size()) {
                            feedView.notifyItemRemoved(position);
                            scrolled = 1;
                        }
                    }
                }
                // Single-publisher feeds keep their playback even when no entry story was found.
                if (scrolled == 0 && sectionType != ChannelSectionType.SINGLE_PUBLISHER) {
                    feedView.clearPlayback();
                }
                // With the popout gatekeeper on and no external playback, the inline session is
                // stopped on entry.
                if (!isExternalPlaybackActive(this) && ((GatekeeperStoreImpl) Injector.getInstance(0, 41425, ((PopoutConfig) Injector.getInstance(30, 10484, injectionContext)).injectionContext)).getBoolean(284223755783923L)) {
                    ((WatchAndGoController) inlineVideoStopper.get()).stopSession();
                }
                // Below API 21 the fourth legacy slot is filled once if it is empty.
                if ((!SdkVersionChecker.isAtLeast(21) ? 1 : 0) != 0) {
                    LegacySlot[] slots = LegacyWorkaround.slots;
                    if (slots[3] == null) {
                        slots[3] = new LegacySlot();
                    }
                }
                // Depth logging is enabled only for newsfeed origins when its config flag is on;
                // exitChannel reads it.
                PlayerOrigin origin2 = params.playerOrigin;
                if (origin2 != null && origin2.isSurface(SurfaceType.NEWSFEED.mValue)) {
                    ChainingDepthLogger depthLogger = (ChainingDepthLogger) Injector.getInstance(63, 32770, injectionContext);
                    if (((MobileConfig) ((ConfigHolder2) depthLogger.watchConfig).experimentConfig).getBoolean(284099208023393L)) {
                        depthLogger.enabled = true;
                    }
                }
                ((ChannelFeedFunnelLogger) Injector.getInstance(40, 32796, injectionContext)).funnelLogger.logEvent(ChannelFeedFunnelLogger.entryPoint, "channel_feed_reached");
            } finally {
                Tracer.endSection();
            }
            // Runs after the traced block: the enter state is active only for entries from watch,
            // with the environment's current video id.
            ActiveVideoTracker channelEnterState = (ActiveVideoTracker) enterState.get();
            boolean fromWatch = newParams.fromWatch;
            String videoId = chainingEnvironment.getCurrentVideoId();
            channelEnterState.isActive = fromWatch;
            channelEnterState.videoId = videoId;
            return;
        }
    }

    /**
     * Ignored; entry transitions are logged by enterChannel through logTransition whatever this
     * flag says.
     */
    @Override
    public void setLogEnteringStartEvent(boolean log) {}

    /**
     * Ignored; playback sessions are not tracked through this container.
     */
    @Override
    public final void setPlaybackListener(VideoPlaybackSession session) {}

    /**
     * This view is the channel feed, so a plugin's request to open one finds it already open.
     */
    @Override
    public final void onChannelFeedRequested() {}

    /**
     * Ignored; exit transitions are logged by exitChannel and finishActivity through
     * logTransition.
     */
    @Override
    public void setLogExitingPauseEvent(boolean log) {}
}
