/*
 * Decides, from composer events and model changes, whether the video preview is shown, reloaded,
 * paused or hidden, and applies that to the player. onComposerEvent and onModelChanged route to
 * showPreview, which inflates the player through setPlayerVisibility. It then either starts
 * playback at once or, if a video is still playing, queues a PlaybackScaleAnimation whose task
 * later calls startPlayback. hidePlayer hides, pauses and releases, and PlayerHideTask also runs
 * it at the end of a card-out transition. playerView, videoPlayer, aspectRatio, progressBar and
 * isPlaybackSuspended carry state between calls, and every composer access goes through a weak
 * reference that must still hold its target.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Drives the composer's video preview. The player view is inflated from the stub on first show.
 * One of two paths is then used for the whole lifetime: the InspirationVideoPlayer session, or
 * RichVideoPlayer with a VideoPlugin. Which one is chosen by useInspirationPlayer.
 */
public final class VideoPreviewController2 implements ComposerLifecycleListener, CallerContextable {
    /**
     * Passed to the cover image plugin and to every rich player params build in startPlayback.
     */
    public static final CallerContext callerContext;
    public static final Logger3 logger;
    /**
     * Display width over height, cached by startPlayback. 0.0 means not yet computed; for example,
     * a 1080×2340 display stores about 0.4615.
     */
    public double fallbackAspectRatio;
    /**
     * The aspect ratio last applied to the player's layout. It starts at 0, so the first item with
     * a real ratio resizes the view. Only showPreview changes it.
     */
    public float aspectRatio;
    /**
     * Assigned only when useInspirationPlayer is true, at first inflation, and stays null
     * otherwise.
     */
    public InspirationVideoPlayer videoPlayer;
    /**
     * Null until the first VISIBLE request inflates the stub. Most methods skip their work while
     * it is null.
     */
    public RichVideoPlayer playerView;
    /**
     * Created together with the player and added as a plugin. onModelChanged rewrites its trim
     * window when the trim changes.
     */
    public PlaybackProgressBar progressBar;
    private final ViewHolderSlot controllerSlot;
    private final ViewStub playerStub;
    public ScopeSnapshot serviceContext;
    /**
     * Set by SUSPENDED and cleared by RESUMED. While it is set, onModelChanged does not reload the
     * preview for a media change.
     */
    public boolean isPlaybackSuspended;
    private PlaybackController4 playerController;
    /**
     * Weak, so the controller does not keep the composer alive. Each use calls checkNotNull, so a
     * use after the holder is collected throws.
     */
    public WeakReference composerRef;
    public boolean useInspirationPlayer;

    static {
        callerContext = CallerContext.A05(VideoPreviewController2.class);
        logger = Logger3.forClass(VideoPreviewController2.class);
    }

    public VideoPreviewController2(InjectorContext injectorContext_Ref, ComposerStateHolder composerStateHolder_Ref,
                                   ViewStub viewStub_Ref, ViewHolderSlot viewSlot_Ref) {
        super();
        this.serviceContext = new ScopeSnapshot(0x11, injectorContext_Ref);
        this.playerStub = viewStub_Ref;
        this.controllerSlot = viewSlot_Ref;
        Preconditions.checkNotNull(composerStateHolder_Ref);

        this.composerRef = new WeakReference<ComposerStateHolder>(composerStateHolder_Ref);
        // Read once from the experiment gate. Later changes of the gate do not switch paths for
        // this controller.
        this.useInspirationPlayer =
                ((InspirationQuickExperiments) ServiceLocator.get(0x2, 0x46c8, this.serviceContext)).isSdkSupported();
    }

    /**
     * Creates the controller on the first call and returns the same instance afterwards, so the
     * three subscribers added in setPlayerVisibility come from one controller. The composer holder
     * must still be reachable on that first call.
     */
    private PlaybackController4 getPlayerController() {
        if (this.playerController == null) {
            APAProviderShape0S0000000 provider =
                    (APAProviderShape0S0000000) ServiceLocator.get(0xe, 0x6890, this.serviceContext);
            Object ref2 = this.composerRef.get();
            Preconditions.checkNotNull(ref2);
            ComposerModelHolder holder = (ComposerModelHolder) ref2;
            PlayerCallbacks cb = new PlayerCallbacks(this);
            PlaybackController4 controller = new PlaybackController4(provider, holder, cb);
            this.playerController = controller;
            return controller;
        }
        return this.playerController;
    }

    /**
     * The inspiration path calls pausePlayback on the session, not the pause() that pause() uses.
     * The rich path pauses only a view that reports it is playing, with reason BY_USER.
     */
    private final void pausePlayback() {
        if (this.useInspirationPlayer) {
            if (this.videoPlayer != null) {
                this.videoPlayer.pausePlayback();
                return;
            }
            return;
        }
        if (this.isPlayerAvailable() && this.playerView.playbackController.getPlayerState().isPlaying()) {
            this.playerView.pause(PlayReason.BY_USER);
        }
    }

