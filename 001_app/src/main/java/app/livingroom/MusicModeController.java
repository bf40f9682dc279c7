/*
 * Keeps the music sticker, the countdown row and the composer model in step while the composer
 * moves in and out of music modes. onModelChanged compares the previous model it is given with the
 * host's current model. From that it starts or ends music capture sessions, writes or clears the
 * track in the model, and reacts to mode transitions. onComposerEvent handles two event kinds by
 * their ordinal. The host is held weakly, and every read is followed by checkNotNull, so any call
 * after the host is gone throws. All model edits go through the editor obtained under MUSIC_KEY
 * and are published by notifyDataChanged. The countdown view and the player are built lazily on
 * first use.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShapeDefault;
import com.facebook.inspiration.model.InspirationPreregisteredStickers;
import com.facebook.inspiration.model.InspirationSessionData;
import com.facebook.litho.LithoView;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class MusicModeController implements AttachmentHost, ComposerStateObserver {
    /**
     * Key under which every model edit in this class gets its editor. It is also passed when
     * dispatching screens and editing requests.
     */
    public static final Logger3 MUSIC_KEY = Logger3.forClass(MusicModeController.class);
    /**
     * Built with this controller, so a click reads musicTrackParams as it is at click time, not at
     * construction.
     */
    public final View.OnClickListener queuedSongClickListener = new QueuedSongClickListener(this);
    private final View rootView;
    public final ViewStubHolder2 lithoViewProvider;
    /**
     * Scope passed to every ServiceLocator lookup made by this controller and by its listener
     * classes.
     */
    public ScopeSnapshot serviceScope;
    /**
     * Weak reference, so this controller does not keep the composer host alive. Each read must be
     * null-checked.
     */
    public final WeakReference hostRef;
    private final ComposerLogger musicSessionHelper;
    public final InspirationLogger2 musicLogger;
    @Override
    public final void onInspirationEvent(TrackItem trackItem) {
    }
    private MusicCountdownView musicCountdownView;
    private MediaPlayerWrapper musicPlayerController;
    /**
     * Cached current track, shared with QueuedSongClickListener. Null means the sticker renders
     * without a track and a tap opens the picker.
     */
    public MusicTrackParams musicTrackParams;

    public MusicModeController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ViewStubHolder2 viewStubHolder2, View view, ComposerLogger composerLogger, InspirationLogger2 inspirationLogger2) {
        this.serviceScope = new ScopeSnapshot(4, injectorContext);
        // Checked before wrapping, because a WeakReference would accept null and only fail on a
        // later read.
        Preconditions.checkNotNull(composerStateHolder);
        this.hostRef = new WeakReference(composerStateHolder);
        this.rootView = view;
        this.lithoViewProvider = viewStubHolder2;
        this.musicSessionHelper = composerLogger;
        this.musicLogger = inspirationLogger2;
    }

    /**
     * Builds the countdown view on the first call and reuses it afterwards. The host must still be
     * alive on that first call.
     */
    private MusicCountdownView getMusicCountdownView() {
        if (this.musicCountdownView == null) {
            ComposerChevronHelper composerChevronHelper = (ComposerChevronHelper) ServiceLocator.getService(18117, this.serviceScope);
            Object obj = this.hostRef.get();
            Preconditions.checkNotNull(obj);
            this.musicCountdownView = new MusicCountdownView((ComposerModelHolder) obj, this.rootView, new MusicModeListener(this), ((Context) ServiceLocator.getService(2, 41360, this.serviceScope)), composerChevronHelper);
        }
        return this.musicCountdownView;
    }

    /**
     * Creates the player once, passing the picker config's maximum duration. Later calls return
     * the same instance.
     */
    private MediaPlayerWrapper getMusicPlayerController() {
        if (this.musicPlayerController == null) {
            ScopeSnapshot scopeSnapshot = this.serviceScope;
            this.musicPlayerController = ((APAProviderShapeDefault) ServiceLocator.getService(0, 26774, scopeSnapshot)).createPlayer(((MusicPickerConfig) ServiceLocator.getService(3, 49229, scopeSnapshot)).getMaxDurationMs());
        }
        return this.musicPlayerController;
    }

    /**
     * Rebuilds the sticker component from musicTrackParams and makes the LithoView visible. When a
     * track is cached, it also writes that track back into the model.
     */
    private void updateLithoComponent() {
        String str;
        ComponentContext componentContext = new ComponentContext((Context) ServiceLocator.getService(2, 41360, this.serviceScope));
        MusicStickerComponent musicStickerComponent = new MusicStickerComponent(componentContext.androidContext);
        Component scopeComponent = componentContext.componentScope;
        // The new component records its owner's global key only when the context carries a
        // component scope.
        if (scopeComponent != null) {
            ((Component) musicStickerComponent).ownerGlobalKey = scopeComponent.globalKey;
        }
        musicStickerComponent.clickListener = this.queuedSongClickListener;
        if (this.musicTrackParams != null) {
            musicStickerComponent.hasTrack = true;
            musicStickerComponent.title = this.musicTrackParams.title;
            musicStickerComponent.artist = this.musicTrackParams.artist;
            // Non-explicit tracks get a null badge, so no marker is shown for them.
            if (this.musicTrackParams.isExplicit) {
                str = "🅴";
            } else {
                str = null;
            }
            musicStickerComponent.explicitBadge = str;
            musicStickerComponent.artworkUrl = this.musicTrackParams.artworkUrl;
        } else {
            // Without a track, only hasTrack is set. Title, artist, badge and artwork keep the
            // component's defaults.
            musicStickerComponent.hasTrack = false;
        }
        ((LithoView) this.lithoViewProvider.get()).setComponent(musicStickerComponent);
        ((LithoView) this.lithoViewProvider.get()).setVisibility(View.VISIBLE);
        // The model is only written when a track exists. Clearing the track from the model happens
        // in onModelChanged when music mode is left.
        if (this.musicTrackParams != null) {
            Object obj = this.hostRef.get();
            Preconditions.checkNotNull(obj);
            ComposerStateHolder composerStateHolder = (ComposerStateHolder) obj;
            ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
            ComposerModelEditor musicModeEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getControllers().getOrCreateController(MUSIC_KEY);
            // The builder copies the cached track, and the duration is then forced to 20000 ms
            // whatever the track's own length. For example, a track trimmed to start at 5000 ms is
            // written with trimStartMs 5000 and durationMs 20000.
            MusicTrackParamsBuilder musicTrackParamsBuilder = new MusicTrackParamsBuilder(this.musicTrackParams);
            musicTrackParamsBuilder.trimStartMs = this.musicTrackParams.trimStartMs;
            musicTrackParamsBuilder.durationMs = 20000;
            MusicTrackHelper.applyMusicTrackParams(composerModelImpl, musicModeEditor, new MusicTrackParams(musicTrackParamsBuilder));
            // Edits made through the editor are published only by this call.
            musicModeEditor.notifyDataChanged();
        }
    }

    /**
     * Switches the composer to MUSIC_MODE and removes every MUSIC entry from the preregistered
     * stickers. Both edits go through one editor and are published by one notify.
     */
    private void removeMusicSticker() {
        Object obj = this.hostRef.get();
        Preconditions.checkNotNull(obj);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) obj;
        ComposerModelEditor musicModeEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getControllers().getOrCreateController(MUSIC_KEY);
        ComposerEventDispatcher.updateMode(musicModeEditor, (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel(), ComposerMode.MUSIC_MODE, "unknown");
        Object obj2 = this.hostRef.get();
        Preconditions.checkNotNull(obj2);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj2)).getComposerModel();
        InspirationStickerType inspirationStickerType = InspirationStickerType.MUSIC;
        ImmutableList<InspirationStickerType> list = composerModelImpl.getPreregisteredStickers().stickerList;
        ArrayList arrayList = new ArrayList();
        // A null or empty sticker list writes no stickers; the mode change is still notified.
        if (list != null && !list.isEmpty()) {
            // Filters out all MUSIC entries, duplicates included. For example, [MUSIC, TEXT,
            // MUSIC] becomes [TEXT].
            for (InspirationStickerType inspirationStickerType2 : list) {
                if (inspirationStickerType2 != inspirationStickerType) {
                    arrayList.add(inspirationStickerType2);
                }
            }
            InspirationPreregisteredStickersBuilder newBuilder = new InspirationPreregisteredStickersBuilder();
            // A list that held only MUSIC entries leaves nothing, and is written as a null sticker
            // list rather than an empty one.
            if (arrayList.isEmpty()) {
                arrayList = null;
            }
            newBuilder.stickerTypes = arrayList == null ? null : ImmutableList.copyOf((Collection) arrayList);
            musicModeEditor.setPreregisteredStickers(new InspirationPreregisteredStickers(newBuilder));
        }
        musicModeEditor.notifyDataChanged();
    }

    /**
     * Reloads the cached track from the model as a copy with isPlayable set to false, so
     * MusicTrackValidator.isPlayable reports false for it. When the model holds no track, the
     * previous cached value is left unchanged.
     */
    private void refreshMusicTrackParams() {
        Object obj = this.hostRef.get();
        Preconditions.checkNotNull(obj);
        MusicTrackParams musicTrackParams = MusicTrackHelper.getMusicTrackParams((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel());
        if (musicTrackParams != null) {
            MusicTrackParamsBuilder musicTrackParamsBuilder = new MusicTrackParamsBuilder(musicTrackParams);
            musicTrackParamsBuilder.trimStartMs = musicTrackParams.trimStartMs;
            musicTrackParamsBuilder.isPlayable = false;
            this.musicTrackParams = new MusicTrackParams(musicTrackParamsBuilder);
        }
    }

    /**
     * Refreshes the countdown view's component, then sets the given mode and pushes the MUSIC
     * screen on one editor. A single notify publishes both changes together.
     */
    public static void enterMusicMode(MusicModeController musicModeController, ComposerMode composerMode) {
        Object obj = musicModeController.hostRef.get();
        Preconditions.checkNotNull(obj);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) obj;
        musicModeController.getMusicCountdownView().updateLithoComponent();
        ComposerModelEditor musicModeEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getControllers().getOrCreateController(MUSIC_KEY);
        ComposerEventDispatcher.updateMode(musicModeEditor, (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel(), composerMode, "unknown");
        ComposerEventDispatcher.addScreen(musicModeEditor, (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel(), ComposerScreen.MUSIC);
        musicModeEditor.notifyDataChanged();
    }

    /**
     * Cancels the countdown animator only while a countdown is running. The cancel event is logged
     * in either case, and then the mode is entered.
     */
    public static void cancelCountdownAndEnterMode(MusicModeController musicModeController, ComposerMode composerMode) {
        MusicCountdownView musicCountdownView = musicModeController.getMusicCountdownView();
        if (musicCountdownView.isCountingDown) {
            musicCountdownView.countdownAnimator.cancel();
        }
        InspirationLogger2 inspirationLogger2 = musicModeController.musicLogger;
        InspirationLogger2.sendEvent(inspirationLogger2, InspirationLogger2.createSimpleEvent(inspirationLogger2, "music_mode_cancel_countdown"));
        enterMusicMode(musicModeController, composerMode);
    }

    /**
     * Dispatch uses the event's ordinal, so reordering the ComposerEvent constants changes which
     * branch runs.
     */
    @Override
    public final void onComposerEvent(ComposerEvent composerEvent) {
        Object obj = this.hostRef.get();
        Preconditions.checkNotNull(obj);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel();
        switch (composerEvent.ordinal()) {
            case 3:
                // The cache is refreshed from the model before any check. A model without a track
                // therefore clears the cache even when nothing below runs.
                this.musicTrackParams = MusicTrackHelper.getMusicTrackParams(composerModelImpl);
                if (CaptureModeRegistry.isMusicMode(composerModelImpl) && InspirationModelUtil.isMusicActive(composerModelImpl) && !composerModelImpl.getInspirationState().isRecording()) {
                    // While in MUSIC_CAPTURE with NORMAL capture mode, the sticker is removed. In
                    // every other active music state it is re-rendered.
                    if (composerModelImpl.getInspirationState().getComposerMode() == ComposerMode.MUSIC_CAPTURE && composerModelImpl.getCaptureState().getCaptureMode() == CaptureMode.NORMAL) {
                        removeMusicSticker();
                        return;
                    }
                    updateLithoComponent();
                    return;
                }
                break;
            case 11:
                // The Litho stub is inflated before anything that might render into it.
                this.lithoViewProvider.ensureInflated();
                // When the flag is on, this goes straight into MUSIC_MODE, cancelling any running
                // countdown.
                if (InspirationFlags.isEnabled(composerModelImpl)) {
                    refreshMusicTrackParams();
                    cancelCountdownAndEnterMode(this, ComposerMode.MUSIC_MODE);
                    return;
                }
                ComposerMode currentMode = composerModelImpl.getInspirationState().getComposerMode();
                // With the flag off, only the two music picker modes refresh the cache. Nothing is
                // re-rendered here.
                if (currentMode == ComposerMode.MUSIC_DEFAULT || currentMode == ComposerMode.MUSIC_ALTERNATE) {
                    refreshMusicTrackParams();
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The first argument is the previous model. The current model is always re-read from the host.
     * Paths that run off the end of the method re-render the sticker through updateLithoComponent.
     * Those paths are: a new session already in active music mode, entering music mode while not
     * recording, a model that is unchanged while in music mode, and music newly requested on media
     * that was not video.
     */
    @Override
    public final void onModelChanged(Object obj, Object obj2) {
        ComposerMode targetMode;
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) obj;
        Object obj3 = this.hostRef.get();
        Preconditions.checkNotNull(obj3);
        ComposerModelImpl composerModelImpl3 = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj3)).getComposerModel();
        // When posting is disabled, all handling stops, including session logging.
        if (InspirationModelUtil.isPostingDisabled(composerModelImpl3)) {
            return;
        }
        // A new session that is already in active music mode skips every check and goes straight
        // to the final re-render.
        if (!ComposerEventDispatcher.isNewSession(composerModelImpl, composerModelImpl3) || !CaptureModeRegistry.isMusicMode(composerModelImpl3) || !InspirationModelUtil.isMusicActive(composerModelImpl3)) {
            // Entering music mode: a session is started, then given a random UUID id and a start
            // time from the clock service. The session data is stored before the start event is
            // logged.
            if (!CaptureModeRegistry.isMusicMode(composerModelImpl) && CaptureModeRegistry.isMusicMode(composerModelImpl3)) {
                ComposerLogger composerLogger = this.musicSessionHelper;
                CaptureAction captureAction = CaptureAction.MUSIC_CAPTURE_MODE;
                composerLogger.startMusicSession(CaptureAction.MUSIC);
                SessionDataBuilder sessionDataBuilder = InspirationSessionData.newBuilder(composerLogger.getSessionData());
                sessionDataBuilder.musicCaptureModeSessionId = UuidGenerator.generate().toString();
                sessionDataBuilder.musicCaptureModeSessionStartTime = ((Clock5) ServiceLocator.getService(0, 17468, composerLogger.injector)).now();
                ComposerLogger.setSessionData(composerLogger, sessionDataBuilder.build());
                BackgroundStyleListener sessionEventLogger = composerLogger.logger;
                BackgroundStyleListener.sendEvent(sessionEventLogger, BackgroundStyleListener.createEvent(sessionEventLogger, "start_music_capture_mode_session", captureAction));
                // While recording, the re-render is skipped. Otherwise the method falls through to
                // updateLithoComponent at the end.
                if (composerModelImpl3.getInspirationState().isRecording()) {
                    return;
                }
            } else {
                // Leaving music mode: the session is ended, the countdown view is refreshed, and
                // any cached track is cleared from both the model and the cache.
                if (CaptureModeRegistry.isMusicMode(composerModelImpl) && !CaptureModeRegistry.isMusicMode(composerModelImpl3)) {
                    this.musicSessionHelper.endMusicCaptureModeSession(CaptureAction.MUSIC_CAPTURE_MODE);
                    getMusicCountdownView().updateLithoComponent();
                    if (this.musicTrackParams != null) {
                        Object obj4 = this.hostRef.get();
                        Preconditions.checkNotNull(obj4);
                        ComposerStateHolder composerStateHolder = (ComposerStateHolder) obj4;
                        ComposerModelImpl composerModelImpl4 = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
                        ComposerModelEditor musicModeEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getControllers().getOrCreateController(MUSIC_KEY);
                        // Passing null removes the track from the model. The cache is nulled only
                        // after the notify.
                        MusicTrackHelper.applyMusicTrackParams(composerModelImpl4, musicModeEditor, null);
                        musicModeEditor.notifyDataChanged();
                        this.musicTrackParams = null;
                    }
                    this.lithoViewProvider.ensureInflated();
                    return;
                }
                // Every path below requires the current model to be in music mode.
                if (!CaptureModeRegistry.isMusicMode(composerModelImpl3)) {
                    return;
                }
                // An unchanged model skips everything here and only re-renders.
                if (!ComposerEventDispatcher.isModelUnchanged(composerModelImpl, composerModelImpl3)) {
                    // The picker is opened only when all four hold: music is being entered,
                    // trimming is enabled, the gatekeeper check passes, and editing resolves to
                    // VIDEO_EDITING. This returns without re-rendering.
                    if (InspirationModelUtil.isEnteringMusic(composerModelImpl, composerModelImpl3) && ((MusicPickerConfig) ServiceLocator.getService(3, 49229, this.serviceScope)).isMusicTrimEnabled() && ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((MusicPickerConfig) ServiceLocator.getService(3, 49229, this.serviceScope)).injector)).isEnabled(289081363801020L) && InspirationMediaSourceHelper.resolveEditingMode(composerModelImpl3) == MediaEditingMode.VIDEO_EDITING) {
                        Object obj5 = this.hostRef.get();
                        Preconditions.checkNotNull(obj5);
                        ComposerEventDispatcher.dispatchEditingRequested((ComposerModelHolder) obj5, ComposerMode.MUSIC_PICKER_OPEN, MUSIC_KEY);
                        return;
                    }
                    // Leaving the music flow ends the session with the picker action, but handling
                    // continues below.
                    if (InspirationModelUtil.isLeavingMusic(composerModelImpl, composerModelImpl3)) {
                        this.musicSessionHelper.endMusicCaptureModeSession(CaptureAction.MUSIC_PICKER);
                    }
                    Object obj6 = this.hostRef.get();
                    Preconditions.checkNotNull(obj6);
                    ComposerModelImpl composerModelImpl5 = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj6)).getComposerModel();
                    boolean z = false;
                    // Mode transitions are handled only while no preview shows and only when the
                    // mode actually changed. Each handled ordinal sets z, which ends the method
                    // before the generic checks below.
                    if (!ComposerEventDispatcher.isPreviewShowing(composerModelImpl5)) {
                        ComposerMode previousMode = composerModelImpl.getInspirationState().getComposerMode();
                        ComposerMode currentMode = composerModelImpl5.getInspirationState().getComposerMode();
                        if (previousMode != currentMode) {
                            switch (currentMode.ordinal()) {
                                // Reloads the track, re-renders the sticker and writes it back to
                                // the model, then pauses playback.
                                case 0:
                                    z = true;
                                    refreshMusicTrackParams();
                                    updateLithoComponent();
                                    getMusicPlayerController().pause();
                                    break;
                                // Pauses playback, pushes GALLERY and switches to MUSIC_EDIT. One
                                // notify publishes both edits.
                                case 43:
                                    getMusicPlayerController().pause();
                                    Object obj9 = this.hostRef.get();
                                    Preconditions.checkNotNull(obj9);
                                    ComposerStateHolder composerStateHolder4 = (ComposerStateHolder) obj9;
                                    ComposerModelEditor musicModeEditor3 = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder4).getControllers().getOrCreateController(MUSIC_KEY);
                                    ComposerEventDispatcher.addScreen(musicModeEditor3, (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder4).getComposerModel(), ComposerScreen.GALLERY);
                                    ComposerEventDispatcher.updateMode(musicModeEditor3, (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder4).getComposerModel(), ComposerMode.MUSIC_EDIT, "unknown");
                                    musicModeEditor3.notifyDataChanged();
                                    z = true;
                                    break;
                                case 44:
                                    // Outside music mode nothing is done here, but z is still set,
                                    // so the method returns.
                                    if (CaptureModeRegistry.isMusicMode(composerModelImpl5)) {
                                        getMusicPlayerController().pause();
                                        Object obj8 = this.hostRef.get();
                                        Preconditions.checkNotNull(obj8);
                                        ComposerStateHolder composerStateHolder3 = (ComposerStateHolder) obj8;
                                        this.lithoViewProvider.ensureInflated();
                                        InspirationModelUtil.enterScreen((ComposerModelHolder) composerStateHolder3, ComposerScreen.MUSIC, MUSIC_KEY);
                                        MusicCountdownView musicCountdownView = getMusicCountdownView();
                                        // A new countdown starts only if none is running.
                                        if (!musicCountdownView.isCountingDown) {
                                            MusicCountdownView.startCountdown(musicCountdownView);
                                        }
                                        // The queued-song row is resolved once. A ViewStub is
                                        // inflated on first use, any other view is used as it is,
                                        // and the result is cached on the countdown view.
                                        if (musicCountdownView.queuedSongView == null) {
                                            View view = MusicCountdownView.getRootView(musicCountdownView).findViewById(2131300030);
                                            if (view instanceof ViewStub) {
                                                musicCountdownView.queuedSongView = (LinearLayout) ((ViewStub) view).inflate();
                                            } else {
                                                musicCountdownView.queuedSongView = (LinearLayout) view;
                                            }
                                        }
                                        musicCountdownView.queuedSongView.setVisibility(View.VISIBLE);
                                        // Binding reads the track from the model, so a track must
                                        // be present there, or bindQueuedSongView throws.
                                        musicCountdownView.callbacks.bindQueuedSongView(musicCountdownView.queuedSongView);
                                        getMusicCountdownView().removeMusicSticker();
                                        MusicCountdownView musicCountdownView2 = getMusicCountdownView();
                                        // Cancel followed by start restarts the animator from its
                                        // beginning, even if startCountdown above had just started
                                        // it.
                                        musicCountdownView2.countdownAnimator.cancel();
                                        musicCountdownView2.countdownAnimator.start();
                                    }
                                    z = true;
                                    break;
                                case 45:
                                    if (CaptureModeRegistry.isMusicMode(composerModelImpl5)) {
                                        refreshMusicTrackParams();
                                        Object obj7 = this.hostRef.get();
                                        Preconditions.checkNotNull(obj7);
                                        ComposerStateHolder composerStateHolder2 = (ComposerStateHolder) obj7;
                                        ComposerModelEditor musicModeEditor2 = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder2).getControllers().getOrCreateController(MUSIC_KEY);
                                        ComposerModelImpl composerModelImpl6 = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder2).getComposerModel();
                                        InspirationStickerType inspirationStickerType = InspirationStickerType.MUSIC;
                                        // MUSIC is appended without checking for duplicates. For
                                        // example, [TEXT, MUSIC] becomes [TEXT, MUSIC, MUSIC], and
                                        // a null or empty list becomes [MUSIC].
                                        ImmutableList<InspirationStickerType> list = composerModelImpl6.getPreregisteredStickers().stickerList;
                                        ArrayList arrayList = new ArrayList();
                                        if (list != null && !list.isEmpty()) {
                                            arrayList.addAll(list);
                                        }
                                        arrayList.add(inspirationStickerType);
                                        InspirationPreregisteredStickersBuilder newBuilder = new InspirationPreregisteredStickersBuilder();
                                        newBuilder.stickerTypes = ImmutableList.copyOf((Collection) arrayList);
                                        musicModeEditor2.setPreregisteredStickers(new InspirationPreregisteredStickers(newBuilder));
                                        musicModeEditor2.notifyDataChanged();
                                    }
                                    z = true;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    if (z) {
                        return;
                    }
                    // With the flag on, a change that isScreenChanged reports for the MUSIC screen
                    // enters music through the countdown-cancel path. The target is
                    // MUSIC_ALTERNATE when cover is enabled, otherwise MUSIC_DEFAULT.
                    if (InspirationFlags.isEnabled(composerModelImpl3) && InspirationModelUtil.isScreenChanged(composerModelImpl.getNavigationState(), composerModelImpl3.getNavigationState(), ComposerScreen.MUSIC)) {
                        if (((MusicPickerConfig) ServiceLocator.getService(3, 49229, this.serviceScope)).isMusicCoverEnabled()) {
                            targetMode = ComposerMode.MUSIC_ALTERNATE;
                        } else {
                            targetMode = ComposerMode.MUSIC_DEFAULT;
                        }
                        cancelCountdownAndEnterMode(this, targetMode);
                        return;
                    }
                    Object obj10 = this.hostRef.get();
                    Preconditions.checkNotNull(obj10);
                    ComposerModelHolder composerModelHolder = (ComposerModelHolder) ((ComposerStateHolder) obj10);
                    MediaEditingMode resolveMode = InspirationMediaSourceHelper.resolveEditingMode((AttachmentListSupplier) composerModelHolder.getComposerModel());
                    // When the media changed, is supported and resolves to MUSIC_EDITING, the
                    // track inside the video editing data is rebuilt and written back. The sticker
                    // is not re-rendered.
                    if (ComposerEventDispatcher.hasMediaChanged(composerModelImpl, (ComposerModelImpl) composerModelHolder.getComposerModel()) && ComposerMediaUtil.isMediaSupported((AttachmentListSupplier) composerModelHolder.getComposerModel()) && resolveMode.equals(MediaEditingMode.MUSIC_EDITING)) {
                        Object obj11 = this.hostRef.get();
                        Preconditions.checkNotNull(obj11);
                        ComposerStateHolder composerStateHolder5 = (ComposerStateHolder) obj11;
                        MusicTrackParams musicTrackParams = InspirationAudioHelper.getVideoEditingData((AttachmentListSupplier) ((ComposerModelHolder) composerStateHolder5).getComposerModel()).musicTrackParams;
                        // The video editing data must already carry a track, or this throws.
                        Preconditions.checkNotNull(musicTrackParams);
                        MusicTrackParamsBuilder musicTrackParamsBuilder = new MusicTrackParamsBuilder(musicTrackParams);
                        // The duration comes from ClipDurationCalculator. Its inputs are the
                        // trimmed video length (cast to int, so truncated), the track's trim end
                        // and start, and the configured maximum clip duration.
                        musicTrackParamsBuilder.durationMs = ClipDurationCalculator.calculate((int) TrimParamsValidator.getTrimmedDurationMs(InspirationAudioHelper.getVideoEditingData((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder5).getComposerModel()).trimParams, VideoDurationHelper.getVideoDuration((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder5).getComposerModel())), musicTrackParams.trimEndMs, musicTrackParams.trimStartMs, ((MusicPickerConfig) ServiceLocator.getService(3, 49229, this.serviceScope)).getMaxClipDurationMs());
                        // Marked playable here, the opposite of what refreshMusicTrackParams sets.
                        musicTrackParamsBuilder.isPlayable = true;
                        MusicTrackParams musicTrackParams2 = new MusicTrackParams(musicTrackParamsBuilder);
                        ComposerModelEditor musicModeEditor4 = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder5).getControllers().getOrCreateController(MUSIC_KEY);
                        AttachmentListSupplier composerModelImpl7 = (AttachmentListSupplier) ((ComposerModelHolder) composerStateHolder5).getComposerModel();
                        InspirationVideoEditingDataBuilder builder = InspirationAudioHelper.newVideoEditingDataBuilder((AttachmentListSupplier) ((ComposerModelHolder) composerStateHolder5).getComposerModel());
                        builder.musicTrack = musicTrackParams2;
                        builder.enabled = true;
                        // The media is replaced with a copy whose editing data holds the new track
                        // with editing enabled.
                        musicModeEditor4.setMedia(InspirationAudioHelper.withVideoEditingData(composerModelImpl7, builder.build()));
                        musicModeEditor4.notifyDataChanged();
                        return;
                    }
                    // Past this point, music must be newly requested and active in the current
                    // model.
                    if (!InspirationModelUtil.isMusicRequested(composerModelImpl, composerModelImpl3) || !InspirationModelUtil.isMusicActive(composerModelImpl3)) {
                        return;
                    }
                    // The media type is read from the previous model. Video there removes the
                    // sticker; anything else falls through to the re-render.
                    if (composerModelImpl.getMediaState().getMediaType() == VisibilityState2.VIDEO) {
                        removeMusicSticker();
                        return;
                    }
                }
            }
        }
        updateLithoComponent();
    }
}
