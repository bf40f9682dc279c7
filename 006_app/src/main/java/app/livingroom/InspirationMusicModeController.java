/*
 * Drives the music picker from composer events and model changes: it opens its tray, pushes or
 * removes the MUSIC_PICKER_EDITING screen, clears the music track, and starts or ends a logger
 * music session. Work that has to happen later is posted as MusicModeTrayRefreshRunnable,
 * MusicModePrepareRunnable, MusicModeNavigationRunnable or MusicModeBackPressedRunnable through a
 * service from ServiceLocator. Some of these read the host back through this controller's weak
 * reference, and all of them use its static logger. onModelChanged compares the editing mode of
 * the model it is given with the host's current mode. Only a mode change the switch recognises is
 * handled there; when nothing is handled, it checks for the back-press case instead.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

// Opens, closes and cleans up the music picker as the composer's editing mode changes
public final class InspirationMusicModeController implements ComposerLifecycleListener {
    /**
     * Static so the posted runnables can share it; they pass it on to editors, screen helpers and
     * the music picker launcher.
     */
    public static final Logger3 mFbLogger = Logger3.forClass(InspirationMusicModeController.class);

    public final ComposerLogger mComposerLogger;
    /**
     * Service lookups in this class go through this snapshot, and MusicModePrepareRunnable and
     * MusicModeTrayRefreshRunnable read it directly from the controller.
     */
    public ScopeSnapshot mInjectorContextHolder;
    /**
     * Weak reference. Every read runs Checks.checkNotNull before the host is used.
     */
    public final WeakReference mComposerHostRef;

    /**
     * The host goes through Checks.checkNotNull before it is wrapped. Every later read repeats
     * that check, because a WeakReference can return null once its referent has been collected.
     */
    public InspirationMusicModeController(final InjectorContext injectorContext, final ComposerHost composerHost, final ComposerLogger mComposerLogger) {
        this.mInjectorContextHolder = new ScopeSnapshot(5, injectorContext);

        Checks.checkNotNull(composerHost);
        this.mComposerHostRef = new WeakReference(composerHost);
        this.mComposerLogger = mComposerLogger;
    }

    /**
     * The host is read now and handed to the runnable. The runnable also reads the weak reference
     * again when it runs, so the host is checked both at post time and at run time.
     */
    private void postTrayRefresh() {
        final Object host = this.mComposerHostRef.get();
        Checks.checkNotNull(host);
        final ComposerHost composerHost = (ComposerHost) host;
        ((ConnectionState2)ServiceLocator.getInstance(3, 17994, this.mInjectorContextHolder)).post(new MusicModeTrayRefreshRunnable(this, composerHost));
    }

    /**
     * Callers pass the mode of the model given to onModelChanged, not the host's current mode.
     * Tracks are refreshed only when the host is not in music editing and that mode is
     * NO_FORMAT_IN_PROCESS or STICKER_EDITING. For example, STICKER_EDITING outside music editing
     * triggers a refresh, while MUSIC_PICKER_MODE does nothing.
     */
    private void maybeNotifyFormat(final ComposerMode composerEditingMode) {
        final Object host = this.mComposerHostRef.get();
        Checks.checkNotNull(host);
        final ComposerHost2 composerHost2 = (ComposerHost2) host;

        if (!InspirationModelUtil.isInMusicEditing((ComposerModelImpl)composerHost2.getComposerModel()) && (composerEditingMode == ComposerEditingMode.NO_FORMAT_IN_PROCESS || composerEditingMode == ComposerEditingMode.STICKER_EDITING)) {
            ((MusicTrackManager)ServiceLocator.getInstance(4, 49238, this.mInjectorContextHolder)).refreshMusicTracks(composerHost2);
        }
    }

    @Override
    public final void onComposerEvent(final ComposerEvent composerEvent) {
        // Only the event with ordinal 3 is acted on; every other event returns without reading the
        // host.
        if (composerEvent.ordinal() == 3) {
            final Object host = this.mComposerHostRef.get();
            Checks.checkNotNull(host);
            final ComposerMode editingMode = ((ComposerModelImpl)(ComposerModel)((ComposerHost2) host).getComposerModel()).getEditingState().getEditingMode();
            // Both picker modes post a tray refresh. Only the homebase variant first starts a
            // logger session tagged MUSIC_HOMEBASE.
            if (editingMode == ComposerEditingMode.MUSIC_PICKER_MODE || editingMode == ComposerEditingMode.HOMEBASE_MUSIC_PICKER_MODE) {
                if (editingMode == ComposerEditingMode.HOMEBASE_MUSIC_PICKER_MODE) {
                    this.mComposerLogger.startMusicSession(CaptureAction.MUSIC_HOMEBASE);
                }
                this.postTrayRefresh();
            }
        }
    }

    @Override
    public final void onModelChanged(final Object o, final Object o2) {
        // o is the model whose editing mode is compared with the host's current model.
        final ComposerModelImpl composerModelImpl = (ComposerModelImpl)o;
        final Object currentHost = this.mComposerHostRef.get();
        Checks.checkNotNull(currentHost);
        final ComposerModelImpl currentModelImpl = (ComposerModelImpl)(ComposerModel)((ComposerHost2) currentHost).getComposerModel();
        final ComposerMode editingMode = currentModelImpl.getEditingState().getEditingMode();
        final ComposerMode editingMode2 = composerModelImpl.getEditingState().getEditingMode();
        // b records whether one of the switch cases handled the change. While it stays false, the
        // back-press check after the labelled block runs.
        boolean b = false;
        Label_0605: {
            // Equal modes skip the switch, so the handlers run only when the two models' modes
            // differ. The switch is keyed on the host's current mode, not on the passed one.
            if (editingMode2 != editingMode) {
                // The cases match enum ordinals, so reordering ComposerMode changes which
                // branch runs.
                switch (editingMode.ordinal()) {
                    default:
                        b = false;
                        break Label_0605;

                    // Posts a tray refresh and nothing else.
                    case 35: {
                        this.postTrayRefresh();
                        b = true;
                        break Label_0605;
                    }

                    case 41:
                    case 40: {
                        final Object host = this.mComposerHostRef.get();
                        Checks.checkNotNull(host);
                        final ComposerHost2 composerHost3 = (ComposerHost2) host;
                        final ImmutableList<ComposerScreen> screens = ((ComposerModelImpl)(ComposerModel)composerHost3.getComposerModel()).getNavigationState().screens;
                        // MUSIC_PICKER_EDITING is pushed only when the stack is empty or has a
                        // different top screen. This way, repeated changes into these modes do not
                        // stack duplicate copies of it.
                        if (screens.isEmpty() || screens.get(screens.size() - 1) != ComposerScreen.MUSIC_PICKER_EDITING) {
                            InspirationModelUtil.pushScreen(composerHost3, ComposerScreen.MUSIC_PICKER_EDITING, InspirationMusicModeController.mFbLogger);
                        }
                        ((ComposerChevronHelper)ServiceLocator.getInstance(0, 18117, this.mInjectorContextHolder)).openBottomTray(composerHost3, InspirationMusicModeController.mFbLogger, BottomTrayState.MUSIC_PICKER_EDITING);
                        // The format notice is sent only when music preview is enabled. The tray
                        // opens either way.
                        if (((MusicPickerConfig)ServiceLocator.getInstance(2, 49229, this.mInjectorContextHolder)).isMusicPreviewEnabled()) {
                            this.maybeNotifyFormat(editingMode2);
                        }
                        b = true;
                        break Label_0605;
                    }

                    case 39:
                    case 37:
                    case 36: {
                        this.postTrayRefresh();
                        this.maybeNotifyFormat(editingMode2);
                        final Object host = this.mComposerHostRef.get();
                        Checks.checkNotNull(host);
                        final ComposerHost2 composerHost4 = (ComposerHost2) host;
                        // Outside music editing, the track is cleared: the video editing data is
                        // rebuilt with musicTrack null and enabled true, set as media, and
                        // committed with notifyDataChanged. Inside music editing, the data is left
                        // unchanged.
                        if (!InspirationModelUtil.isInMusicEditing((ComposerModelImpl)composerHost4.getComposerModel())) {
                            final ComposerModelEditor composerModelEditor = (ComposerModelEditor)((ControllerSupplier) host).getController().getEditor(InspirationMusicModeController.mFbLogger);
                            final ComposerModelAccessor composerModel = (ComposerModelAccessor) composerHost4.getComposerModel();
                            final InspirationVideoEditingDataBuilder builder = InspirationAudioHelper.newBuilder((ComposerModelAccessor) composerHost4.getComposerModel());
                            builder.musicTrack = null;
                            builder.enabled = true;
                            composerModelEditor.setMedia(InspirationAudioHelper.withVideoEditingData(composerModel, builder.build()));
                            ((StateCommitter) composerModelEditor).notifyDataChanged();
                        }
                        b = true;
                        break Label_0605;
                    }

                    case 0: {
                        // Track preparation is posted only when the passed model was in
                        // MUSIC_PICKER_MODE or HOMEBASE_MUSIC_PICKER_MODE and the host is not in
                        // music editing.
                        if (editingMode2 == ComposerEditingMode.MUSIC_PICKER_MODE || editingMode2 == ComposerEditingMode.HOMEBASE_MUSIC_PICKER_MODE) {
                            final Object host = this.mComposerHostRef.get();
                            Checks.checkNotNull(host);
                            final ComposerHost composerHost = (ComposerHost) host;
                            if (!InspirationModelUtil.isInMusicEditing((ComposerModelImpl)(ComposerModel)((ComposerHost2) composerHost).getComposerModel())) {
                                ((ConnectionState2) ServiceLocator.getInstance(3, 17994, this.mInjectorContextHolder)).post(new MusicModePrepareRunnable(this, composerHost));
                            }
                        }
                        // The navigation runnable is posted on every change handled by this case,
                        // after any preparation runnable, and it captures the host read here.
                        final Object navigationHost = this.mComposerHostRef.get();
                        Checks.checkNotNull(navigationHost);
                        ((ConnectionState2) ServiceLocator.getInstance(3, 17994, this.mInjectorContextHolder)).post(new MusicModeNavigationRunnable((ComposerHost) navigationHost));
                        b = true;
                        break Label_0605;
                    }

                    case 43:
                    case 44:
                        // Nothing is logged or removed unless the host's current model is in music
                        // mode; the change still counts as handled.
                        if (CaptureModeRegistry.isMusicMode(currentModelImpl)) {
                            final Object host5 = this.mComposerHostRef.get();
                            Checks.checkNotNull(host5);
                            final ComposerHost2 composerHost5 = (ComposerHost2) host5;
                            final ComposerModel currentComposerModel = (ComposerModel) composerHost5.getComposerModel();
                            final ComposerModelImpl composerModelImpl2 = (ComposerModelImpl) currentComposerModel;
                            MusicTrackParams musicTrackParams;
                            // During music editing, the track params come from the model's video
                            // editing data; otherwise they come from InspirationAudioHelper.
                            if (InspirationModelUtil.isInMusicEditing(composerModelImpl2)) {
                                musicTrackParams = MusicTrackHelper.getMusicTrackParams(composerModelImpl2);
                            }
                            else {
                                musicTrackParams = InspirationAudioHelper.getMusicParams((ComposerModelAccessor) currentComposerModel);
                            }

                            final ComposerLogger mComposerLogger = this.mComposerLogger;
                            CaptureAction captureMode;
                            // The session is tagged DEFAULT only when params exist and
                            // currentSelection equals defaultSelection. Null params, or a
                            // different selection, give MANUAL.
                            if (musicTrackParams != null && musicTrackParams.currentSelection == musicTrackParams.defaultSelection) {
                                captureMode = CaptureAction.MUSIC_TRACK_SELECTED_DEFAULT;
                            }
                            else {
                                captureMode = CaptureAction.MUSIC_TRACK_SELECTED_MANUAL;
                            }
                            mComposerLogger.endMusicSession(captureMode);

                            final StateCommitter composerModelEditor = ((ControllerSupplier) host5).getController().getEditor(InspirationMusicModeController.mFbLogger);
                            // MUSIC_PICKER_EDITING is removed from the navigation state and the
                            // removal is committed on the same editor.
                            InspirationModelUtil.removeScreen(composerModelEditor, (ComposerModelImpl) composerHost5.getComposerModel(), ComposerScreen.MUSIC_PICKER_EDITING);
                            composerModelEditor.notifyDataChanged();
                        }
                        b = true;
                        break Label_0605;
                }
            }
            else {
                b = false;
            }
        }
        // This is reached only when the modes were equal or the current mode matched no case.
        if (!b) {
            final Object host = this.mComposerHostRef.get();
            Checks.checkNotNull(host);
            final ComposerMode editingMode3 = ((ComposerModelImpl)(ComposerModel)((ComposerHost2) host).getComposerModel()).getEditingState().getEditingMode();
            boolean b2 = false;
            Label_1124: {
                // b2 becomes true for either MUSIC_PICKER_EDITING_MODE or
                // MUSIC_PICKER_EDITING_MODE_V2 and stays false for any other mode.
                if (editingMode3 != ComposerEditingMode.MUSIC_PICKER_EDITING_MODE) {
                    if (editingMode3 != ComposerEditingMode.MUSIC_PICKER_EDITING_MODE_V2) {
                        break Label_1124;
                    }
                }
                b2 = true;
            }
            if (b2) {
                // The back-press cleanup is posted only if screenAdded reports
                // MUSIC_PICKER_EDITING between the passed model's navigation state and the current
                // one.
                if (InspirationModelUtil.screenAdded(composerModelImpl.getNavigationState(), currentModelImpl.getNavigationState(), ComposerScreen.MUSIC_PICKER_EDITING)) {
                    ((ConnectionState2)ServiceLocator.getInstance(3, 17994, this.mInjectorContextHolder)).post(new MusicModeBackPressedRunnable(this));
                }
            }
        }
    }
}