    /**
     * With no player yet, only View.VISIBLE inflates one; any other value is ignored.
     * Inflation happens once, because a ViewStub cannot be inflated a second time.
     */
    private void setPlayerVisibility(int visibility) {
        if (this.playerView != null || visibility == View.VISIBLE) {
            if (this.playerView == null) {
                RichVideoPlayer player = (RichVideoPlayer) this.playerStub.inflate();
                this.playerView = player;
                // Inspiration path: builds a prefetch session on the inflated view and hands its
                // player to the object in controllerSlot, which must implement VideoPlayerHost2.
                if (this.useInspirationPlayer) {
                    ScopeSnapshot snapshot = this.serviceContext;
                    APAProviderShape0S0000000 provider =
                            (APAProviderShape0S0000000) ServiceLocator.get(0xd, 0x66c5, snapshot);
                    InspirationQuickExperiments gate =
                            (InspirationQuickExperiments) ServiceLocator.get(0x2, 0x46c8, snapshot);
                    boolean textToolEnabled = gate.isTextToolEnabled();
                    PrefetchSession prefetch =
                            new PrefetchSession((Context) ServiceLocator.get(1, 0xa190, this.serviceContext), player, CameraLoggerHolder.getInstance(provider), new MediaPluginFactory(provider, TraceConfigFactory.create(provider)), textToolEnabled);
                    this.videoPlayer = prefetch.session;
                    VideoPlayerHost2 host = (VideoPlayerHost2) this.controllerSlot.get();
                    host.setVideoPlayer(this.videoPlayer);
                } else {
                    // Only the rich path adds a VideoPlugin.
                    VideoPlugin plugin = new VideoPlugin((Context) ServiceLocator.get(1, 0xa190, this.serviceContext));
                    player.addPlugin(plugin);
                }
                // The cover image and progress bar are added on both paths. The loading indicator
                // is added only when the feature gate is on.
                CoverImagePlugin coverImage = new CoverImagePlugin((Context) ServiceLocator.get(1, 0xa190, this.serviceContext), callerContext, null);
                this.playerView.addPlugin(coverImage);
                FeatureGate2 featureGate = (FeatureGate2) ServiceLocator.get(0xa, 0x80f0, this.serviceContext);
                if (featureGate.isEnabled()) {
                    LoadingIndicatorPlugin loadingIndicator =
                            new LoadingIndicatorPlugin((Context) ServiceLocator.get(1, 0xa190, this.serviceContext));
                    this.playerView.addPlugin(loadingIndicator);
                }
                this.progressBar = new PlaybackProgressBar((Context) ServiceLocator.get(1, 0xa190, this.serviceContext), null, 0);
                this.playerView.addPlugin(this.progressBar);
                RichVideoPlayer finalPlayer = this.playerView;
                // The callback listener and the controller's three handlers are attached once, at
                // inflation, so later shows reuse them.
                PlayerCallbackListener listener = new PlayerCallbackListener(this);
                finalPlayer.setRichVideoPlayerCallbackListener(listener);
                finalPlayer.addSubscriber(this.getPlayerController().startHandler);
                finalPlayer.addSubscriber(this.getPlayerController().toggleHandler);
                finalPlayer.addSubscriber(this.getPlayerController().refreshHandler);
            }
            // Origin and visibility are applied on every call once a view exists, including hides.
            this.playerView.setPlayerOrigin(PlayerOrigin.INSPIRATION);
            this.playerView.setVisibility(visibility);
            return;
        }
    }

    /**
     * Visibility is set to GONE first. If no player was ever inflated, that call does nothing
     * and nothing is paused or released.
     */
    public static void hidePlayer(VideoPreviewController2 controller_Ref) {
        controller_Ref.setPlayerVisibility(View.GONE);
        if (controller_Ref.playerView != null) {
            // On the inspiration path this pauses the session, while releasePlayer still acts on
            // the view.
            controller_Ref.pausePlayback();
            controller_Ref.playerView.releasePlayer();
        }
    }

