/*
 * A Litho component that mounts a video player's view into an AttachedVideoOwner container and
 * unmounts it again. createInitialState builds the mid-roll state, onPrepare builds a
 * PreparedState from prepareParams, and onMeasure sizes the component by aspect ratio and may
 * record the measured width and height. onMount gathers the props, the looked-up services and
 * those inter-stage values and passes them to mountVideo. mountVideo may swap in a player handed
 * over by a ready transition, wires buses and listeners, and then either only attaches the surface
 * listener or binds sources, seeks, sets volume and plays. onUnmount reverses the registrations
 * and may release the player, and shouldUpdate limits updates to changes of video id or data
 * source, or of player identity when a flag is on.
 */
package app.livingroom;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

/**
 * Props are public fields filled in through the builder from createBuilder. preparedState,
 * measuredWidth and measuredHeight are per-instance values from earlier stages;
 * copyInterStageState carries them forward and makeShallowCopy clears them.
 */
public final class GrootVideoComponent extends Component {
    /**
     * Default for pendingTransition, so mountVideo has an object for its isConsumed,
     * getPlayRequest and muteState calls when the builder sets no other value.
     */
    public static final PendingTransition DEFAULT_CALLBACK = new NoopPendingTransition();

    /**
     * Read by onMeasure for aspect-ratio measuring, and by mountVideo for the stories resize,
     * where a value of zero or less yields a {0, 0} size and no resize.
     */
    @Comparable(type = 0)
    public float aspectRatio;

    @Comparable(type = 13)
    public SurfaceAttachListener autoplayListener;

    @Comparable(type = 13)
    public PlayReason eventCause;

    @Comparable(type = 13)
    public VideoControllerBase playerBinder;

    @Comparable(type = 13)
    public ChannelEligibility playerEventListener;

    @Comparable(type = 13)
    public GrootPlayerListenersHelper playerHolder;

    @Comparable(type = 13)
    public PendingTransition pendingTransition = DEFAULT_CALLBACK;

    @Comparable(type = 13)
    public PlayerType stateListener;

    @Comparable(type = 13)
    public PrepareParams prepareParams;

    /**
     * Passed to mountVideo as z; in the stories fit it decides whether the width or the height is
     * recomputed from the aspect ratio.
     */
    @Comparable(type = 3)
    public boolean shouldCrop = true;

    /**
     * onPrepare asserts this is non-null, and onMount and onUnmount use it without a null check.
     * During mount a ready transition may hand over a different player in its place.
     */
    @Comparable(type = 13)
    public GrootPlayer videoPlayer;

    /**
     * Selects the container through getContainer and is checked by the break eligibility service.
     * An inline origin with shouldSkipInline set makes both mount and unmount return early.
     */
    @Comparable(type = 13)
    public PlayerOrigin surfaceKey;

    @Comparable(type = 13)
    public TextureViewProvider visibilityState;

    /**
     * Passed on mount to the player's setShouldCalculateTotalTimeSpent.
     */
    @Comparable(type = 3)
    public boolean debugLogEnabled;

    /**
     * Bus that mount registers the state updater and the prepared state on, and that unmount
     * unregisters them from. It is also set as the player's event bus and cleared to null on
     * unmount.
     */
    @Comparable(type = 13)
    public VideoPlayerEventBus callbackHolder;

    /** Props the rich video player component hands on with the player; the mounted surface keeps them for it. */
    @Comparable(type = 13)
    public PlayerLayoutStrategy layoutStrategy;

    @Comparable(type = 13)
    public RichVideoPlayerCallbackListener callbackListener;

    @Comparable(type = 13)
    public PlayerInfoLevel infoLevel;

    @Comparable(type = 13)
    public PlayerHandler handler;

    @Comparable(type = 3)
    public boolean forceMuted;

    @Comparable(type = 13)
    public PlayerOverlayConfig overlayConfig;

    @Comparable(type = 3)
    public boolean showControls;

    /**
     * Scope holder used for every ServiceLocator lookup in this class. It is built in the
     * constructor, so it exists before any lifecycle method runs.
     */
    public ScopeSnapshot injectorHolder;

