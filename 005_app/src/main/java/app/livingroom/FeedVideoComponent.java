/*
 * Mounts an inline video player as a feed component and manages its lifecycle. onPrepare gives
 * each instance a trace id from a shared counter, rejects a non-positive aspect ratio, warms a
 * plugin selector and records stories for prefetch. onMount reuses or resolves the player's plugin
 * selector, configures the player, binds params, restores a saved seek position and wires
 * event-bus subscriptions, and onUnmount undoes these steps and saves the seek position. The
 * PersistentState prop carries seek position, rebind flags and view references across mounts, and
 * shouldUpdate reads it to decide whether a new prop set needs a rebind. The trace id goes from
 * onPrepare to onBind and onMount through the instance fields and transferStateFrom.
 */
package app.livingroom;

import android.content.Context;
import android.os.Looper;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

public final class FeedVideoComponent extends Component {
    /**
     * Shared by every instance, it hands each onPrepare the next trace id. getAndIncrement wraps
     * from Integer.MAX_VALUE to Integer.MIN_VALUE instead of failing.
     */
    public static final AtomicInteger sequenceCounter;
    /**
     * Holds the gate result as a Boolean once shouldLog has read it; null means it has not been
     * read yet.
     */
    public static final AtomicReference sGateCache;
    /**
     * Holds the provider value that shouldLog reads first while the cached gate is on; null means
     * it has not been read yet.
     */
    public static final AtomicReference sValueCache;

    static {
        sequenceCounter = new AtomicInteger();
        sGateCache = new AtomicReference<>();
        sValueCache = new AtomicReference<>();
    }

    /**
     * Set at the end of onPrepare and used as the key of the perf markers in onBind and onMount.
     * onMount unboxes it to an int, so a null here throws there.
     */
    public Integer traceId;
    /**
     * Set by onMeasure to the layout height minus top and bottom padding.
     */
    public Integer measuredHeight;
    /**
     * Set by onMeasure to the layout width minus left and right padding; for example 1080 wide
     * with 16 padding on each side gives 1048.
     */
    public Integer measuredWidth;
    /**
     * Must be greater than zero, or onPrepare reports an error and throws. measureWithAspectRatio
     * passes it to LayoutHelper.
     */
    @Comparable(type = 0)
    public float aspectRatio;
    @Comparable(type = 13)
    public PersistentState stateHolder;
    @Comparable(type = 13)
    public VideoBinderBase binder;
    @Comparable(type = 13)
    public VideoControllerBase videoBinder;
    @Comparable(type = 12)
    public EventHandler eventHandler;
    /**
     * Not compared in isEquivalentTo. onMount reads it from the component held in the context's
     * componentScope, not from this instance, and binds it as the event source.
     */
    public EventHandler eventHandlerHolder;
    @Comparable(type = 13)
    public ChannelEligibility channelEligibility;
    @Comparable(type = 13)
    public PlayReason playReason;
    @Comparable(type = 13)
    public PlayerType playerType;
    @Comparable(type = 13)
    public TransitionState transitionState;
    @Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    @Comparable(type = 13)
    public AdBreakCallback adBreakListener;
    @Comparable(type = 13)
    public LifecycleListener lifecycleListener;
    @Comparable(type = 13)
    public RichVideoPlayerCallbackListener callbackListener;
    @Comparable(type = 13)
    public PluginSelectorFactory pluginSpec;
    @Comparable(type = 13)
    public ParamsListener eventView;
    @Comparable(type = 13)
    public RichVideoPlayerParams videoParams;
    @Comparable(type = 13)
    public PluginListener pluginParams;
    @Comparable(type = 13)
    public EventBusHolder eventBusBinder;
    @Comparable(type = 13)
    public InactivePlaybackController playbackControllerCallback;
    @Comparable(type = 13)
    public ImmutableList pluginClasses;
    @Comparable(type = 5)
    public List prefetchItems;
    @Comparable(type = 5)
    public List pluginTypes;
    @Comparable(type = 5)
    public List listeners;
    @Comparable(type = 3)
    public boolean calculateTimeSpent;
    @Comparable(type = 3)
    public boolean autoplay;
    @Comparable(type = 3)
    public int backgroundResId = 0;
    @Comparable(type = 3)
    public boolean needCentering = true;
    @Comparable(type = 3)
    public boolean shouldCropToFit = true;

    /**
     * Scope used for every ServiceLocator.getScoped lookup in the lifecycle methods.
     */
    public ScopeSnapshot provider;
    /**
     * Handed to StateContainerImpl by createStateContainer.
     */
    public ManagedProvider lazyDelegate;
    /**
     * Source of the value that shouldLog returns when deciding whether to write debug logs.
     */
    public Provider boolProvider;

    /**
     * Registers the component name and resolves the scope snapshot and the two providers from the
     * locator tied to the given context.
     */
    public FeedVideoComponent(Context paramContext) {
        super("FeedVideoComponent");

        final ServiceLocator locator = ServiceLocator.get(paramContext);
        provider = new ScopeSnapshot(10, locator);
        lazyDelegate = ProviderLookup.get(33584, locator);
        boolProvider = ProviderFactory.get(9912, locator);
    }

    /**
     * Returns the controller's sequence number as lowercase hex, for example 255 gives "ff". "NA"
     * is returned when the controller is null, is not a SequencedController, or when reading the
     * number throws.
     */
    private static String toHexId(final Object controller) {
        if (controller instanceof SequencedController) {
            try {
                return Integer.toHexString(((SequencedController) controller).getSequenceNumber());
            }
            catch (Throwable ignored) {}
        }
        return "NA";
    }

    // Caches the gate and, while it is on, the first value of the provider.
    private static boolean shouldLog(final GatekeeperStore gatekeepers, final Provider gateProvider) {
        // Once the gate has been stored it is never read again, so the gate state stays fixed for
        // the life of the process.
        if (sGateCache.get() == null) {
            sGateCache.set(((ExperimentConfig) gatekeepers).isEnabled(288308270342458L));
        }
        Object o;
        // Unboxes the cached Boolean; the gate store must yield a non-null value.
        if ((Boolean) sGateCache.get()) {
            // While the gate is on, the provider is called only for the first read, and later
            // calls return that cached value even if the provider would now return something else.
            if (sValueCache.get() == null) {
                sValueCache.set(gateProvider.get());
            }
            o = sValueCache.get();
        }
        else {
            // While the gate is off, the provider is called on every check and nothing is cached.
            o = gateProvider.get();
        }
        // The provider must return a Boolean; any other type throws ClassCastException here.
        return (Boolean) o;
    }

    /**
     * Fixed type id for this component; createStateContainer passes the same value 3 to
     * StateContainerImpl.
     */
    public final int getTypeId() {
        return 3;
    }