    /**
     * Loads media_Ref into the player of the active path. On the inspiration path videoPlayer must
     * be set, and on the rich path playerView must be inflated. showPreview ensures both by making
     * the player visible first. It is called directly from showPreview, or later through
     * PlaybackStartTask.
     */
    public static void startPlayback(VideoPreviewController2 controller_Ref, MediaItem media_Ref) {
        Object ref2 = controller_Ref.composerRef.get();
        Preconditions.checkNotNull(ref2);
        ComposerStateHolder stateHolder = (ComposerStateHolder) ref2;
        ComposerModelHolder modelHolder = (ComposerModelHolder) stateHolder;
        AudienceEducatorEnabledCheck model = (AudienceEducatorEnabledCheck) modelHolder.getComposerModel();
        ComposerModelImpl mImpl = (ComposerModelImpl) model;
        // When the preview is not paused, marker points are logged and, in the rich path, play()
        // runs at the end. When it is paused, the inspiration player is paused right after its URI
        // is set.
        boolean isReady = mImpl.getPlaybackState().isPaused;
        if (!isReady) {
            Analytics analytics = (Analytics) ServiceLocator.get(0xf, 0x46ce, controller_Ref.serviceContext);
            // The marker point is added only while the performance logger reports that marker as
            // active.
            if (((QuickPerformanceLogger) ServiceLocator.get(0, 0xa273, analytics.injector)).checkState(0xb60015)) {
                ((QuickPerformanceLogger) ServiceLocator.get(0, 0xa273, analytics.injector)).markerPoint(0xb60015, "play_video_requested");
            }
            CameraLaunchLogger captureBtnState = (CameraLaunchLogger) ServiceLocator.get(3, 0x46d1, controller_Ref.serviceContext);
            String marker = StringConstants3.$const$string(0x206);
            CameraLaunchLogger.pointMarker(captureBtnState, marker);
        }
        if (controller_Ref.useInspirationPlayer) {
            // Network URIs are passed with the media's stored width and height. Local URIs are set
            // by URI alone.
            if (UriParser2.isNetworkUri(media_Ref.A08())) {
                InspirationVideoPlayer in = controller_Ref.videoPlayer;
                Uri dest = media_Ref.A08();
                int width = media_Ref.A0B().mWidth;
                int height = media_Ref.A0B().mHeight;
                in.setVideoUriWithSize(dest, width, height, 0);
            } else {
                controller_Ref.videoPlayer.setVideoUri(media_Ref.A08());
            }
            if (isReady) {
                controller_Ref.videoPlayer.pause();
            }
        } else {
            boolean isValid = UriParser2.isNetworkUri(media_Ref.A08());
            VideoDataSourceBuilder sourceBuilder = new VideoDataSourceBuilder();
            Uri source = media_Ref.A08();
            if (!isValid) {
                // Local files get a random session query parameter, so each call yields a distinct
                // URI even for the same file.
                source = source.buildUpon().appendQueryParameter("session", UuidGenerator.generate().toString()).build();
            }
            sourceBuilder.uri = source;
            // Network sources get type 0 and local ones type 2.
            int sourceType = isValid ? 0 : 2;
            sourceBuilder.sourceType = sourceType;
            VideoDataSource dataSource = sourceBuilder.build();
            VideoPlayerParamsBuilder paramsBuilder = VideoPlayerParams.newBuilder();
            paramsBuilder.dataSource = dataSource;
            paramsBuilder.isTransient = true;
            paramsBuilder.autoStart = true;
            paramsBuilder.playbackMode = 2;
            VideoPlayerParams player = paramsBuilder.buildParams();
            CoverPlayerConfigBuilder coverBuilder = new CoverPlayerConfigBuilder();
            coverBuilder.params = player;
            double aspectRatio;
            // The aspect ratio is chosen in three steps: the item's own ratio unless it is NaN,
            // then width over height when both are nonzero (1920×1080 gives about 1.778), then the
            // cached display ratio.
            if (!Float.isNaN(media_Ref.A03())) {
                aspectRatio = media_Ref.A03();
            } else {
                int mWidth = media_Ref.A0B().mWidth;
                int mHeight = media_Ref.A0B().mHeight;
                if (mWidth != 0 && mHeight != 0) {
                    aspectRatio = (double) mWidth / (double) mHeight;
                } else {
                    // Fall back to the display's aspect ratio, computed once.
                    if (controller_Ref.fallbackAspectRatio == 0.0) {
                        Point displaySize = new Point();
                        Context ctx = (Context) ServiceLocator.get(1, 0xa190, controller_Ref.serviceContext);
                        String svcName = "window";
                        Object wmObj = ctx.getSystemService(svcName);
                        WindowManager wm = (WindowManager) wmObj;
                        wm.getDefaultDisplay().getSize(displaySize);
                        double widthFloat = (double) displaySize.x;
                        double heightFloat = (double) displaySize.y;
                        double computedAspect = widthFloat / heightFloat;
                        controller_Ref.fallbackAspectRatio = computedAspect;
                    }
                    aspectRatio = controller_Ref.fallbackAspectRatio;
                }
            }
            coverBuilder.aspectRatio = aspectRatio;
            coverBuilder.callerContext = callerContext;
            if (isValid) {
                // Network media: a VideoItem's own cover URI is used if present, otherwise the URI
                // from the item's media data.
                Uri videoCover = media_Ref instanceof VideoItem ? ((VideoItem) media_Ref).A0H() : null;
                Uri coverUri = videoCover == null ? media_Ref.A00.mMediaData.A02() : videoCover;
                ImageRequest2 coverReq = ImageRequest2.fromUri(coverUri);
                coverBuilder.putExtra("CoverImageParamsKey", coverReq);
            } else {
                // Local media: the cover request points at the same file. fileUri is read fresh
                // from the item, so it carries no session parameter.
                Uri fileUri = media_Ref.A08();
                Uri cover = Uri.fromFile(new File(fileUri.getPath()));
                ImageRequest2 coverReq = ImageRequest2.fromUri(cover);
                coverBuilder.putExtra("CoverImageParamsKey", coverReq);
            }
            Object ref13 = controller_Ref.composerRef.get();
            Preconditions.checkNotNull(ref13);
            ComposerModelHolder holder3 = (ComposerModelHolder) ((ComposerStateHolder) ref13);
            AudienceEducatorEnabledCheck model3 = (AudienceEducatorEnabledCheck) holder3.getComposerModel();
            AttachmentListSupplier listSupplier3 = (AttachmentListSupplier) model3;
            // The trim comes from the current composer model, not from media_Ref.
            VideoTrimParams trimParams2 = InspirationAudioHelper.getVideoParams(listSupplier3).trimParams;
            applyTrim:
            {
                // Without trim bounds no trim extras are set. With them, A01 becomes the start and
                // A00 the end.
                if (!VideoTrimUtil.hasTrimBounds(trimParams2)) {
                    break applyTrim;
                }
                int startPos = trimParams2.A01;
                coverBuilder.putExtra("TrimStartPosition", startPos);
                int endPos = trimParams2.A00;
                coverBuilder.putExtra("TrimEndPosition", endPos);
            }
            RichVideoPlayerParams richParams = coverBuilder.build();
            controller_Ref.playerView.setPlayerParams(richParams);
            // Explicit play only when the preview is not paused. The params were built with autoStart
            // already set.
            if (!isReady) {
                controller_Ref.play();
            }
        }
    }