    /**
     * Its Boolean value gates only the debug log in shouldUpdate.
     */
    public Provider shouldCalculateTotalTimeSpent;

    /**
     * Resolves the ServiceLocator from the given context once, and both the scope snapshot and the
     * provider depend on it.
     */
    public GrootVideoComponent(Context context) {
        super("GrootVideoComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injectorHolder = new ScopeSnapshot(5, serviceLocator);
        this.shouldCalculateTotalTimeSpent = ProviderFactory2.create(9912, serviceLocator);
    }

    /**
     * State container for this instance. makeShallowCopy gives each copy a new one, and
     * transferState moves the three values from the previous container.
     */
    @Comparable(type = 14)
    private MidRollState midRollState = new MidRollState();

    @Comparable(type = 13)
    public RichVideoPlayerParams videoInput;

    /**
     * Set in onPrepare and stays null when prepareParams is null; mountVideo fills and registers
     * it only when it is non-null.
     */
    public PreparedState preparedState;
    /**
     * measuredHeight and measuredWidth are written only when measureVideoSize is on. If either is
     * null, mountVideo skips all explicit sizing.
     */
    public Integer measuredHeight;
    public Integer measuredWidth;

    /**
     * The same GrootStateHolder instance is stored as state and also given to the
     * GrootVideoStateUpdater, so both refer to one object. The opt-in mid-roll flag starts at
     * false.
     */
    public final void createInitialState(ComponentContext i) {
        StateHolder5 j = new StateHolderImpl();
        StateHolder5 j2 = new StateHolderImpl();
        StateHolder5 j3 = new StateHolderImpl();

        GrootStateHolder p = new GrootStateHolder();
        j.set(p);

        j2.set(new GrootVideoStateUpdater(i, p));

        j3.set(false);

        MidRollState o = midRollState;
        o.animatorContainer = (GrootStateHolder) j.value;
        o.adBreakOptInMidRollStateChangeSubscriber = (GrootVideoStateUpdater) j2.value;
        o.shouldShowOptInMidRoll = (Boolean) j3.value;
    }

    /**
     * Builds the PreparedState before mount and stores it in preparedState for copyInterStageState
     * to carry forward.
     */
    public final void onPrepare(ComponentContext i) {
        StateHolder5 j = new StateHolder5();
        GrootPlayer cl = videoPlayer;
        PrepareParams w = prepareParams;
        VideoFeatureFlags e = (VideoFeatureFlags) ServiceLocator.lookup(2, 32988, injectorHolder);
        Assertions.assertNotNull(cl);
        TraceSection.begin("GrootVideoComponentSpec.onPrepare");
        if (w != null) {
            try {
                j.set(new PreparedState(w, e));
            } catch (Throwable t) {
                TraceSection.end();
                throw t;
            }
        }
        TraceSection.end();
        preparedState = (PreparedState) j.value;
    }

    /**
     * Static, and works only on its arguments: z is shouldCrop, z1 is the value for total-time
     * tracking, f2 holds transition and start-position data, and p and bta come from midRollState.
     */
    private static void mountVideo(AttachedVideoOwner n, RichVideoPlayerParams c3x, GrootPlayer cl, PlayerOrigin m, VideoPlayerEventBus chz, ChannelEligibility bjs, GrootPlayerListenersHelper c, float f, boolean z, PendingTransition f1, SurfaceAttachListener c5w, VideoControllerBase biw, PlayerType o, boolean z1, PlayReason l, TextureViewProvider mx, PlaybackCacheConfig f2, VideoFeatureFlags e, VideoEventLogger rm, BreakEligibilityChecker caw, PreparedState z2, Integer integer, Integer integer2, GrootStateHolder p, GrootVideoStateUpdater bta) {
        // Same early return as in onUnmount, so a skipped mount also gets no matching unmount
        // work.
        if (m.equals(PlayerOrigin.PLAYER_ORIGIN_INLINE) && e.shouldSkipInline()) {
            return;
        }
        // Only on eligible origins does the container get fetched, clipped to its outline and
        // marked attached, and this happens only while no attachedToken is held. The updater is
        // registered on the bus on each eligible mount.
        if (caw.isEligible(m)) {
            boolean hasToken = p.attachedToken != null;
            if (!hasToken) {
                p.view = n.getContainer(m);
                p.view.setClipToOutline(true);
                p.setAttached(true);
            }
            if (chz != null) {
                ((EventBus2) chz).register(bta);
            }
        }
        rm.logVideoSurfaceInfo("onMount", c3x.getKey(), m, c3x.videoPlayerParams);
        // Both measurements exist only when onMeasure ran with measureVideoSize on.
        if (integer != null && integer2 != null && e.measureVideoSize) {
            int width;
            int height;
            // With adjustStoriesSize off, the measured size is applied to every surface. With it
            // on, only FB_STORIES surfaces are sized and any other surface gets no explicit size.
            if (!e.adjustStoriesSize) {
                width = integer;
                height = integer2;
                n.setVideoSize(width, height, m, e.sizeOption());
            } else if (SurfaceType.FB_STORIES.toString().equals(m.surfaceType)) {
                // Recomputes the stories size from the aspect ratio; shouldCrop picks which side is adjusted
                int fittedHeight = integer2;
                int fittedWidth = integer;
                double ratio = f;
                int[] size;
                // Example: a box of 1080x1920 and ratio 16/9 give boxRatio 0.5625. With cropping,
                // ratio is greater than boxRatio, so width becomes ceil(1920*16/9) = 3414 and
                // height stays 1920. Without cropping, height becomes ceil(1080/(16/9)) = 608 and
                // width stays 1080.
                if (fittedWidth > 0 && fittedHeight > 0 && !(ratio <= 0.0)) {
                    double widthValue = fittedWidth;
                    double heightValue = fittedHeight;
                    double boxRatio = widthValue * 1.0 / heightValue;
                    if (ratio < boxRatio && !z || ratio > boxRatio && z) {
                        fittedWidth = (int) Math.ceil(heightValue * ratio);
                    } else {
                        fittedHeight = (int) Math.ceil(widthValue / ratio);
                    }
                    // The array holds height first and width second, which the reads below follow.
                    size = new int[]{fittedHeight, fittedWidth};
                } else {
                    size = new int[]{0, 0};
                }
                height = size[0];
                width = size[1];
                // A zero size from the invalid-input branch leaves the container unsized.
                if (height > 0 && width > 0) {
                    n.setVideoSize(width, height, m, e.sizeOption());
                }
            }
        }
        TraceSection.begin("GrootVideoComponentSpec.onMount");
        try {
            String s = c3x.videoPlayerParams.videoId;
            GrootPlayer maybeGetFbGrootPlayerForTransition = cl;
            TraceSection.begin("VideoStateManager.maybeGetFbGrootPlayerForTransition");
            // Any break keeps the prop player cl. The block runs to the end only when the
            // transition entry is ready, has a player, and that player has no params or the same
            // videoId, and only then is transitionPlayer assigned and used.
            transition: {
                GrootPlayer transitionPlayer;
                try {
                    if (f2.getTransitionEntry() == null || !((PluginRequest) f2.getTransitionEntry().second).isReady()) {
                        break transition;
                    }
                    PluginRequest second = (PluginRequest) f2.getTransitionEntry().second;
                    transitionPlayer = second.getPlayer();
                    if (transitionPlayer == null || transitionPlayer.getVideoPlayerParams() != null && !transitionPlayer.getVideoPlayerParams().videoId.equals(s)) {
                        break transition;
                    }
                    VideoPlayerEventBus transitionEventBus = second.getEventBus();
                    if (transitionEventBus != null) {
                        // Tells listeners on the transition's own bus that its player is being
                        // taken over, before the entry is consumed.
                        transitionEventBus.dispatch(new PlayerTransitionEvent());
                    }
                    PlaybackCacheConfig.consumeTransition(second);
                } finally {
                    TraceSection.end();
                }
                maybeGetFbGrootPlayerForTransition = transitionPlayer;
            }
            if (e.tagOriginalTextureView) {
                VideoPlayerParams params = c3x.videoPlayerParams;
                if (params.tagTextureView) {
                    String videoId = params.videoId;
                    CoverImageStats surfaceInfo = GrootPlayer.getPlayerLogEntry(maybeGetFbGrootPlayerForTransition, videoId, m);
                    if (surfaceInfo != null) {
                        // A null videoId is tagged as "Unknown.".
                        String tag = videoId == null ? "Unknown." : videoId;
                        surfaceInfo.extras.put(CoverMetricKey.ORIGINAL_TEXTURE_VIEW_TAG.value, tag);
                    }
                }
            }
            // The prepared state gets the current player state and the tracking info, and is
            // registered on the bus so it receives its events until unmount.
            if (z2 != null) {
                z2.playerState = maybeGetFbGrootPlayerForTransition.getPlayerState();
                if (c3x != null) {
                    VideoPlayerParams params = c3x.videoPlayerParams;
                    if (params != null) {
                        z2.trackingInfo = params.trackingInfo;
                    }
                }
                if (chz != null) {
                    ((EventBus2) chz).register(z2);
                }
            }
            if (o != null) {
                maybeGetFbGrootPlayerForTransition.setPlayerType(o);
            }
            if (l != null) {
                maybeGetFbGrootPlayerForTransition.setEventTrigger(l);
            }
            n.setVideoStateKey(c3x.getKey(), m);
            // The request stores the surface listener, bus and container wrapped in WeakReference,
            // while the controller is set directly.
            PluginRequest h = f2.obtainRequest(c3x.videoPlayerParams.videoId, m);
            ViewGroup group = n.getContainer(m);
            if (c5w != null) {
                h.surfaceListenerRef.set(new WeakReference<>(c5w));
            }
            h.eventBusRef.set(new WeakReference<>(chz));
            h.controller.set(biw);
            h.containerRef.set(new WeakReference<>(group));
            if (e.bindPlayerHost && c != null) {
                c.player = maybeGetFbGrootPlayerForTransition;
            }
            if (biw != null) {
                biw.bindPlayer(maybeGetFbGrootPlayerForTransition);
            }
            maybeGetFbGrootPlayerForTransition.setEventBus(chz);
            maybeGetFbGrootPlayerForTransition.playerOriginRef.set(m);
            PlayerStateTracker stateTracker = (PlayerStateTracker) maybeGetFbGrootPlayerForTransition.stateTrackerRef.get();
            if (stateTracker != null) {
                stateTracker.playerOrigin = m;
            }
            maybeGetFbGrootPlayerForTransition.setChannelEligibility(bjs);
            maybeGetFbGrootPlayerForTransition.setShouldCalculateTotalTimeSpent(z1);
            // Fast path: when no transition player was taken, a binder and listener exist, the
            // pending transition is not consumed and no play is requested, only the surface is
            // attached. No sources are bound, and no seek or play happens.
            if (maybeGetFbGrootPlayerForTransition == cl && biw != null && c5w != null && !f1.isConsumed() && !((Boolean) f1.getPlayRequest().first)) {
                maybeGetFbGrootPlayerForTransition.setEventBus(chz);
                c5w.onSurfaceAttached(n.getContainer(m), biw);
                if (e.trackTransitions) {
                    f2.finishTransition();
                }
            } else {
                // Full path: it binds sources, attaches the player view, then seeks, sets volume
                // and plays as requested.
                if (biw != null && c5w != null) {
                    c5w.onSurfaceAttached(n.getContainer(m), biw);
                    rm.logVideoSurfaceInfo("autoplayComponentLogicBind", c3x.getKey(), m, c3x.videoPlayerParams);
                }
                int startPosition = f2.getStartPosition(c3x.videoPlayerParams.videoId);
                maybeGetFbGrootPlayerForTransition.bindVideoSources(c3x);
                boolean reused = f2.isPlayerReused(maybeGetFbGrootPlayerForTransition, true);
                maybeGetFbGrootPlayerForTransition.attachPlayerViewInternal(n.getContainer(m), true, mx, reused);
                // Seeks only to a positive start position. With skipStoriesSeek on, FB_STORIES
                // surfaces never seek.
                if (startPosition > 0 && (!e.skipStoriesSeek || !SurfaceType.FB_STORIES.toString().equals(m.surfaceType))) {
                    Assertions.assertNotNull(maybeGetFbGrootPlayerForTransition);
                    maybeGetFbGrootPlayerForTransition.seekTo(startPosition, PlayReason.BY_AUTOPLAY);
                }
                Pair pair = f1.muteState;
                if (pair != null) {
                    // A muteState whose first value is true sets volume 0, and false sets volume
                    // 1.
                    maybeGetFbGrootPlayerForTransition.setVolume(((Boolean) pair.first).booleanValue() ? 0.0F : 1.0F);
                }
                if ((Boolean) f1.getPlayRequest().first) {
                    maybeGetFbGrootPlayerForTransition.play((PlayReason) f1.getPlayRequest().second);
                }
                // finishTransition runs whenever trackTransitions is on, and playAfterTransition
                // is checked only after it has returned true, so the extra play happens only when
                // both hold.
                if (e.trackTransitions && f2.finishTransition() && e.playAfterTransition) {
                    maybeGetFbGrootPlayerForTransition.play(PlayReason.BY_GROOT_TRANSITION);
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Always measures by aspect ratio. The output size is kept for mount only when
     * measureVideoSize is on; otherwise both fields become null.
     */
    public final void onMeasure(ComponentContext i, SizeSpec layout, int i2, int i3, MeasureOutput gv) {
        StateHolder5 j = new StateHolder5();
        StateHolder5 j2 = new StateHolder5();
        float f = aspectRatio;
        VideoFeatureFlags e = (VideoFeatureFlags) ServiceLocator.lookup(2, 32988, injectorHolder);
        TraceSection.begin("GrootVideoComponentSpec.onMeasure");
        try {
            LayoutHelper.measureWithAspectRatio(i2, i3, f, gv);
            if (e.measureVideoSize) {
                j.set(gv.width);
                j2.set(gv.height);
            }
        } finally {
            TraceSection.end();
        }
        measuredWidth = (Integer) j.value;
        measuredHeight = (Integer) j2.value;
    }

    public final int getType() {
        return 3;
    }

    public final Integer getMountContentType() {
        return VisibilityState2.VIEW;
    }

    /**
     * Tells the container whether explicit video sizing is in use, with the same flag that
     * onMeasure checks.
     */
    public final Object createMountContent(Context context) {
        VideoFeatureFlags e = (VideoFeatureFlags) ServiceLocator.lookup(2, 32988, injectorHolder);
        return new AttachedVideoOwner(context, e.measureVideoSize);
    }

    /**
     * Reads every prop, the inter-stage values and the mid-roll state into locals, and looks up
     * the four services mountVideo needs.
     */
    public final void onMount(ComponentContext i, Object content) {
        AttachedVideoOwner n = (AttachedVideoOwner) content;
        RichVideoPlayerParams c3x = videoInput;
        GrootPlayer cl = videoPlayer;
        PlayerOrigin m = surfaceKey;
        VideoPlayerEventBus chz = callbackHolder;
        ChannelEligibility bjs = playerEventListener;
        GrootPlayerListenersHelper c = playerHolder;
        float f = aspectRatio;
        boolean z = shouldCrop;
        PendingTransition f1 = pendingTransition;
        SurfaceAttachListener c5w = autoplayListener;
        VideoControllerBase biw = playerBinder;
        PlayerType o = stateListener;
        boolean z1 = debugLogEnabled;
        PlayReason l = eventCause;
        TextureViewProvider mx = visibilityState;
        ScopeSnapshot holder = injectorHolder;
        PlaybackCacheConfig f2 = (PlaybackCacheConfig) ServiceLocator.lookup(4, 32989, holder);
        VideoFeatureFlags e = (VideoFeatureFlags) ServiceLocator.lookup(2, 32988, holder);
        VideoEventLogger rm = (VideoEventLogger) ServiceLocator.lookup(3, 33096, holder);
        BreakEligibilityChecker caw = (BreakEligibilityChecker) ServiceLocator.lookup(0, 33030, holder);
        PreparedState z2 = preparedState;
        Integer integer = measuredWidth;
        Integer integer2 = measuredHeight;
        MidRollState state = midRollState;
        mountVideo(n, c3x, cl, m, chz, bjs, c, f, z, f1, c5w, biw, o, z1, l, mx, f2, e, rm, caw, z2, integer, integer2,
                state.animatorContainer, state.adBreakOptInMidRollStateChangeSubscriber);
    }

    public final boolean isMountSafe() {
        return true;
    }

    public final boolean isLayoutSafe() {
        return true;
    }

    public final boolean isPrepareSafe() {
        return true;
    }

    public final boolean canRetainInstance() {
        return true;
    }

    public final boolean canMeasureAsync() {
        return true;
    }

    public final boolean canPreallocate() {
        return true;
    }

    /**
     * Returns true when either input is null, the old videoId is null, the ids differ, the old
     * data source is null, or the data sources are not equal. Example: both inputs have id "a" and
     * equal sources, which gives false unless compareOnUpdate is on and the two player references
     * differ.
     */
    public final boolean shouldUpdate(Component gm, Component gm2) {
        GrootVideoComponent grootVideoComponent = (GrootVideoComponent) gm;
        GrootVideoComponent grootVideoComponent2 = (GrootVideoComponent) gm2;
        StateDiff nw = new StateDiff(grootVideoComponent == null ? null : grootVideoComponent.videoInput, grootVideoComponent2 == null ? null : grootVideoComponent2.videoInput);
        StateDiff nw2 = new StateDiff(grootVideoComponent == null ? null : grootVideoComponent.videoPlayer, grootVideoComponent2 != null ? grootVideoComponent2.videoPlayer : null);
        VideoFeatureFlags e = (VideoFeatureFlags) ServiceLocator.lookup(2, 32988, injectorHolder);
        Provider logProvider = shouldCalculateTotalTimeSpent;
        RichVideoPlayerParams c3x = (RichVideoPlayerParams) nw.previous;
        RichVideoPlayerParams c3x2 = (RichVideoPlayerParams) nw.next;
        VideoDataSource videoDataSource = null;
        VideoDataSource videoDataSource2 = c3x != null ? c3x.videoPlayerParams.dataSource : null;
        if (c3x2 != null) {
            videoDataSource = c3x2.videoPlayerParams.dataSource;
        }
        boolean z = c3x == null || c3x2 == null || c3x.videoPlayerParams.videoId == null || !c3x.videoPlayerParams.videoId.equals(c3x2.videoPlayerParams.videoId) || videoDataSource2 == null || !videoDataSource2.equals(videoDataSource);
        if (e.compareOnUpdate && !z) {
            // Compares player references only, not equality.
            z = nw2.previous != nw2.next;
        }
        // The log runs only when the provider yields true and both inputs exist, since it reads
        // both videoIds.
        if ((Boolean) logProvider.get() && c3x != null && c3x2 != null) {
            Logger2.log("GrootVideoComponentSpec", "shouldUpdate videoId[%s]->[%s] %s",
                    new Object[]{c3x.videoPlayerParams.videoId, c3x2.videoPlayerParams.videoId, z});
        }
        return z;
    }

    /**
     * Clears the copied inter-stage values and gives the copy its own MidRollState, so the
     * original and the copy never share one state container.
     */
    @Override
    public final Component makeShallowCopy() {
        GrootVideoComponent grootVideoComponent = (GrootVideoComponent) super.makeShallowCopy();
        grootVideoComponent.measuredHeight = null;
        grootVideoComponent.measuredWidth = null;
        grootVideoComponent.preparedState = null;
        grootVideoComponent.midRollState = new MidRollState();
        return grootVideoComponent;
    }

    /**
     * Copies all three mid-roll values, keeping the same holder and updater instances across
     * component generations.
     */
    public final void transferState(StateContainer gm, StateContainer gm2) {
        MidRollState previous = (MidRollState) gm;
        MidRollState next = (MidRollState) gm2;
        next.adBreakOptInMidRollStateChangeSubscriber = previous.adBreakOptInMidRollStateChangeSubscriber;
        next.animatorContainer = previous.animatorContainer;
        next.shouldShowOptInMidRoll = previous.shouldShowOptInMidRoll;
    }

    /**
     * Runs in this order: reset the holder, unregister from the bus, detach the listener and the
     * player view, clear the bus, the host and the state key, optionally release the player, then
     * clear the transitioning flag.
     */
    public final void onUnmount(ComponentContext i, Object content) {
        AttachedVideoOwner n = (AttachedVideoOwner) content;
        RichVideoPlayerParams c3x = videoInput;
        GrootPlayer cl = videoPlayer;
        EventBus2 a = callbackHolder;
        PlayerOrigin m = surfaceKey;
        GrootPlayerListenersHelper c = playerHolder;
        SurfaceAttachListener c5w = autoplayListener;
        ScopeSnapshot holder = injectorHolder;
        PlaybackCacheConfig f = (PlaybackCacheConfig) ServiceLocator.lookup(4, 32989, holder);
        VideoFeatureFlags e = (VideoFeatureFlags) ServiceLocator.lookup(2, 32988, holder);
        VideoEventLogger rm = (VideoEventLogger) ServiceLocator.lookup(3, 33096, holder);
        ViewerCountConfig gatingConfig = (ViewerCountConfig) ServiceLocator.lookup(1, 32870, holder);
        PreparedState z = preparedState;
        MidRollState o = midRollState;
        GrootStateHolder animatorContainer = o.animatorContainer;
        GrootVideoStateUpdater adBreakOptInMidRollStateChangeSubscriber = o.adBreakOptInMidRollStateChangeSubscriber;
        // Matches the early return in mountVideo, and runs before the holder reset, so skipped
        // surfaces keep their holder state.
        if (m.equals(PlayerOrigin.PLAYER_ORIGIN_INLINE) && e.shouldSkipInline()) {
            return;
        }
        animatorContainer.reset();
        rm.logVideoSurfaceInfo("onUnmount", c3x.getKey(), m, c3x.videoPlayerParams);
        TraceSection.begin("GrootVideoComponentSpec.onUnmount");
        try {
            if (a != null) {
                if (z != null) {
                    a.unregister(z);
                }
                if (adBreakOptInMidRollStateChangeSubscriber != null) {
                    a.unregister(adBreakOptInMidRollStateChangeSubscriber);
                }
            }
            if (c5w != null) {
                c5w.onSurfaceDetached(n.getContainer(m));
            }
            rm.logVideoSurfaceInfo("autoplayComponentLogicUnbind", c3x.getKey(), m, c3x.videoPlayerParams);
            GrootPlayer.detachPlayerViewInternal(cl, n.getContainer(m), false);
            cl.setEventBus(null);
            if (e.bindPlayerHost && c != null) {
                c.player = null;
            }
            n.currentStateKey.set(null);
            if (e.releaseOnUnmount) {
                // Release mode 0 always releases. Any other mode releases only for an input that
                // is not detached and when the config boolean is true.
                if (e.unmountReleaseMode != 0) {
                    if (c3x != null && !c3x.isDetached()) {
                        // The config value is read once and cached on gatingConfig; later unmounts
                        // reuse it.
                        if (gatingConfig.releaseUnattached == null) {
                            gatingConfig.releaseUnattached = ((ConfigReader) ServiceLocator.lookup(0, 41425, gatingConfig.injector)).getBoolean(286375535974674L);
                        }
                        if (gatingConfig.releaseUnattached) {
                            cl.release();
                        }
                    }
                } else {
                    cl.release();
                }
            }
            if (e.trackTransitions) {
                f.setTransitioning(false);
            }
        } finally {
            TraceSection.end();
        }
    }

    public final StateContainer getStateContainer() {
        return midRollState;
    }

    /**
     * Carries the prepared state and sizes from the component that went through prepare and
     * measure to the one being mounted.
     */
    public final void copyInterStageState(Component gm) {
        GrootVideoComponent grootVideoComponent = (GrootVideoComponent) gm;
        measuredHeight = grootVideoComponent.measuredHeight;
        measuredWidth = grootVideoComponent.measuredWidth;
        preparedState = grootVideoComponent.preparedState;
    }

    /**
     * Short-circuits on the same instance, a different class or equal ids. It then compares the
     * listed props null-safely and the three mid-roll values.
     */
    @Override
    public final boolean isEquivalentTo(Component gm) {
        if (this == gm) {
            return true;
        }
        if (gm == null || getClass() != gm.getClass()) {
            return false;
        }
        GrootVideoComponent c = (GrootVideoComponent) gm;
        if (super.id == ((Component) c).id) {
            return true;
        }
        if (autoplayListener != null ? !autoplayListener.equals(c.autoplayListener) : c.autoplayListener != null) {
            return false;
        }
        if (playerEventListener != null ? !playerEventListener.equals(c.playerEventListener) : c.playerEventListener != null) {
            return false;
        }
        if (videoPlayer != null ? !videoPlayer.equals(c.videoPlayer) : c.videoPlayer != null) {
            return false;
        }
        if (playerHolder != null ? !playerHolder.equals(c.playerHolder) : c.playerHolder != null) {
            return false;
        }
        if (pendingTransition != null ? !pendingTransition.equals(c.pendingTransition) : c.pendingTransition != null) {
            return false;
        }
        if (eventCause != null ? !eventCause.equals(c.eventCause) : c.eventCause != null) {
            return false;
        }
        if (stateListener != null ? !stateListener.equals(c.stateListener) : c.stateListener != null) {
            return false;
        }
        if (surfaceKey != null ? !surfaceKey.equals(c.surfaceKey) : c.surfaceKey != null) {
            return false;
        }
        if (prepareParams != null ? !prepareParams.equals(c.prepareParams) : c.prepareParams != null) {
            return false;
        }
        if (callbackHolder != null ? !callbackHolder.equals(c.callbackHolder) : c.callbackHolder != null) {
            return false;
        }
        if (videoInput != null ? !videoInput.equals(c.videoInput) : c.videoInput != null) {
            return false;
        }
        if (debugLogEnabled != c.debugLogEnabled || shouldCrop != c.shouldCrop) {
            return false;
        }
        if (visibilityState != null ? !visibilityState.equals(c.visibilityState) : c.visibilityState != null) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(aspectRatio, c.aspectRatio) != 0) {
            return false;
        }
        if (playerBinder != null ? !playerBinder.equals(c.playerBinder) : c.playerBinder != null) {
            return false;
        }
        GrootVideoStateUpdater adBreakOptInMidRollStateChangeSubscriber = midRollState.adBreakOptInMidRollStateChangeSubscriber;
        if (adBreakOptInMidRollStateChangeSubscriber != null
                ? !adBreakOptInMidRollStateChangeSubscriber.equals(c.midRollState.adBreakOptInMidRollStateChangeSubscriber)
                : c.midRollState.adBreakOptInMidRollStateChangeSubscriber != null) {
            return false;
        }
        GrootStateHolder animatorContainer = midRollState.animatorContainer;
        if (animatorContainer != null
                ? !animatorContainer.equals(c.midRollState.animatorContainer)
                : c.midRollState.animatorContainer != null) {
            return false;
        }
        Boolean shouldShowOptInMidRoll = midRollState.shouldShowOptInMidRoll;
        if (shouldShowOptInMidRoll != null
                ? !shouldShowOptInMidRoll.equals(c.midRollState.shouldShowOptInMidRoll)
                : c.midRollState.shouldShowOptInMidRoll != null) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to isEquivalentTo, so both equality paths give the same result.
     */
    public final boolean isEquivalent(Object o) {
        return ((Component) this).isEquivalentTo((Component) o);
    }

    /**
     * Creates the component with the Android context so its constructor resolves the services, and
     * starts the builder with a cleared BitSet.
     */
    public static ComponentBuilderCBuilderShape3_0S0300000 createBuilder(ComponentContext i) {
        ComponentBuilderCBuilderShape3_0S0300000 s65 = new ComponentBuilderCBuilderShape3_0S0300000(13);
        GrootVideoComponent grootVideoComponent = new GrootVideoComponent(i.androidContext);
        ((ComponentBuilder) s65).init(i, 0, 0, grootVideoComponent);
        s65.A02 = grootVideoComponent;
        ((BitSet) s65.A00).clear();
        return s65;
    }
}