    /**
     * Builds the state container from a scoped power-save checker, the lazy delegate and one gate
     * flag read now, so a later change of that gate does not reach an existing container.
     */
    public final StateContainer createStateContainer() {
        ScopeSnapshot scope = this.provider;
        PowerSaveChecker mountStateService = (PowerSaveChecker) ServiceLocator.getScoped(2, 26103, scope);
        ManagedProvider delegate = this.lazyDelegate;
        GatekeeperStore config = (GatekeeperStore) ServiceLocator.getScoped(3, 41425, scope);
        return new StateContainerImpl(3, mountStateService, delegate, config.isEnabled(281913063375863L));
    }

    public final Integer getMountMode() {
        return IntValues.DEFAULT_MOUNT;
    }

    /**
     * Each MountContent holds playerView, previousPlayerView, transitionState and isAttached,
     * which the mount and bind methods read.
     */
    public final Object createMountContent(Context context) {
        return new MountContent(context);
    }

    /**
     * Runs before mount and may run off the main thread. It assigns the trace id, validates the
     * aspect ratio, prepares the plugin selector and registers stories for prefetch.
     */
    public final void onPrepare(ComponentContext componentContext) {
        StateHolder5 sequenceHolder = new StateHolder5();
        PluginSelectorFactory selectorFactory = this.pluginSpec;
        PlayerOrigin origin = this.playerOrigin;
        RichVideoPlayerParams params = this.videoParams;
        float f = this.aspectRatio;
        List list = this.prefetchItems;
        ScopeSnapshot scope = this.provider;
        FrameClock frameClock = (FrameClock) ServiceLocator.getScoped(1, 33334, scope);
        VideoMountPerfLogger perfLogger = (VideoMountPerfLogger) ServiceLocator.getScoped(9, 33019, scope);
        SoftErrorReporter errorReporter = (SoftErrorReporter) ServiceLocator.getScoped(0, 16967, scope);
        PluginSelectorResolver resolver = (PluginSelectorResolver) ServiceLocator.getScoped(5, 33078, scope);
        Provider gateProvider = this.boolProvider;
        GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.getScoped(4, 41425, scope);
        // Takes the next shared sequence value; for example, with the counter at 7 this instance
        // gets 7 and the counter moves to 8.
        sequenceHolder.set(FeedVideoComponent.sequenceCounter.getAndIncrement());
        // True only on the main thread. It is passed to the perf marker, decides whether a frame
        // callback is registered, and its inverse goes to setRichVideoPlayer.
        boolean hasMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        // Opens the prepare marker keyed by the sequence number. The markerEnd call and the
        // traceId assignment come after the try block, so they run only when no exception leaves
        // it.
        perfLogger.markerStart(1900572, (Integer) sequenceHolder.value, hasMainThread, origin);
        // The matching TraceSection.end is in the finally block, so the section closes even when
        // the aspect-ratio check throws.
        TraceSection.begin("FeedVideoComponentSpec.onPrepare");
        try {
            if (FeedVideoComponent.shouldLog(gatekeepers, gateProvider)) {
                DebugLog.debug("FeedVideoComponentSpec", "onPrepare videoId[%s]", new Object[]{params.getVideoId()});
            }
            // Zero and negative ratios are rejected; NaN fails this comparison and is not rejected
            // here.
            if (f <= 0) {
                // Locale.US keeps the %f output in dot-decimal form, for example -1.0 becomes
                // "-1.000000", and a null origin prints as "null".
                final String s = String.format(Locale.US, "Video player aspect ratio <= 0. videoId[%s] playerOrigin.subOrigin[%s] 360[%s] live[%s] Gif[%s] broadcast[%s] %f", new Object[]{
                        params.getVideoId(), (origin != null) ? origin.subOrigin : "null", params.playerParams.sphericalParams != null,
                        params.playerParams.isLiveNow, params.playerParams.isAnimatedGifVideo, params.playerParams.isBroadcast, f
                });
                // The error is reported before the throw, so it is recorded even though the
                // exception propagates to the caller.
                errorReporter.report("FeedVideoComponent-AspectRatioError", s);
                throw new IllegalArgumentException(s);
            }
            // resolveCached may return null, and then selector setup and the frame callback are
            // skipped.
            final RichVideoPlayerPluginSelector selector = resolver.resolveCached(selectorFactory, params);
            if (selector != null) {
                selector.setRichVideoPlayer(origin, componentContext.context, params, !hasMainThread, true);
                if (hasMainThread) {
                    // One FrameCallback is created lazily and shared by all instances, and it is
                    // registered with the frame clock on every call.
                    if (FrameCallback.instance == null) {
                        FrameCallback.instance = new FrameCallback();
                    }
                    frameClock.addFrameCallback(FrameCallback.instance);
                }
            }
            // Each non-null item is skipped when the params are neither inline eligible nor
            // allowed to play by shouldPlay for their sponsored flag and broadcast status.
            if (list != null) {
                for (int index = 0; index < list.size(); ++index) {
                    final PrefetchItem item = (PrefetchItem) list.get(index);
                    if (item != null) {
                        if (!params.isInlineEligible() && !PlayerOriginResolver.shouldPlay(params.isSponsoredVideo(), (params.playerParams == null) ? null :
                                params.playerParams.getBroadcastStatus())) {
                            continue;
                        }
                        // The story cache is looked up in the item's own scope, so different items
                        // may use different caches.
                        final StoryCache cache = (StoryCache) ServiceLocator.getScoped(0, 32990, item.scope);
                        if (params != null) {
                            GraphQLStory story = FeedUnitExtractor.getStory(params);
                            if (story != null) {
                                GraphQLMedia media = StoryAttachmentFinder.getMedia(story);
                                if (media != null) {
                                    String mediaId = media.getId();
                                    // The lock makes the lookup, the put and the prefetch call one
                                    // step for all code that synchronizes on the same cache. The
                                    // first time a media id is seen, the story is stored and a
                                    // prefetch starts; later times only replace the stored story.
                                    synchronized (cache) {
                                        if (!cache.stories.containsKey(mediaId)) {
                                            cache.stories.put(mediaId, story);
                                            cache.notifier.prefetch(story, cache.sourceId);
                                        } else if (cache.stories.containsKey(mediaId)) {
                                            cache.stories.put(mediaId, story);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        finally {
            TraceSection.end();
        }
        // Closes the marker opened above and publishes the sequence number as traceId for onBind
        // and onMount.
        perfLogger.markerEnd(1900572, (Integer) sequenceHolder.value);
        traceId = (Integer) sequenceHolder.value;
    }

    /**
     * Stores the inner size, the layout size minus padding on each axis, in the measured fields.
     */
    public final void onMeasure(ComponentContext componentContext, SizeSpec layout) {
        StateHolder5 widthHolder = new StateHolder5();
        StateHolder5 heightHolder = new StateHolder5();
        widthHolder.set(layout.getWidth() - layout.getPaddingLeft() - layout.getPaddingRight());
        heightHolder.set(layout.getHeight() - layout.getPaddingTop() - layout.getPaddingBottom());
        measuredWidth = (Integer) widthHolder.value;
        measuredHeight = (Integer) heightHolder.value;
    }

    /**
     * Delegates to LayoutHelper, which writes the result into size from the two specs and the
     * aspectRatio prop.
     */
    public final void measureWithAspectRatio(ComponentContext componentContext, SizeSpec layout, int widthSpec, int heightSpec, MeasureOutput size) {
        LayoutHelper.measureWithAspectRatio(widthSpec, heightSpec, aspectRatio, size);
    }

    /**
     * Lighter than onMount: it sets the event handler and pushes the current params onto the
     * mounted player, and it skips everything when the container is detached.
     */
    public final void onBind(ComponentContext componentContext, Object mountContent) {
        MountContent container = (MountContent) mountContent;
        RichVideoPlayerParams params = videoParams;
        PlayerOrigin origin = playerOrigin;
        List list = prefetchItems;
        EventHandler handler = eventHandler;
        ScopeSnapshot scope = provider;
        FrameClock frameClock = (FrameClock) ServiceLocator.getScoped(1, 33334, scope);
        Provider gateProvider = boolProvider;
        VideoMountPerfLogger perfLogger = (VideoMountPerfLogger) ServiceLocator.getScoped(9, 33019, scope);
        FeatureGate2 featureConfig = (FeatureGate2) ServiceLocator.getScoped(8, 33008, scope);
        GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.getScoped(4, 41425, scope);
        Integer traceId = this.traceId;

        // The frame callback is registered before the detached check, so a skipped bind still
        // registers it.
        if (FrameCallback.instance == null) {
            FrameCallback.instance = new FrameCallback();
        }
        frameClock.addFrameCallback(FrameCallback.instance);
        final RichVideoPlayer player = container.playerView;
        if (!container.isAttached) {
            DebugLog.debug("FeedVideoComponentSpec", "onBind videoId[%s] rvp[%s] is detached from its container[%s]. Skipping lifecycle method..", new Object[]{params.getVideoId(), Ids.identity(player), Ids.identity(container)});
            return;
        }
        if (FeedVideoComponent.shouldLog(gatekeepers, gateProvider)) {
            DebugLog.debug("FeedVideoComponentSpec", "onBind videoId[%s] rvp[%s] container[%s] seq[%s]", new Object[]{params.getVideoId(), Integer.toHexString(player.hashCode()), Integer.toHexString(container.hashCode()),
                    FeedVideoComponent.toHexId(player.playbackController)});
        }
        // Reuses the trace id from onPrepare as the marker key; markerEnd is in the finally block,
        // so the marker closes even if binding throws.
        perfLogger.markerStart(1900602, traceId, true, origin);
        TraceSection.begin("FeedVideoComponentSpec.onBind");
        try {
            player.eventHandler = handler;
            // With the origin enabled the player binds the params itself. Otherwise the params are
            // pushed only when a ParamsAwarePlugin is installed; without that plugin the player
            // keeps its old params.
            if (featureConfig.isPlayerOriginEnabled(origin)) {
                player.bindParams(params);
            } else {
                final ParamsAwarePlugin paramsPlugin = (ParamsAwarePlugin) player.getPlugin(ParamsAwarePlugin.class);
                if (paramsPlugin != null) {
                    player.richVideoPlayerParams = params;
                    paramsPlugin.setRichVideoPlayerParams(params);
                }
            }
            if (list != null) {
                for (int index = 0; index < list.size(); ++index) {
                    PrefetchItem item = (PrefetchItem) list.get(index);
                }
            }
        }
        finally {
            TraceSection.end();
            perfLogger.markerEnd(1900602, traceId);
        }
    }

    /**
     * Clears the player's state and, when both player-type and origin gates pass, detaches its
     * params. A detached container skips all of this.
     */
    public final void onUnbind(ComponentContext componentContext, Object mountContent) {
        MountContent container = (MountContent) mountContent;
        RichVideoPlayerParams params = this.videoParams;
        PlayerOrigin origin = this.playerOrigin;
        List list = this.prefetchItems;
        Provider gateProvider = this.boolProvider;
        ScopeSnapshot scope = this.provider;
        FeatureGate2 featureConfig = (FeatureGate2) ServiceLocator.getScoped(8, 33008, scope);
        GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.getScoped(4, 41425, scope);
        RichVideoPlayer player = container.playerView;
        if (!container.isAttached) {
            DebugLog.debug("FeedVideoComponentSpec", "onUnbind videoId[%s] rvp[%s] is detached from its container[%s]. Skipping lifecycle method..", new Object[]{params.getVideoId(), Ids.identity(player), Ids.identity(container)});
            return;
        }
        if (FeedVideoComponent.shouldLog(gatekeepers, gateProvider)) {
            DebugLog.debug("FeedVideoComponentSpec", "onUnbind videoId[%s] rvp[%s] seq[%s]", new Object[]{params.getVideoId(), Integer.toHexString(player.hashCode()), FeedVideoComponent.toHexId(player.playbackController)});
        }
        TraceSection.begin("FeedVideoComponentSpec.onUnbind");
        // clearState runs before the player type is read below.
        player.clearState();
        VideoPlayer2 controller;
        String value;
        // With no playback controller the type value is null, and that null is what
        // isPlayerTypeEnabled receives.
        if (player != null && (controller = player.playbackController) != null) {
            value = controller.getPlayerType().value;
        } else {
            value = null;
        }
        // Both the player-type gate and the origin gate must pass before params are detached.
        if (featureConfig.isPlayerTypeEnabled(origin, value) && featureConfig.isPlayerOriginEnabled(origin)) {
            player.detachParams();
        }
        if (list != null) {
            for (int index = 0; index < list.size(); ++index) {
                PrefetchItem item = (PrefetchItem) list.get(index);
            }
        }
        TraceSection.end();
    }

    /**
     * The framework capability flags for preallocation, incremental mount, lazy bind, post-bind
     * state and detach on unbind all return true unconditionally.
     */
    public final boolean canPreallocate() {
        return true;
    }

    public final boolean canMountIncrementally() {
        return true;
    }

    public final boolean canBindLazily() {
        return true;
    }

    public final boolean hasPostBindState() {
        return true;
    }

    public final boolean canDetachOnUnbind() {
        return true;
    }

    /**
     * Returns true when the player must be rebound for the new props. It has a side effect: it
     * clears state.pendingRebind on the previous component's state.
     */
    public final boolean shouldUpdate(final Component previous, final Component next) {
        final FeedVideoComponent previousComponent = (FeedVideoComponent) previous;
        final FeedVideoComponent nextComponent = (FeedVideoComponent) next;
        // Pairs the previous and next video params so both sides can be read below.
        final StateDiff stateDiff =
                new StateDiff((previousComponent == null) ? null : previousComponent.videoParams, (nextComponent == null) ? null : nextComponent.videoParams);
        final StateDiff stateDiff2 = new StateDiff((previousComponent == null) ? null : previousComponent.stateHolder, (nextComponent != null) ? nextComponent.stateHolder : null);
        final Provider gateProvider = this.boolProvider;
        final GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.getScoped(4, 41425, this.provider);
        final RichVideoPlayerParams oldParams = (RichVideoPlayerParams) stateDiff.previous;
        final RichVideoPlayerParams newParams = (RichVideoPlayerParams) stateDiff.next;
        final VideoPlayerParams oldPlayerParams = oldParams.playerParams;
        final VideoDataSource dataSource = oldPlayerParams.dataSource;
        final VideoPlayerParams newPlayerParams = newParams.playerParams;
        final VideoDataSource dataSource2 = newPlayerParams.dataSource;
        final PersistentState state = (PersistentState) stateDiff2.previous;
        boolean b;
        // No rebind when the old video id is non-null and equals the new one, the broadcast
        // statuses are the same object or both null (compared with ==), and the old data source is
        // null or equal to the new one. For example, "v1" to "v1" with the same status and a null
        // old source gives false.
        if (oldParams.getVideoId() != null && oldParams.getVideoId().equals(newParams.getVideoId()) &&
                ((oldPlayerParams == null) ? null : oldPlayerParams.getBroadcastStatus()) == ((newPlayerParams == null) ? null : newPlayerParams.getBroadcastStatus()) &&
                (dataSource == null || dataSource.equals(dataSource2))) {
            b = false;
        } else {
            b = true;
        }
        // A pending rebind request forces an update even when the params match.
        if (!b && state != null && state.pendingRebind) {
            b = true;
        }
        if (state != null) {
            // The flag is cleared on every call, even when the result is already true, so each
            // request forces at most one update.
            state.pendingRebind = false;
        }
        // If the state no longer holds a player view, for example after onUnmount cleared it, an
        // update is forced so onMount runs again.
        if (!b && state != null && state.getPlayerView() == null) {
            b = true;
        }
        if (FeedVideoComponent.shouldLog(gatekeepers, gateProvider)) {
            DebugLog.debug("FeedVideoComponentSpec", "shouldUpdate videoId[%s]->[%s] %s", new Object[]{oldParams.getVideoId(), newParams.getVideoId(), b});
        }
        if (state != null) {
            final VideoPlayerParams pendingParams = state.pendingParams;
            // Pending override params with the same video id as the new params turn the result
            // back to false, which overrides both forcing rules above. The new video id must be
            // non-null here.
            if (pendingParams != null && newParams.getVideoId().equals(pendingParams.videoId)) {
                if (FeedVideoComponent.shouldLog(gatekeepers, gateProvider)) {
                    DebugLog.debug("FeedVideoComponentSpec", "shouldUpdate videoId[%s]->[%s] false due to overriding VideoPlayerParams", new Object[]{oldParams.getVideoId(), newParams.getVideoId()});
                }
                b = false;
            }
        }
        // Reads the living-room session id from each side; a missing params object or player
        // params gives null.
        String livingRoomSessionId = null;
        if (oldParams != null) {
            VideoPlayerParams playerParams = oldParams.playerParams;
            if (playerParams != null) {
                livingRoomSessionId = playerParams.livingRoomSessionId;
            }
        }
        String livingRoomSessionId2 = null;
        if (newParams != null) {
            VideoPlayerParams playerParams = newParams.playerParams;
            if (playerParams != null) {
                livingRoomSessionId2 = playerParams.livingRoomSessionId;
            }
        }
        // ?: binds more loosely than &&, so the whole conjunction is the condition. When both
        // session ids are non-null and equal and the gate is on, the result is false whatever was
        // decided above; for example "s1" to "s1" with the gate on stays false even after a
        // pending rebind.
        return livingRoomSessionId != null && livingRoomSessionId2 != null && ObjectComparator.equalsSafe(livingRoomSessionId, livingRoomSessionId2)
                && ((ExperimentConfig) gatekeepers).isEnabled(2306130707598351874L) ? false : b;
    }

    /**
     * The copy starts with no trace id or measured size, so it does not report another layout's
     * marker key or size until transferStateFrom or onPrepare and onMeasure set them.
     */
    @Override
    public final Component makeShallowCopy() {
        FeedVideoComponent copy = (FeedVideoComponent) super.makeShallowCopy();
        copy.traceId = null;
        copy.measuredHeight = null;
        copy.measuredWidth = null;
        return copy;
    }

    /**
     * Carries the trace id and measured sizes from the given instance so a new instance keeps the
     * values its predecessor computed.
     */
    public final void transferStateFrom(Component component) {
        FeedVideoComponent other = (FeedVideoComponent) component;
        this.traceId = other.traceId;
        this.measuredHeight = other.measuredHeight;
        this.measuredWidth = other.measuredWidth;
    }

    @Override
    public final boolean isEquivalentTo(Component component) {
        boolean z = true;
        if (this != component) {
            if (component == null || getClass() != component.getClass()) {
                return false;
            }
            FeedVideoComponent other = (FeedVideoComponent) component;
            if (super.id == other.id) {
                return true;
            }
            if (!(this.videoBinder != null ? this.videoBinder.equals(other.videoBinder) : other.videoBinder == null) || this.backgroundResId != other.backgroundResId) {
                return false;
            }
            if (!(this.eventView != null ? this.eventView.equals(other.eventView) : other.eventView == null) || this.calculateTimeSpent != other.calculateTimeSpent || this.shouldCropToFit != other.shouldCropToFit || this.autoplay != other.autoplay) {
                return false;
            }
            if (!(this.stateHolder != null ? this.stateHolder.equals(other.stateHolder) : other.stateHolder == null) || Float.compare(this.aspectRatio, other.aspectRatio) != 0) {
                return false;
            }
            if (!(this.binder != null ? this.binder.equals(other.binder) : other.binder == null)) {
                return false;
            }
            if (!(this.playbackControllerCallback != null ? this.playbackControllerCallback.equals(other.playbackControllerCallback) : other.playbackControllerCallback == null)) {
                return false;
            }
            if (!(this.eventBusBinder != null ? this.eventBusBinder.equals(other.eventBusBinder) : other.eventBusBinder == null)) {
                return false;
            }
            if (!(this.channelEligibility != null ? this.channelEligibility.equals(other.channelEligibility) : other.channelEligibility == null)) {
                return false;
            }
            if (!(this.transitionState != null ? this.transitionState.equals(other.transitionState) : other.transitionState == null)) {
                return false;
            }
            if (!(this.adBreakListener != null ? this.adBreakListener.equals(other.adBreakListener) : other.adBreakListener == null)) {
                return false;
            }
            if (!(this.lifecycleListener != null ? this.lifecycleListener.equals(other.lifecycleListener) : other.lifecycleListener == null)) {
                return false;
            }
            if (!(this.prefetchItems != null ? this.prefetchItems.equals(other.prefetchItems) : other.prefetchItems == null) || this.needCentering != other.needCentering) {
                return false;
            }
            if (!(this.playReason != null ? this.playReason.equals(other.playReason) : other.playReason == null)) {
                return false;
            }
            if (!(this.playerType != null ? this.playerType.equals(other.playerType) : other.playerType == null)) {
                return false;
            }
            if (!(this.eventHandler != null ? this.eventHandler.isEquivalentTo(other.eventHandler) : other.eventHandler == null)) {
                return false;
            }
            if (!(this.pluginParams != null ? this.pluginParams.equals(other.pluginParams) : other.pluginParams == null)) {
                return false;
            }
            if (!(this.playerOrigin != null ? this.playerOrigin.equals(other.playerOrigin) : other.playerOrigin == null)) {
                return false;
            }
            if (!(this.pluginTypes != null ? this.pluginTypes.equals(other.pluginTypes) : other.pluginTypes == null)) {
                return false;
            }
            if (!(this.pluginClasses != null ? this.pluginClasses.equals(other.pluginClasses) : other.pluginClasses == null)) {
                return false;
            }
            if (!(this.callbackListener != null ? this.callbackListener.equals(other.callbackListener) : other.callbackListener == null)) {
                return false;
            }
            if (!(this.videoParams != null ? this.videoParams.equals(other.videoParams) : other.videoParams == null)) {
                return false;
            }
            if (!(this.pluginSpec != null ? this.pluginSpec.equals(other.pluginSpec) : other.pluginSpec == null)) {
                return false;
            }
            if (!(this.listeners != null ? this.listeners.equals(other.listeners) : other.listeners == null)) {
                return false;
            }
        } else {
            z = true;
        }
        return z;
    }

    /**
     * Casts to Component, so an argument of any other type throws ClassCastException.
     */
    public final boolean isEquivalentToObject(Object obj) {
        return isEquivalentTo((Component) obj);
    }

    /**
     * Makes the mounted player show this component's video. It settles any transition state,
     * selects and attaches plugins, configures the player, binds params, restores the saved seek
     * position, wires listeners and event sources, and handles autoplay and channel-feed playback.
     */
    public final void onMount(final ComponentContext componentContext, final Object mountContent) {
        final MountContent container = (MountContent) mountContent;
        final PluginSelectorFactory selectorFactory = this.pluginSpec;
        final VideoBinderBase videoBinderBase = this.binder;
        final PlayerOrigin origin = this.playerOrigin;
        final PersistentState state = this.stateHolder;
        final RichVideoPlayerParams params = this.videoParams;
        final EventHandler handler = this.eventHandler;
        final VideoControllerBase controllerBase = this.videoBinder;
        final PluginListener pluginListener = this.pluginParams;
        final ChannelEligibility eligibility = this.channelEligibility;
        final boolean cropToFit = this.shouldCropToFit;
        final boolean centering = this.needCentering;
        final boolean autoplay = this.autoplay;
        final PlayReason reason = this.playReason;
        final int backgroundRes = this.backgroundResId;
        final RichVideoPlayerCallbackListener callback = this.callbackListener;
        final InactivePlaybackController controllerCallback = this.playbackControllerCallback;
        final EventBusHolder busHolder = this.eventBusBinder;
        final AdBreakCallback adBreakCallback = this.adBreakListener;
        final LifecycleListener lifecycle = this.lifecycleListener;
        final ParamsListener paramsListener = this.eventView;
        final List playerListeners = this.listeners;
        final List pluginTypeList = this.pluginTypes;
        final ImmutableList classes = this.pluginClasses;
        final TransitionState transition = this.transitionState;
        final PlayerType type = this.playerType;
        final boolean timeSpent = this.calculateTimeSpent;
        final ScopeSnapshot scope = this.provider;
        final FrameClock frameClock = (FrameClock) ServiceLocator.getScoped(1, 33334, scope);
        final Provider gateProvider = this.boolProvider;
        final VideoMountPerfLogger perfLogger = (VideoMountPerfLogger) ServiceLocator.getScoped(9, 33019, scope);
        final GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.getScoped(4, 41425, scope);
        final FeatureGate2 featureConfig = (FeatureGate2) ServiceLocator.getScoped(8, 33008, scope);
        final PluginSelectorResolver resolver = (PluginSelectorResolver) ServiceLocator.getScoped(5, 33078, scope);
        final EventSourceBinder sourceBinder = (EventSourceBinder) ServiceLocator.getScoped(7, 32992, scope);
        final VideoEventLogger eventLogger = (VideoEventLogger) ServiceLocator.getScoped(6, 33096, scope);
        final Integer traceId = this.traceId;
        // Logged before the detached check, so it is written even when the mount is skipped.
        eventLogger.logVideoSurfaceInfo("onMount", params.getVideoId(), origin, params.playerParams);
        if (FrameCallback.instance == null) {
            FrameCallback.instance = new FrameCallback();
        }
        frameClock.addFrameCallback(FrameCallback.instance);
        // When the container now shows a different player and the old transition's player params
        // differ from the new ones, the old transition's plugin section is reset and dropped, so
        // it is not reattached to unrelated content.
        final RichVideoPlayer previousPlayer = container.previousPlayerView;
        final RichVideoPlayer currentPlayer = container.playerView;
        if (previousPlayer != currentPlayer) {
            final TransitionState previousTransition = container.transitionState;
            if (previousTransition != null && currentPlayer != null &&
                    currentPlayer.getRichVideoPlayerParams() != null && currentPlayer.getRichVideoPlayerParams().playerParams != null &&
                    !params.playerParams.equals(currentPlayer.getRichVideoPlayerParams().playerParams)) {
                final PluginSection pluginSection = previousTransition.channelState.pluginSection;
                if (pluginSection != null) {
                    pluginSection.reset();
                    previousTransition.channelState.pluginSection = null;
                }
                container.transitionState = null;
            }
        }
        // A new transition attaches its plugin section once with the saved base section. The base
        // section is then nulled so a later mount does not attach it again, and the container
        // keeps the transition for the next mount.
        if (transition != null) {
            final ChannelFeedVideoState channelState = transition.channelState;
            final PluginSection pluginSection2 = channelState.pluginSection;
            final PersistentState baseSection = channelState.baseSection;
            if (pluginSection2 != null && baseSection != null) {
                pluginSection2.attach(baseSection, container, null, IntValues.NONE, transition.sequence);
                transition.channelState.baseSection = null;
            }
            container.transitionState = transition;
        }
        final RichVideoPlayer player = container.playerView;
        // Transition handling and frame-callback registration above still run for a detached
        // container; only the player setup below is skipped.
        if (!container.isAttached) {
            DebugLog.debug("FeedVideoComponentSpec", "onMount videoId[%s] rvp[%s] is detached from its container[%s]. Skipping lifecycle method..", new Object[]{
                    params.getVideoId(), Ids.identity(player), Ids.identity(container)
            });
            return;
        }
        if (FeedVideoComponent.shouldLog(gatekeepers, gateProvider)) {
            DebugLog.debug("FeedVideoComponentSpec", "onMount videoId[%s] rvp[%s] container[%s] seq[%s]", new Object[]{
                    params.getVideoId(), Integer.toHexString(player.hashCode()), Integer.toHexString(container.hashCode()),
                    FeedVideoComponent.toHexId(player.playbackController)
            });
        }
        // Unboxing needs traceId to be non-null, so onPrepare or transferStateFrom must have set
        // it before mount.
        final int traceValue = traceId;
        perfLogger.markerStart(1900579, traceValue, true, origin);
        TraceSection.begin("FeedVideoComponentSpec.onMount");
        try {
            final boolean b2 = transition != null;
            TraceSection.begin("FeedVideoComponentSpec.handlePlugins");
            try {
                RichVideoPlayerPluginSelector selector = null;
                final RichVideoPlayerPluginSelector previousSelector = player.getRichVideoPlayerPluginSelector();
                boolean b3 = false;
                boolean b4;
                // If the player's current selector has the class the factory wants, it is reused
                // and the plugin classes are applied. If the class differs, the mismatch is noted
                // and a new selector is resolved. If there is none, a new one is resolved.
                if (previousSelector != null) {
                    if (previousSelector.getClass() == selectorFactory.getPluginClass()) {
                        b4 = true;
                        if (classes != null) {
                            player.setPluginClasses(classes);
                        }
                        selector = previousSelector;
                    } else {
                        if (FeedVideoComponent.shouldLog(gatekeepers, gateProvider)) {
                            Ids.identity(player);
                            selectorFactory.getPluginClass();
                        }
                        b3 = true;
                        b4 = false;
                    }
                } else {
                    b4 = false;
                }
                if (!b4) {
                    selector = resolver.resolve(selectorFactory, params);
                }
                // On a class mismatch, a transition installs the new selector's plugins directly;
                // without a transition the plugin list is emptied so attachPlugins starts from
                // nothing.
                if (b3) {
                    if (b2) {
                        ImmutableList plugins = selector.createPlugins();
                        player.getVideoPluginsManager().setPlugins(plugins);
                    } else {
                        List plugins = Collections.emptyList();
                        player.getVideoPluginsManager().setPlugins(plugins);
                    }
                }
                ImmutableSet pluginSet;
                // A non-empty pluginTypes prop becomes the plugin set; otherwise the default set
                // is used. Each class in the set is removed from the player before attachPlugins
                // runs, so those plugins are attached again by the selector.
                if (pluginTypeList != null && !pluginTypeList.isEmpty()) {
                    pluginSet = ImmutableSet.copyOf(pluginTypeList);
                } else {
                    pluginSet = DefaultActionParamsHelper.INSTANCE;
                }
                selector.setPluginSet(pluginSet);
                final Iterator iterator = pluginSet.iterator();
                while (iterator.hasNext()) {
                    Class pluginClass = (Class) iterator.next();
                    player.getVideoPluginsManager().removePlugin(pluginClass);
                }
                RichVideoPlayerPluginSelector.attachPlugins(selector, player, params, pluginListener, true);
                player.setRichVideoPlayerPluginSelector(selector);
                // The previous selector is released only when it was not reused and no transition
                // is active. The player's current params are passed, before the new params are
                // bound below.
                if (!b2 && previousSelector != null && !b4) {
                    resolver.releaseSelector(previousSelector, player.getRichVideoPlayerParams());
                }
            } finally {
                TraceSection.end();
            }
            // With the touch-handler gate off, the 360 touch plugin is taken straight from the
            // player. With it on, the plugin comes from the selector's map further down.
            if (!featureConfig.isTouchHandlerEnabled() && params.is360Video()) {
                final InlineFeed360TouchPlugin touchPlugin = (InlineFeed360TouchPlugin) player.getPlugin(InlineFeed360TouchPlugin.class);
                if (touchPlugin != null) {
                    player.setVideoViewTouchHandler(touchPlugin);
                }
            }
            // Snapshot of the selector after plugin setup; when it is null, the touch and CTA
            // wiring further down is skipped.
            final RichVideoPlayerPluginSelector mountedSelector = player.getRichVideoPlayerPluginSelector();
            player.eventHandler = handler;
            player.setShouldCropToFit(cropToFit);
            player.setNeedCentering(centering);
            player.setBackgroundResource(backgroundRes);
            player.setPlayerOrigin(origin);
            player.setChannelEligibility(eligibility);
            player.setShouldCalculateTotalTimeSpent(timeSpent);
            // Falls back to INLINE_PLAYER when no player type prop is given.
            if (type != null) {
                player.setPlayerType(type);
            } else {
                player.setPlayerType(PlayerType.INLINE_PLAYER);
            }
            player.setRichVideoPlayerCallbackListener(callback);
            // Paired with videoBinderBase.unbind in onUnmount.
            videoBinderBase.bind(player, controllerBase);
            eventLogger.logVideoSurfaceInfo("autoplayComponentLogicBind", params.getVideoId(), origin, params.playerParams);
            // Records which player and container this mount owns. onUnmount compares getPlayerView
            // with its player to decide whether to clean up, and shouldUpdate forces an update
            // when getPlayerView is null.
            state.playerViewRef = (player == null) ? null : new WeakViewRef(player);
            state.mountedViewRef = (container == null) ? null : new WeakViewRef(container);
            final boolean b5 = featureConfig.isPlayerOriginEnabled(origin);
            final boolean b6 = transition != null;
            RichVideoPlayerParams appliedParams = params;
            TraceSection.begin("FeedVideoComponentSpec.bindVideoPlayer");
            try {
                // During a transition the params are rebuilt with CoverImageShouldHideKey. It is
                // true when the controller's last trigger is set and is not BY_PLAYER, for example
                // BY_AUTOPLAY; it is false when the trigger is null or BY_PLAYER.
                if (b6) {
                    final CoverPlayerConfigBuilder coverPlayerConfigBuilder = CoverPlayerConfigBuilder.from(params);
                    final PlaybackController3 playbackController = player.playbackController instanceof PlaybackController3 ? (PlaybackController3) player.playbackController : null;
                    boolean hideCover;
                    PlayReason eventTriggerType;
                    if (playbackController != null && (eventTriggerType = playbackController.eventTriggerType) != null
                            && eventTriggerType != PlayReason.BY_PLAYER) {
                        Ids.identity(player);
                        hideCover = true;
                    } else {
                        hideCover = false;
                    }
                    coverPlayerConfigBuilder.put("CoverImageShouldHideKey", hideCover);
                    appliedParams = coverPlayerConfigBuilder.build();
                }
                // Stores the player's event bus in the holder and binds it; onUnmount undoes this
                // only while the state still owns this player.
                if (busHolder != null) {
                    final VideoPlayerEventBus eventBus = busHolder.eventBus = player.getRichVideoPlayerEventBus();
                    busHolder.busBinder.bindEventBus(eventBus);
                }
                // Captured before binding so the debug line can show the sequence number before
                // and after.
                final String hexId = FeedVideoComponent.toHexId(player.playbackController);
                // When the video id changes and the player-type gate is off, new params are loaded
                // (under the origin gate) or played. Otherwise they are reloaded (under the origin
                // gate) or applied at once. Each branch leaves the block after one path.
                bindParams:
                {
                    if (!ObjectComparator.equalsSafe(appliedParams.getVideoId(), player.getVideoId())) {
                        String value;
                        VideoPlayer2 controller;
                        if (player != null && (controller = player.playbackController) != null) {
                            value = controller.getPlayerType().value;
                        } else {
                            value = null;
                        }
                        if (!featureConfig.isPlayerTypeEnabled(origin, value)) {
                            if (b5) {
                                // The lock on the player keeps the marker reset, params update and
                                // load together for other code that locks the same player.
                                synchronized (player) {
                                    // Uses the perf logger from the player's own scope and resets
                                    // the marker keyed by the player's hash code before new params
                                    // load.
                                    final VideoMountPerfLogger playerPerfLogger = (VideoMountPerfLogger) ServiceLocator.getScoped(6, 33019, player.scope);
                                    final int hashCode = player.hashCode();
                                    player.getPlayerOrigin();
                                    playerPerfLogger.resetMarker(hashCode);
                                    RichVideoPlayer.updateParams(player, appliedParams);
                                    RichVideoPlayer.loadParams(player, appliedParams, true, true, false);
                                    break bindParams;
                                }
                            }
                            player.playWithParams(appliedParams);
                            break bindParams;
                        }
                    }
                    if (b5) {
                        player.reloadParams(appliedParams);
                    } else {
                        player.applyParamsNow(appliedParams);
                    }
                }
                if (FeedVideoComponent.shouldLog(gatekeepers, gateProvider)) {
                    DebugLog.debug("FeedVideoComponentSpec", "bindVideoPlayer videoId[%s] rvp[%s] seq[%s]->[%s]", new Object[]{
                            appliedParams.getVideoId(), Integer.toHexString(player.hashCode()), hexId,
                            FeedVideoComponent.toHexId(player.playbackController)
                    });
                }
                // The playback-controller callback is set only when present, while the ad-break
                // and lifecycle listeners are assigned even when null, which clears earlier
                // values.
                if (controllerCallback != null) {
                    player.setPlaybackControllerSetCallback(controllerCallback);
                }
                player.setInstreamVideoAdBreakCallbackListener(adBreakCallback);
                player.adBreakListener = lifecycle;
                player.paramsListener = paramsListener;
            }
            finally {
                TraceSection.end();
            }
            // Both wiring steps read the plugin from the selector's map by class name and cast
            // only after an instanceof check.
            if (mountedSelector != null) {
                if (featureConfig.isTouchHandlerEnabled() && params.is360Video()) {
                    final RichVideoPlayerPluginSelector touchSelector = player.getRichVideoPlayerPluginSelector();
                    if (touchSelector != null) {
                        final RichVideoPlayerPlugin touchPlugin = (RichVideoPlayerPlugin) touchSelector.pluginMap.get(InlineFeed360TouchPlugin.class.getName());
                        if (touchPlugin instanceof InlineFeed360TouchPlugin) {
                            player.setVideoViewTouchHandler((InlineFeed360TouchPlugin) touchPlugin);
                        }
                    }
                }
                final RichVideoPlayerPluginSelector ctaSelector = player.getRichVideoPlayerPluginSelector();
                if (ctaSelector != null) {
                    final RichVideoPlayerPlugin ctaPlugin = (RichVideoPlayerPlugin) ctaSelector.pluginMap.get(InlineCtaEndscreenPlugin.class.getName());
                    if (ctaPlugin instanceof InlineCtaEndscreenPlugin) {
                        player.setupCTAPluginInternal((InlineCtaEndscreenPlugin) ctaPlugin);
                    }
                }
            }
            // Restores the position saved by onUnmount; zero or a negative value leaves the player
            // where it is.
            final int seekPosition = state.seekPosition;
            if (seekPosition > 0) {
                FeedVideoComponent.shouldLog(gatekeepers, gateProvider);
                player.seekTo(seekPosition, PlayReason.BY_AUTOPLAY);
            }
            // Adds every listener on each mount; onUnmount shown here does not remove them.
            if (playerListeners != null) {
                for (PlayerListener listener : (List<PlayerListener>) playerListeners) {
                    player.addPlayerListener(listener);
                }
            }
            // sourceBinder is a scoped service shared beyond this instance. If it is bound to a
            // different source or bus, both subscribers are removed and the binding cleared before
            // the new source and this player's bus are bound.
            if (featureConfig.isEventSourceEnabled()) {
                final Component lastComponent = componentContext.componentScope;
                if (((lastComponent == null) ? null : ((FeedVideoComponent) lastComponent).eventHandlerHolder) != null) {
                    final EventHandler eventSourceHolder = (lastComponent == null) ? null : ((FeedVideoComponent) lastComponent).eventHandlerHolder;
                    final VideoPlayerEventBus richVideoPlayerEventBus = player.getRichVideoPlayerEventBus();
                    if ((sourceBinder.source != null && sourceBinder.source != eventSourceHolder) || (sourceBinder.bus != null && sourceBinder.bus != richVideoPlayerEventBus)) {
                        if (sourceBinder.bus != null) {
                            sourceBinder.bus.unsubscribe(sourceBinder.eventHandlerSubscriber);
                            sourceBinder.bus.unsubscribe(sourceBinder.playerEventSubscriber);
                        }
                        sourceBinder.bus = null;
                        sourceBinder.source = null;
                    }
                    Preconditions.checkNotNull(eventSourceHolder);
                    sourceBinder.source = eventSourceHolder;
                    // The two subscribers are created once and reused, so subscribing and
                    // unsubscribing always refer to the same objects.
                    if (sourceBinder.playerEventSubscriber == null) {
                        sourceBinder.playerEventSubscriber = new EventSourcePlayerSubscriber(sourceBinder);
                    }
                    if (sourceBinder.eventHandlerSubscriber == null) {
                        sourceBinder.eventHandlerSubscriber = new EventHandlerSubscriber(sourceBinder);
                    }
                    Preconditions.checkNotNull(richVideoPlayerEventBus);
                    sourceBinder.bus = richVideoPlayerEventBus;
                    richVideoPlayerEventBus.subscribe(sourceBinder.playerEventSubscriber);
                    sourceBinder.bus.subscribe(sourceBinder.eventHandlerSubscriber);
                }
            }
            // The autoplay prop leads to one setPlayingState call with false and the BY_AUTOPLAY
            // reason.
            if (autoplay) {
                player.setPlayingState(false, PlayReason.BY_AUTOPLAY);
            }
            if (reason != null) {
                player.setOriginalPlayReason(reason);
            }
            // Starts playback for a channel-feed transition when the container's player changed
            // and the transition helper declines to transition this player.
            if (transition != null && container.previousPlayerView != container.playerView && transition.config.isChannelFeed
                    && !transition.transitionHelper.shouldTransition(player)) {
                player.playOrResume(PlayReason.BY_INLINE_CHANNEL_FEED_TRANSITION);
            }
        }
        finally {
            TraceSection.end();
            // Closes the mount marker in the finally block, pairing with the start above even when
            // a step throws.
            perfLogger.markerEnd(1900579, traceValue);
        }
    }

    /**
     * Reverses onMount. It pauses or stops playback, releases callbacks and bindings, saves the
     * seek position into the shared state, and removes event-source subscriptions; a detached
     * container skips all of it.
     */
    public final void onUnmount(final ComponentContext componentContext, final Object mountContent) {
        final MountContent container = (MountContent) mountContent;
        final RichVideoPlayerParams params = this.videoParams;
        final VideoBinderBase videoBinderBase = this.binder;
        final PersistentState state = this.stateHolder;
        final PlayerOrigin origin = this.playerOrigin;
        final InactivePlaybackController controllerCallback = this.playbackControllerCallback;
        final EventBusHolder busHolder = this.eventBusBinder;
        final ScopeSnapshot scope = this.provider;
        final EventSourceBinder sourceBinder = (EventSourceBinder) ServiceLocator.getScoped(7, 32992, scope);
        final Provider gateProvider = this.boolProvider;
        final FeatureGate2 featureConfig = (FeatureGate2) ServiceLocator.getScoped(8, 33008, scope);
        final GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator.getScoped(4, 41425, scope);
        final VideoEventLogger eventLogger = (VideoEventLogger) ServiceLocator.getScoped(6, 33096, scope);
        // Logged before the detached check, so it is written even when unmount is skipped.
        eventLogger.logVideoSurfaceInfo("onUnmount", params.getVideoId(), origin, params.playerParams);
        final RichVideoPlayer player = container.playerView;
        if (!container.isAttached) {
            DebugLog.debug("FeedVideoComponentSpec", "onUnmount videoId[%s] rvp[%s] is detached from its container[%s]. Skipping lifecycle method..", new Object[]{
                    params.getVideoId(), Ids.identity(player), Ids.identity(container)
            });
            return;
        }
        if (FeedVideoComponent.shouldLog(gatekeepers, gateProvider)) {
            DebugLog.debug("FeedVideoComponentSpec", "onUnmount videoId[%s] rvp[%s] seq[%s]", new Object[]{params.getVideoId(), Integer.toHexString(player.hashCode()), FeedVideoComponent.toHexId(player.playbackController)});
        }
        TraceSection.begin("FeedVideoComponentSpec.onUnmount");
        try {
            VideoPlayer2 controller;
            String value;
            if (player != null && (controller = player.playbackController) != null) {
                value = controller.getPlayerType().value;
            } else {
                value = null;
            }
            // With the player-type gate on, the video pauses when the origin gate is on and stops
            // otherwise; with it off, playback is left alone.
            if (featureConfig.isPlayerTypeEnabled(origin, value)) {
                if (featureConfig.isPlayerOriginEnabled(origin)) {
                    player.pauseVideo();
                } else {
                    player.stopVideo();
                }
            }
            // The controller callback is reset and the bus unbound only while the state still
            // points at this player, so a newer mount that took over the state is not disturbed.
            if (state.getPlayerView() == player) {
                if (controllerCallback != null) {
                    controllerCallback.playbackController = null;
                    controllerCallback.playRequested = false;
                    controllerCallback.playReason = PlayReason.BY_PLAYER;
                }
                if (busHolder != null) {
                    busHolder.eventBus = null;
                    busHolder.busBinder.unbindEventBus();
                }
            }
            player.setInstreamVideoAdBreakCallbackListener(null);
            player.adBreakListener = null;
            player.paramsListener = null;
            videoBinderBase.unbind(player);
            eventLogger.logVideoSurfaceInfo("autoplayComponentLogicUnbind", params.getVideoId(), origin, params.playerParams);
            // Saves the seek position for the next onMount and clears the references, so
            // shouldUpdate then sees no player view and forces a rebind.
            if (state.getPlayerView() == player) {
                state.playerViewRef = null;
                state.mountedViewRef = null;
                final int seekPosition = player.getSeekPosition();
                FeedVideoComponent.shouldLog(gatekeepers, gateProvider);
                state.seekPosition = seekPosition;
            }
            // Clears callbacks, the touch handler, the CTA endscreen plugin and the event handler
            // set during mount, so the pooled player carries nothing into its next mount.
            player.setRichVideoPlayerCallbackListener(null);
            final TouchHandler videoViewTouchHandler = player.touchHandler;
            if (videoViewTouchHandler != null) {
                videoViewTouchHandler.setParentGestureHandler(null);
                player.touchHandler = null;
            }
            player.getVideoPluginsManager().removePlugin(InlineCtaEndscreenPlugin.class);
            player.endscreenPlugin = null;
            player.eventHandler = null;
            // Unsubscribes both subscribers from the current bus and clears the binding, matching
            // the subscription made in onMount.
            if (featureConfig.isEventSourceEnabled()) {
                if (sourceBinder.bus != null) {
                    sourceBinder.bus.unsubscribe(sourceBinder.eventHandlerSubscriber);
                    sourceBinder.bus.unsubscribe(sourceBinder.playerEventSubscriber);
                }
                sourceBinder.bus = null;
                sourceBinder.source = null;
            }
        }
        finally {
            TraceSection.end();
        }
    }
}