    /**
     * Shows the item in the preview, and does nothing unless the model reports the audience
     * educator enabled. flag_Ref asks to release an existing player first. Callers pass
     * !useInspirationPlayer, so this happens only on the rich path.
     */
    private void showPreview(MediaItem item_Ref, boolean flag_Ref) {
        Object ref2 = this.composerRef.get();
        Preconditions.checkNotNull(ref2);
        ComposerStateHolder sHolder = (ComposerStateHolder) ref2;
        ComposerModelHolder mHolder = (ComposerModelHolder) sHolder;
        AudienceEducatorEnabledCheck model = (AudienceEducatorEnabledCheck) mHolder.getComposerModel();
        boolean isEnabled = model.isAudienceEducatorEnabled();
        if (isEnabled) {
            if (flag_Ref && this.playerView != null) {
                this.pausePlayback();
                this.playerView.releasePlayer();
            }
            // The two perf points are logged just before and after setPlayerVisibility, so any
            // inflation falls between them.
            PerfMarkerLogger perfLog = (PerfMarkerLogger) ServiceLocator.get(0x10, 0x46b5, this.serviceContext);
            String pointLabel = StringConstants3.$const$string(0x3f0);
            perfLog.logPoint(pointLabel);
            this.setPlayerVisibility(View.VISIBLE);
            perfLog = (PerfMarkerLogger) ServiceLocator.get(0x10, 0x46b5, this.serviceContext);
            pointLabel = StringConstants3.$const$string(0x3ef);
            perfLog.logPoint(pointLabel);
            RichVideoPlayer player = this.playerView;
            if (player != null) {
                boolean isPlaying = player.isPlaying();
                boolean needsStart = !isPlaying;
                // If the view is still playing, starting the new item is deferred to a
                // PlaybackScaleAnimation listener (scale 0.99 to 1.0) that posts startPlayback
                // when it runs. Otherwise the item starts now.
                if (!needsStart) {
                    PlaybackScaleAnimation animTask = new PlaybackScaleAnimation(this, 0.99F, 1.0F, item_Ref);
                    this.playerView.addListener(animTask);
                } else {
                    VideoPreviewController2.startPlayback(this, item_Ref);
                }
                Object ref12 = this.composerRef.get();
                Preconditions.checkNotNull(ref12);
                ComposerStateHolder stateRef = (ComposerStateHolder) ref12;
                ComposerModelHolder modelHolder2 = (ComposerModelHolder) stateRef;
                AudienceEducatorEnabledCheck model2 = (AudienceEducatorEnabledCheck) modelHolder2.getComposerModel();
                AttachmentListSupplier suppliedAttachments = (AttachmentListSupplier) model2;
                // On every show the mute state is taken from the composer's video params.
                boolean muted = InspirationAudioHelper.getVideoParams(suppliedAttachments).videoMuted;
                this.setPlayerMuted(muted);
                float itemAspect = item_Ref.A03();
                // The layout is recomputed only when the item's ratio differs from the last one
                // applied. NaN never equals the cached value, so a NaN ratio takes this branch on
                // every call.
                boolean factor = itemAspect != this.aspectRatio;
                if (factor) {
                    // A zero or NaN ratio is reported, but the layout below still proceeds.
                    if (itemAspect == 0.0F || Float.isNaN(itemAspect)) {
                        ErrorReporter7 errReporter = (ErrorReporter7) ServiceLocator.getLazy(0x4247, this.serviceContext);
                        String errKey = "inspirations_invalid_video_aspect_ratio";
                        String errMsg = StringUtil2.format("Tried to display a video but aspect ratio was ", itemAspect);
                        errReporter.report(errKey, errMsg);
                    }
                    RichVideoPlayer player2 = this.playerView;
                    ViewGroup.LayoutParams layoutParams = player2.getLayoutParams();
                    Config2 config = (Config2) ServiceLocator.get(0, 0x4692, this.serviceContext);
                    int parentWidth = config.getWidth();
                    // The width always matches the configured width. The height is the configured
                    // height when the text tool is on, otherwise width divided by the ratio; for
                    // example, 1080 / 0.5625 gives 1920.
                    layoutParams.width = parentWidth;
                    layoutParams = this.playerView.getLayoutParams();
                    InspirationQuickExperiments gate = (InspirationQuickExperiments) ServiceLocator.get(0x2, 0x46c8, this.serviceContext);
                    boolean textToolActive = gate.isTextToolEnabled();
                    if (textToolActive) {
                        Config2 configHeight = (Config2) ServiceLocator.get(0, 0x4692, this.serviceContext);
                        int rawHeight = configHeight.getHeight();
                        layoutParams.height = rawHeight;
                    } else {
                        Config2 configWidth = (Config2) ServiceLocator.get(0, 0x4692, this.serviceContext);
                        int rawWidth = configWidth.getWidth();
                        float targetAspect = item_Ref.A03();
                        int calcHeight = (int) ((float) rawWidth / targetAspect);
                        layoutParams.height = calcHeight;
                    }
                    this.playerView.requestLayout();
                    float futureAspect = item_Ref.A03();
                    this.aspectRatio = futureAspect;
                }
                RichVideoPlayer playerForLayout = this.playerView;
                PreviewLayoutRunnable layoutListener = new PreviewLayoutRunnable(this);
                // PreviewLayoutRunnable waits until the player has been laid out, so it sees the
                // new size.
                ViewAnimationUtil.runWhenLaidOut(playerForLayout, layoutListener);
                Object ref39 = this.composerRef.get();
                Preconditions.checkNotNull(ref39);
                ComposerStateHolder stateWrapper = (ComposerStateHolder) ref39;
                ComposerModelHolder holderWrapper = (ComposerModelHolder) stateWrapper;
                ComposerModelImpl modelImplVar = (ComposerModelImpl) holderWrapper.getComposerModel();
                // When the card-in animation applies and config flag three is on, the card state
                // for the looked-up key is marked to skip its animation.
                boolean shouldAnimate = ComposerEventDispatcher.shouldAnimateCardIn(modelImplVar);
                if (shouldAnimate) {
                    InspirationExperiments flagGate = (InspirationExperiments) ServiceLocator.get(0x9, 0x46c6, this.serviceContext);
                    boolean configFlagThree = flagGate.isConfigFlagThree();
                    if (configFlagThree) {
                        CardStateRegistry registry = (CardStateRegistry) ServiceLocator.get(0x8, 0x46b0, this.serviceContext);
                        String scenarioKey = StringConstants3.$const$string(0xdc);
                        TransitionBuilder2 builder = registry.getCardState(scenarioKey);
                        builder.skipAnimation = true;
                        TransitionBuilder2.apply(builder);
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a player view. Mute is always applied. Volume is touched only when
     * composer music is enabled and the video is unmuted.
     */
    private void setPlayerMuted(boolean flag3) {
        RichVideoPlayer pv = this.playerView;
        if (pv != null) {
            RichVideoPlayer player3 = this.playerView;
            PlayReason reason = PlayReason.BY_PLAYER;
            player3.setMute(flag3, reason);
            MusicPickerConfig pickerConfig =
                    (MusicPickerConfig) ServiceLocator.get(0x7, 0xc04d, this.serviceContext);
            boolean musicEnabled = pickerConfig.isComposerMusicEnabled();
            if (musicEnabled && !flag3) {
                Object ref4 = this.composerRef.get();
                Preconditions.checkNotNull(ref4);
                ComposerStateHolder sh = (ComposerStateHolder) ref4;
                ComposerModelHolder mh = (ComposerModelHolder) sh;
                AudienceEducatorEnabledCheck model = (AudienceEducatorEnabledCheck) mh.getComposerModel();
                AudienceEducatorEnabledCheck modelRef = model;
                MusicTrackParams musicParams = InspirationAudioHelper.getMusicParams((AttachmentListSupplier) model);
                boolean hasUsableTrack = MusicTrackValidator.isPlayable(musicParams);
                // Without a playable track, volume is set to 1.0F and the method returns, unless
                // the editing mode is MEDIA and a track is set. In that case it falls through to
                // the loudness calculation.
                if (!hasUsableTrack) {
                    InspirationState editingState = ((ComposerModelImpl) modelRef).A0O();
                    ComposerMode mediaMode = ComposerEditingMode.MEDIA;
                    if (editingState.B0t() != mediaMode || musicParams == null) {
                        this.playerView.setVolume(1.0F);
                        return;
                    }
                }
                // Reached with a playable track, or in MEDIA mode with a non-null track. The
                // volume is computed from the target loudness, passed on both sides of the track's
                // musicVolume.
                this.playerView.setVolume(VolumeCalculator.computeVolume(
                        ((MusicPickerConfig) ServiceLocator.get(0x7, 0xc04d, this.serviceContext)).getTargetLoudness(),
                        musicParams.musicVolume,
                        ((MusicPickerConfig) ServiceLocator.get(0x7, 0xc04d, this.serviceContext)).getTargetLoudness()));
            }
        }
    }

    /**
     * True only when the view, its playback controller and its player state are all non-null, so
     * callers can then call getPlayerState().isPlaying() without further checks.
     */
    private boolean isPlayerAvailable() {
        RichVideoPlayer pv = this.playerView;
        if (pv != null) {
            VideoPlayer2 playCtrl = pv.playbackController;
            if (playCtrl != null) {
                PlayerState2 playerState = playCtrl.getPlayerState();
                if (playerState != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unsupported devices always get true. On supported devices the result is BTE() of the model's
     * inspiration state.
     */
    private boolean shouldShowPlayer(AudienceEducatorEnabledCheck audMgr) {
        boolean played = true;
        Context ctx = (Context) ServiceLocator.get(1, 0xa190, this.serviceContext);
        boolean supported = DeviceCapabilities3.isSupported(ctx);
        boolean isSupported = supported;
        if (isSupported) {
            ComposerModelImpl modelImpl = (ComposerModelImpl) audMgr;
            boolean isEmpty = modelImpl.A0O().BTE();
            if (isEmpty == false) {
                return false;
            }
        }
        return played;
    }

    /**
     * Returns 0 without a player. When the view reports a duration, that duration is returned
     * instead of the current position.
     */
    public final int getPlaybackPositionMs() {
        RichVideoPlayer pv = this.playerView;
        if (pv == null) {
            return 0;
        }
        boolean hasDuration = pv.hasDuration();
        if (hasDuration) {
            return this.playerView.getVideoDurationMs();
        }
        RichVideoPlayer pv2 = this.playerView;
        int currentPos = pv2.getCurrentPositionMs();
        return currentPos;
    }

    /**
     * Unlike pausePlayback, the inspiration path calls pause() on the session. The rich path
     * pauses only a playing view.
     */
    public final void pause() {
        if (this.useInspirationPlayer) {
            if (this.videoPlayer != null) {
                InspirationVideoPlayer in = videoPlayer;
                in.pause();
            }
        } else if (this.isPlayerAvailable() && this.playerView.playbackController.getPlayerState().isPlaying()) {
            RichVideoPlayer pv = this.playerView;
            PlayReason reason =
                    PlayReason.BY_USER;
            pv.pause(reason);
        }
    }

    /**
     * The rich path starts only a view that is not playing, with reason BY_PLAYER. play() and
     * resume() differ only on the inspiration path.
     */
    public final void play() {
        if (this.useInspirationPlayer) {
            if (this.videoPlayer != null) {
                InspirationVideoPlayer in = videoPlayer;
                in.play();
            }
        } else if (this.isPlayerAvailable() && !this.playerView.playbackController.getPlayerState().isPlaying()) {
            RichVideoPlayer pv = this.playerView;
            PlayReason reason =
                    PlayReason.BY_PLAYER;
            pv.playOrResume(reason);
        }
    }

    public final void resume() {
        if (this.useInspirationPlayer) {
            if (this.videoPlayer != null) {
                InspirationVideoPlayer in = videoPlayer;
                in.resume();
            }
        } else if (this.isPlayerAvailable() && !this.playerView.playbackController.getPlayerState().isPlaying()) {
            RichVideoPlayer pv = this.playerView;
            PlayReason lastUsed = PlayReason.BY_PLAYER;
            pv.playOrResume(lastUsed);
        }
    }

    /** Pauses and goes back to the start, so the next play starts the video over. */
    public final void stop() {
        pause();
        seekTo(0);
    }

    /**
     * Acts on playerView on both paths, never on videoPlayer. It is a no-op before inflation.
     */
    public final void seekTo(int position_Ref) {
        if (this.playerView != null) {
            RichVideoPlayer pv = this.playerView;
            PlayReason reason =
                    PlayReason.BY_USER;
            pv.seekTo(position_Ref, reason);
        }
    }

    /**
     * The suspension flag is updated first, for every event. For a video composer with
     * attachments, event ordinals 10 and 3 show the current item when shouldShowPlayer allows,
     * ordinal 11 hides, and nothing else runs. In all other cases only RESUMED acts, by hiding the
     * player.
     */
    public final void onComposerEvent(ComposerEvent evt_Ref) {
        Object ref2 = this.composerRef.get();
        Preconditions.checkNotNull(ref2);
        ComposerStateHolder stateHolder = (ComposerStateHolder) ref2;
        ComposerModelHolder modelHolder = (ComposerModelHolder) stateHolder;
        AudienceEducatorEnabledCheck model =
                (AudienceEducatorEnabledCheck) modelHolder.getComposerModel();
        if (evt_Ref == ComposerEvent.SUSPENDED) {
            this.isPlaybackSuspended = true;
        } else if (evt_Ref == ComposerEvent.RESUMED) {
            this.isPlaybackSuspended = false;
        }
        body:
        {
            ComposerModelImpl mi = (ComposerModelImpl) model;
            boolean isVideoComposer = ComposerEventDispatcher.isVideoComposer(mi);
            if (isVideoComposer == true) {
                AttachmentListSupplier ma = (AttachmentListSupplier) model;
                boolean hasMedia = ComposerMediaUtil.hasAttachments(ma.getAttachments());
                if (hasMedia == true) {
                    ComposerEvent rawEvt = evt_Ref;
                    int eventOrdinal = rawEvt.ordinal();
                    int commit = 0xa;
                    if (eventOrdinal != commit) {
                        int publish = 0x3;
                        eventOrdinal = rawEvt.ordinal();
                        if (eventOrdinal != publish) {
                            int hideEvent = 0xb;
                            eventOrdinal = rawEvt.ordinal();
                            if (eventOrdinal == hideEvent) {
                                VideoPreviewController2.hidePlayer(this);
                            }
                        } else {
                            if (this.shouldShowPlayer(model)) {
                                AttachmentListSupplier maCopy = ma;
                                MediaItem mediaItem = ComposerMediaUtils.getMediaItem(maCopy);
                                // A video composer with attachments must yield a media item; null
                                // throws here.
                                Preconditions.checkNotNull(mediaItem);
                                boolean skipPreview = this.useInspirationPlayer;
                                this.showPreview(mediaItem, !skipPreview);
                            }
                        }
                    } else if (this.shouldShowPlayer(model)) {
                        AttachmentListSupplier maCopy = ma;
                        MediaItem mediaItem = ComposerMediaUtils.getMediaItem(maCopy);
                        Preconditions.checkNotNull(mediaItem);
                        boolean skipPreview = this.useInspirationPlayer;
                        this.showPreview(mediaItem, !skipPreview);
                    }
                    // Skips the RESUMED hide below whenever the composer is a video composer with
                    // attachments.
                    break body;
                }
            }
            boolean isResumed = evt_Ref == ComposerEvent.RESUMED;
            if (isResumed == true) {
                VideoPreviewController2.hidePlayer(this);
            }
        }
    }

    /**
     * Order matters: card-out or hide handling first, then play/pause on the isPaused flip, then
     * the media, mute, trim and state checks on the new model.
     */
    public final void onModelChanged(Object s0, Object s1) {
        AudienceEducatorEnabledCheck oldModel = (AudienceEducatorEnabledCheck) s0;
        Object ref3 = this.composerRef.get();
        Preconditions.checkNotNull(ref3);
        ComposerStateHolder stateHolder = (ComposerStateHolder) ref3;
        ComposerModelHolder modelHolder = (ComposerModelHolder) stateHolder;
        AudienceEducatorEnabledCheck newModel =
                (AudienceEducatorEnabledCheck) modelHolder.getComposerModel();
        ComposerModelImpl newImpl = (ComposerModelImpl) newModel;
        ComposerModelImpl oldImpl = (ComposerModelImpl) oldModel;
        // The card-out animation runs only when all of these hold: the transition check passes, a
        // player exists, the old model had a video selected, config flag three is on and the
        // card_out state is running.
        boolean transitioningOut = ComposerEventDispatcher.isCardOutTransition(oldImpl, newImpl);
        boolean shouldHandleTransition = false;
        if (transitioningOut) {
            RichVideoPlayer pv = this.playerView;
            if (pv != null) {
                RichVideoPlayer pvRef = pv;
                if (pvRef != null) {
                    boolean videoSelected = ComposerMediaUtils.isVideoSelected((AttachmentListSupplier) oldModel);
                    if (videoSelected != false) {
                        InspirationExperiments flagGate =
                                (InspirationExperiments) ServiceLocator.get(0x9, 0x46c6, this.serviceContext);
                        boolean configFlagThree = flagGate.isConfigFlagThree();
                        if (configFlagThree != false) {
                            CardStateRegistry registry = (CardStateRegistry) ServiceLocator.get(0x8, 0x46b0, this.serviceContext);
                            String scenarioName = "card_out";
                            TransitionBuilder2 scenario = registry.getCardState(scenarioName);
                            boolean scenarioActive = scenario.running;
                            if (scenarioActive != false) {
                                shouldHandleTransition = true;
                            }
                        }
                    }
                }
            }
        }
        // The card_out state is applied after each setting in turn: target view, target state
        // taken from the view, an end task that hides the player, hide on end, then reverse.
        // hidePlayer therefore runs when the animation ends rather than now.
        if (shouldHandleTransition == true) {
            CardStateRegistry registry = (CardStateRegistry) ServiceLocator.get(0x8, 0x46b0, this.serviceContext);
            String scenarioName = "card_out";
            TransitionBuilder2 scenario = registry.getCardState(scenarioName);
            RichVideoPlayer mediaTarget = this.playerView;
            scenario.targetView = mediaTarget;
            TransitionBuilder2.apply(scenario);
            mediaTarget = this.playerView;
            scenario.targetState = TransitionBuilder2.forView(mediaTarget);
            TransitionBuilder2.apply(scenario);
            PlayerHideTask hideTask = new PlayerHideTask(this);
            scenario.setOnEnd(hideTask);
            scenario.hideOnEnd = true;
            TransitionBuilder2.apply(scenario);
            scenario.reverse = true;
            TransitionBuilder2.apply(scenario);
        } else {
            // When isNewSession is true, the player hides at once. Otherwise it hides when video
            // editing starts (old false, new true), or when the preview is left with config flag
            // three off.
            boolean sameSession = ComposerEventDispatcher.isNewSession(oldImpl, newImpl);
            if (sameSession == false) {
                AttachmentListSupplier oldAccessor = (AttachmentListSupplier) oldModel;
                boolean wasEditingVideo = ComposerMediaUtils.isEditingVideo(oldAccessor);
                boolean stillSameVideoStatus = true;
                if (wasEditingVideo == false) {
                    AttachmentListSupplier newAccessor = (AttachmentListSupplier) newModel;
                    boolean nowEditingVideo = ComposerMediaUtils.isEditingVideo(newAccessor);
                    if (nowEditingVideo != false) {
                        stillSameVideoStatus = false;
                    }
                }
                boolean shouldHideOnMediaChange = !stillSameVideoStatus;
                if (shouldHideOnMediaChange) {
                    VideoPreviewController2.hidePlayer(this);
                } else {
                    boolean leavingPreview = ComposerEventDispatcher.isLeavingPreview(oldImpl, newImpl);
                    if (leavingPreview
                            && !((InspirationExperiments) ServiceLocator.get(0x9, 0x46c6, this.serviceContext)).isConfigFlagThree()) {
                        VideoPreviewController2.hidePlayer(this);
                    }
                }
            } else {
                VideoPreviewController2.hidePlayer(this);
            }
        }
        // Text-only and empty models skip everything below.
        boolean textOnly = ComposerEventDispatcher.isTextOnly(newImpl);
        if (textOnly == false) {
            boolean dispatchedEditMode = ComposerEventDispatcher.isEmpty(newImpl);
            if (dispatchedEditMode == false) {
                boolean newReadyForEdit = newImpl.getPlaybackState().isPaused;
                boolean oldReadyForEdit = oldImpl.getPlaybackState().isPaused;
                // Pauses when isPaused turns true and plays when it turns false. No change means
                // no call.
                boolean shouldTriggerLifecycleEvent = newReadyForEdit != oldReadyForEdit;
                if (shouldTriggerLifecycleEvent == true) {
                    if (newReadyForEdit) {
                        this.pausePlayback();
                    } else {
                        this.play();
                    }
                }
                AttachmentListSupplier mediaAccessor =
                        (AttachmentListSupplier) newModel;
                MediaItem mediaItem = ComposerMediaUtils.getMediaItem(mediaAccessor);
                // Anything other than a video item hides the player and ends processing of this
                // change.
                if (mediaItem == null || mediaItem.A0C().intValue() != VisibilityState2.VIDEO.intValue()) {
                    VideoPreviewController2.hidePlayer(this);
                    return;
                }
                InspirationState oldInspState = oldImpl.A0O();
                boolean oldPreviewState = oldInspState.BWp();
                // Entering the BWp state releases the player but keeps the view. While BWp holds
                // on the new model, nothing below runs.
                if (!oldPreviewState && newImpl.A0O().BWp() && this.playerView != null) {
                    this.playerView.releasePlayer();
                }
                InspirationState newInspState = newImpl.A0O();
                if (!newInspState.BWp()) {
                    AttachmentListSupplier accessorOld = (AttachmentListSupplier) oldModel;
                    mediaChange:
                    {
                        // The reload is skipped only when the media key is unchanged, the old BWp
                        // was false, video editing did not just stop, no media change is reported,
                        // and the preview was not re-entered with a video selected.
                        if (Objects.equal(ComposerMediaUtils.getMediaKey(ComposerMediaUtils.getMediaData(accessorOld)),
                                ComposerMediaUtils.getMediaKey(ComposerMediaUtils.getMediaData(mediaAccessor)))
                                && !oldPreviewState) {
                            boolean stoppedEditing = ComposerMediaUtils.isEditingVideo(accessorOld)
                                    && !ComposerMediaUtils.isEditingVideo(mediaAccessor);
                            if (!stoppedEditing
                                    && !ComposerEventDispatcher.hasMediaChanged(oldImpl, newImpl)
                                    && (!ComposerEventDispatcher.isPreviewReentered(oldImpl, newImpl)
                                    || !ComposerMediaUtils.isVideoSelected(mediaAccessor))) {
                                break mediaChange;
                            }
                        }
                        // Even when a reload is due, it does not run while suspended, when
                        // shouldShowPlayer is false or when the preview is hidden.
                        if (!this.isPlaybackSuspended && this.shouldShowPlayer(newModel)
                                && !ComposerEventDispatcher.isPreviewHidden(newImpl)) {
                            RichVideoPlayer existingPlayer = this.playerView;
                            if (existingPlayer != null) {
                                this.pausePlayback();
                                this.playerView.releasePlayer();
                            }
                            this.showPreview(mediaItem, !this.useInspirationPlayer);
                        }
                    }
                    // A second reload path: shouldShowPlayer turning from false to true shows the
                    // item even if the media is unchanged. Both paths can fire in the same change.
                    boolean wasEducatorReady = this.shouldShowPlayer(oldModel);
                    if (wasEducatorReady == false) {
                        boolean eduEnabled = this.shouldShowPlayer(newModel);
                        if (eduEnabled == true) {
                            RichVideoPlayer existingPlayer = this.playerView;
                            if (existingPlayer != null) {
                                this.pausePlayback();
                                this.playerView.releasePlayer();
                            }
                            this.showPreview(mediaItem, !this.useInspirationPlayer);
                        }
                    }
                    boolean newMuted = InspirationAudioHelper.getVideoParams(mediaAccessor).videoMuted;
                    boolean oldMuted = InspirationAudioHelper.getVideoParams(accessorOld).videoMuted;
                    // Mute is reapplied only when it changed between the models.
                    if (newMuted != oldMuted) {
                        this.setPlayerMuted(newMuted);
                    }
                    VideoTrimParams newTrimParams = InspirationAudioHelper.getVideoParams(mediaAccessor).trimParams;
                    VideoTrimParams oldTrimParams = InspirationAudioHelper.getVideoParams(accessorOld).trimParams;
                    PlaybackProgressBar pb = this.progressBar;
                    // Reset the progress bar when the trim range was cleared or changed.
                    trimUpdate:
                    {
                        if (pb != null) {
                            // A cleared trim resets the window to start 0 and end -1. A changed
                            // trim clamps the start at 0 (for example, -200 becomes 0) and keeps
                            // the end. Equal or absent new params leave the bar unchanged.
                            if (oldTrimParams != null && newTrimParams == null) {
                                pb.startMs = 0;
                                pb.endMs = -1;
                            } else {
                                if (newTrimParams == null || newTrimParams.equals(oldTrimParams)) {
                                    break trimUpdate;
                                }
                                int trimStart = newTrimParams.A01;
                                int trimEnd = newTrimParams.A00;
                                pb.startMs = Math.max(0, trimStart);
                                pb.endMs = trimEnd;
                            }
                            pb.status = "unknown";
                            // Any pending update is removed before reposting, so only one stays
                            // queued, and the bar then refreshes at once.
                            pb.view.removeCallbacks(pb.updateTask);
                            pb.view.post(pb.updateTask);
                            PlaybackProgressBar.refresh(pb);
                        }
                    }
                    boolean oldMerge = oldInspState.BYB();
                    // BYB and BXA each pause when they turn true and resume when they turn false.
                    // Both checks run, so one change can pause and then resume.
                    if (!oldMerge && newInspState.BYB()) {
                        this.pause();
                    } else if (oldMerge && !newInspState.BYB()) {
                        this.resume();
                    }
                    boolean newHasAudio = newInspState.BXA();
                    if (newHasAudio && !oldInspState.BXA()) {
                        this.pause();
                    } else if (!newHasAudio && oldInspState.BXA()) {
                        this.resume();
                    }
                    boolean redrawNeeded = ComposerEventDispatcher.hasPreviewChanged(oldImpl, newImpl);
                    // This hide runs after any reload above in the same call, so a preview change
                    // always ends with the player hidden.
                    if (redrawNeeded == true) {
                        VideoPreviewController2.hidePlayer(this);
                    }
                    InspirationMediaState oldMedia = InspirationMediaSourceHelper.getMediaState(accessorOld);
                    InspirationMediaState newMedia = InspirationMediaSourceHelper.getMediaState(mediaAccessor);
                    // The session state is pushed when new media state exists and there was none
                    // before, when either of its two fields changed, or when in VIDEO mode the
                    // media item changed. On the rich path videoPlayer is null and this never
                    // runs.
                    if (this.videoPlayer != null && newMedia != null
                            && (oldMedia == null || oldMedia.A02 != newMedia.A02 || oldMedia.A00 != newMedia.A00
                            || newInspState.B0t() == ComposerMode.VIDEO
                            && !mediaItem.equals(ComposerMediaUtils.getMediaItem(accessorOld)))) {
                        this.videoPlayer.updateState(newMedia.A02, newMedia.A00);
                    }
                }
            }
        }
    }
}
