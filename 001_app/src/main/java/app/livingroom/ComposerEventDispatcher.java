package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.CameraState;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

/**
 * Questions the camera composer's controllers ask of a composer model, and the small edits they
 * make through its editor: the mode and the stack of open screens.
 */
public final class ComposerEventDispatcher {

    private ComposerEventDispatcher() {
    }

    /** The screens with the given one added on top. */
    public static ImmutableList appendScreen(ImmutableList screens, ComposerScreen screen) {
        return ImmutableList.builder().addAll(screens).add(screen).build();
    }

    /** Closes the screen when it is open, else opens it on top. */
    public static ImmutableList toggleScreen(ImmutableList screens, ComposerScreen screen) {
        if (!screens.contains(screen)) {
            return appendScreen(screens, screen);
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object open : screens) {
            if (open != screen) {
                builder.add(open);
            }
        }
        return builder.build();
    }

    public static ComposerScreen resolveScreen(ComposerScreen screen, ComposerScreen fallback) {
        return screen != null ? screen : fallback;
    }

    /**
     * Makes screen the holder's current screen, in a transaction of its own in the source's name:
     * the top screen is closed first when closeTop is set, and screen is opened on top when push is
     * set; animate marks the change as a transition.
     */
    public static void navigateToScreen(ComposerModelHolder holder, ComposerScreen screen, boolean animate, Logger3 source, boolean push, boolean closeTop) {
        ComposerModelImpl model = (ComposerModelImpl) holder.getComposerModel();
        ImmutableList screens = model.getNavigationState().screens;
        if (closeTop && !screens.isEmpty()) {
            screens = screens.subList(0, screens.size() - 1);
        }
        if (push) {
            screens = appendScreen(screens, screen);
        }
        NavigationStateBuilder builder = com.facebook.inspiration.model.InspirationNavigationState.newBuilder(model.getNavigationState());
        builder.setScreens(screens);
        builder.setComposerScreen(screen);
        builder.transitioning = animate;
        DataChangeNotifier notifier = ((ControllerSupplier) holder).getSession().beginTransaction(source);
        ((ComposerModelEditor) notifier).setNavigationState(builder.build());
        notifier.notifyDataChanged();
    }

    /** Sets the camera's composer mode to mode, in a transaction of its own in the source's name. */
    public static void dispatch(ComposerModelHolder holder, ComposerMode mode, Logger3 source) {
        ComposerModelImpl model = (ComposerModelImpl) holder.getComposerModel();
        InspirationStateBuilder stateBuilder = com.facebook.inspiration.model.InspirationState.builderFrom(model.getInspirationState());
        stateBuilder.setComposerMode(mode);
        DataChangeNotifier notifier = ((ControllerSupplier) holder).getSession().beginTransaction(source);
        ((ComposerModelEditor) notifier).setInspirationState(stateBuilder.build());
        notifier.notifyDataChanged();
    }

    /** Opens the screen on top of the model's screens, through the editor the notifier belongs to. */
    public static void addScreen(DataChangeNotifier notifier, ComposerModelImpl model, ComposerScreen screen) {
        NavigationStateBuilder builder = com.facebook.inspiration.model.InspirationNavigationState.newBuilder(model.getNavigationState());
        builder.setScreens(appendScreen(model.getNavigationState().screens, screen));
        ((ComposerModelEditor) notifier).setNavigationState(builder.build());
    }

    /**
     * Closes the screen on the host's composer, in a transaction of its own in the source's name;
     * a screen that is not open leaves the composer as it is.
     */
    public static void removeScreen(ComposerHost2 host, ComposerScreen screen, Logger3 source) {
        ComposerModelImpl model = (ComposerModelImpl) host.getComposerModel();
        ImmutableList screens = model.getNavigationState().screens;
        if (!screens.contains(screen)) {
            return;
        }
        DataChangeNotifier notifier = ((ControllerSupplier) host).getSession().beginTransaction(source);
        NavigationStateBuilder builder = com.facebook.inspiration.model.InspirationNavigationState.newBuilder(model.getNavigationState());
        builder.setScreens(toggleScreen(screens, screen));
        ((ComposerModelEditor) notifier).setNavigationState(builder.build());
        notifier.notifyDataChanged();
    }

    /** Puts the composer in the given mode and records who asked for it. */
    public static void updateMode(DataChangeNotifier notifier, ComposerModelImpl model, ComposerMode mode, String tag) {
        InspirationStateBuilder builder = InspirationState.newBuilder(model.getInspirationState());
        builder.setEditingMode(mode);
        builder.tag = tag;
        ((ComposerModelEditor) notifier).setInspirationState(builder.build());
    }

    /** Puts the host's composer in the given mode in a transaction of its own, in the source's name. */
    public static void switchToMode(ComposerHost2 host, ComposerMode mode, Logger3 source) {
        DataChangeNotifier notifier = ((ControllerSupplier) host).getSession().beginTransaction(source);
        updateMode(notifier, (ComposerModelImpl) host.getComposerModel(), mode, source.name);
        notifier.notifyDataChanged();
    }

    /** Asks the holder's composer to open the editor of the given mode, in the source's name. */
    public static void dispatchEditingRequested(ComposerModelHolder holder, ComposerMode mode, Logger3 source) {
        DataChangeNotifier notifier = ((ControllerSupplier) holder).getSession().beginTransaction(source);
        updateMode(notifier, (ComposerModelImpl) holder.getComposerModel(), mode, source.name);
        notifier.notifyDataChanged();
    }

    /**
     * Completes a mode request made on the host's composer (such as the end of an editing mode):
     * once the request was published, the composer returns to previousMode, the mode it was in
     * before the request.
     */
    public static void dispatchModeChange(ComposerHost2 host, ComposerMode previousMode, Logger3 source) {
        switchToMode(host, previousMode, source);
    }

    public static void dispatchModeChange(DataChangeNotifier notifier, ComposerModelImpl model, ComposerMode mode, String tag) {
        updateMode(notifier, model, mode, tag);
    }

    /** Whether the composer holds any text. */
    public static boolean hasTextEntities(ComposerTextSource source) {
        return source.getTextWithEntities() != null && !Strings.isNullOrEmpty(source.getTextWithEntities().getText());
    }

    /** Whether a link is being shared, which the composer shows as a share attachment. */
    public static boolean hasShareAttachments(ComposerModelImpl model) {
        return model.shareParams != null;
    }

    public static boolean isTextMode(ComposerModelImpl model) {
        return model.getInspirationState().getEditingMode() == ComposerMode.TEXT;
    }

    public static boolean isStickerMode(ComposerModelImpl model) {
        return model.getInspirationState().getEditingMode() == ComposerMode.STICKER;
    }

    /** The inspiration model of the effect the composer has applied; null when it has none. */
    public static InspirationModel getInspirationModel(ConfigurationSupplier supplier) {
        InspirationEffectsModel effects = ((ComposerModelImpl) supplier).getEffectsModel();
        InspirationModelWithSource withSource = effects == null ? null : effects.getModelWithSource();
        return withSource == null ? null : withSource.getInspirationModel();
    }

    /** The empty state is no inspiration model, or one that applies no effect. */
    public static boolean isEmptyState(InspirationModel model) {
        return model == null || Strings.isNullOrEmpty(model.effectId);
    }

    /** The composer's model did not change between the two. */
    public static boolean isModelUnchanged(ComposerModelImpl earlier, ComposerModelImpl later) {
        return Objects.equal(earlier, later);
    }

    /** The camera session is done with: what it made is being saved or posted. */
    public static boolean isInspirationFinished(ComposerModelImpl model) {
        return isSaving(model) || isPosting(model);
    }

    /** The camera is suspended: its preview is not open, as while the app is in the background. */
    public static boolean isSuspended(ComposerModelImpl model) {
        CameraState camera = model.A06();
        return camera == null || !camera.isOpened;
    }

    /** The camera is open in zoom capture mode, so a zoom capture can run. */
    public static boolean hasZoomSession(ComposerModelImpl model) {
        CameraState camera = model.A06();
        return CaptureModeRegistry.isZoomMode(model) && camera != null && camera.isOpened;
    }

    /** What the camera session made has just gone to be saved or posted. */
    public static boolean isFinishedPosting(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !isInspirationFinished(oldModel) && isInspirationFinished(newModel);
    }

    public static boolean isInspirationActive(ComposerModelImpl model) {
        return model.getInspirationState() != null && model.getInspirationState().isInspirationActive();
    }

    /** A camera (inspiration) composer session is one opened with an inspiration configuration. */
    public static boolean isInspirationSession(ComposerModel model) {
        return model.getConfiguration().inspirationConfig != null;
    }

    /** In the camera composer text is placed on the media as an overlay that can be dragged. */
    public static boolean isDraggableTextEnabled(ComposerModelImpl model) {
        return isInspirationSession(model);
    }

    /** A composer opened on its own, without the camera: it has no inspiration configuration. */
    public static boolean isStandaloneMode(ComposerModelImpl model) {
        return !isInspirationSession(model);
    }

    /** The camera shares the screen with the composer's content instead of filling it. */
    public static boolean usesSplitLayout(ConfigurationSupplier supplier) {
        InspirationConfiguration configuration = supplier.getConfiguration() == null ? null : supplier.getConfiguration().inspirationConfiguration;
        return configuration != null && !configuration.isFullscreen;
    }

    /** The composer's model has what the camera reads: its configuration. */
    public static boolean hasComposerData(ComposerModelImpl model) {
        return model != null && model.getConfiguration() != null;
    }

    public static boolean hasModelChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return oldModel != newModel;
    }

    public static boolean isTextChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !Objects.equal(oldModel.getTextWithEntities(), newModel.getTextWithEntities());
    }

    public static boolean hasSameMedia(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return oldModel.getMedia().equals(newModel.getMedia());
    }

    public static boolean hasMediaChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !hasSameMedia(oldModel, newModel);
    }

    /** The multimedia preview is on the camera's screen stack. */
    public static boolean isPreviewShowing(ComposerModelImpl model) {
        return model.getNavigationState().screens.contains(ComposerScreen.MULTIMEDIA_PREVIEW);
    }

    /**
     * The selected attachment is in place with its media state and editing data, as the preview
     * sets them once the media has loaded.
     */
    public static boolean isMediaReady(ComposerModelImpl model) {
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia(model);
        return media != null && media.mInspirationMediaState != null && media.mInspirationEditingData != null;
    }

    /** A single attachment is shown on its own, over the multimedia preview. */
    public static boolean isSinglePreview(ComposerModelImpl model) {
        return model.getNavigationState().screens.contains(ComposerScreen.SINGLE_MEDIA_PREVIEW);
    }

    /** The screen was on the old stack and is gone from the new one. */
    public static boolean isScreenTransition(InspirationNavigationState oldState, InspirationNavigationState newState, ComposerScreen screen) {
        return oldState.screens.contains(screen) && !newState.screens.contains(screen);
    }

    /** People can be tagged on the selected attachment: it is a photo. */
    public static boolean isTaggingEligible(ComposerModelImpl model) {
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia(model);
        return media != null && ComposerMediaUtil.isPhoto(media);
    }

    /** The composer's attachments include a video. */
    public static boolean isVideoComposer(ComposerModelImpl model) {
        return ComposerMediaUtils.hasVideoAttachment(model);
    }

    /** The composer holds text only: no media. */
    public static boolean isTextOnly(ComposerModelImpl model) {
        return !isClipMode(model);
    }

    /** The composer has nothing the camera reads yet: no configuration. */
    public static boolean isEmpty(ComposerModelImpl model) {
        return !hasComposerData(model);
    }

    /** The two models belong to different composer sessions. */
    public static boolean isNewSession(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !Objects.equal(oldModel.getSessionId(), newModel.getSessionId());
    }

    /** The multimedia preview was on the old stack and is gone from the new one. */
    public static boolean isLeavingPreview(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return isScreenTransition(oldModel.getNavigationState(), newModel.getNavigationState(), ComposerScreen.MULTIMEDIA_PREVIEW);
    }

    /** The multimedia preview is back on the stack after it was left. */
    public static boolean isPreviewReentered(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !isPreviewShowing(oldModel) && isPreviewShowing(newModel);
    }

    public static boolean isPreviewHidden(ComposerModelImpl model) {
        return !isPreviewShowing(model);
    }

    /** The multimedia preview came or went between the two models. */
    public static boolean hasPreviewChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return isPreviewShowing(oldModel) != isPreviewShowing(newModel);
    }

    /** The single media card over the preview was on the old stack and is gone from the new one. */
    public static boolean isCardOutTransition(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return isScreenTransition(oldModel.getNavigationState(), newModel.getNavigationState(), ComposerScreen.SINGLE_MEDIA_PREVIEW);
    }

    /** The single media card shows, so it animates in over the preview. */
    public static boolean shouldAnimateCardIn(ComposerModelImpl model) {
        return isSinglePreview(model);
    }

    /** The camera composer shows its inspiration (capture and effects) surface. */
    public static boolean isInspirationMode(ComposerModelImpl model) {
        return model.getInspirationState() != null && model.getInspirationState().isInspirationEnabled();
    }

    public static boolean isPreviewMode(ComposerModelImpl model) {
        return model.getInspirationState().getEditingMode() == ComposerMode.PREVIEW;
    }

    /** A previewed track plays its own length rather than the captured clip's. */
    public static boolean usesTrackDuration(ComposerModelImpl model) {
        return isPreviewMode(model);
    }

    public static boolean isInEditMode(ComposerModelImpl model) {
        ComposerMode mode = model.getInspirationState().getEditingMode();
        return mode == ComposerMode.EDIT || mode == ComposerMode.EDITING;
    }

    /** Captured media is being written out: recording or capturing is under way. */
    public static boolean isSaving(ComposerModelImpl model) {
        InspirationState state = model.getInspirationState();
        return state.isCapturing() || state.isRecording();
    }

    /** What the camera made is being published. */
    public static boolean isPosting(ComposerModelImpl model) {
        return model.getInspirationPublishState().isPublishing;
    }

    /** The bottom tray and the form pager stay shut while what the camera made is saved or posted. */
    public static boolean isTrayBlocked(ComposerModelImpl model) {
        return isSaving(model) || isPosting(model);
    }

    /** The composer's inline media picker is shown, so picked media join the composer's. */
    public static boolean isMediaPickerEnabled(ComposerModelImpl model) {
        InlineMediaPickerState state = model.getInlineMediaPickerState();
        return state != null && state.pickerShown;
    }

    /** The composer holds no attachments yet. */
    public static boolean isComposerEmpty(ComposerModelImpl model) {
        return !isClipMode(model);
    }

    /**
     * The picker edits the media of the multimedia preview, so media unpicked there are discarded
     * from what the camera made.
     */
    public static boolean isDiscardFlow(ComposerModelImpl model) {
        return isPreviewShowing(model);
    }

    /** The composer holds something to publish: attachments, or a text post from text mode. */
    public static boolean hasPublishableContent(ComposerModelImpl model) {
        return isClipMode(model) || isTextPublish(model);
    }

    /** Several attachments go up as they are: there is no one canvas to flatten them onto. */
    public static boolean isPhotoPublish(ComposerModelImpl model) {
        return model.getMedia() != null && model.getMedia().size() > 1;
    }

    /** A text post from text mode: no media, only the text, which is rendered to a photo. */
    public static boolean isTextPublish(ComposerModelImpl model) {
        return !isClipMode(model) && isTextMode(model);
    }

    /** Text is being written over the composer's media: the text canvas is rendered to a photo. */
    public static boolean isTextCanvasPublish(ComposerModelImpl model) {
        return isClipMode(model) && isTextMode(model);
    }

    /**
     * The composer goes on showing what the camera made once it hands back (it returns to the
     * composer or opens it), so the processed media must reach its model.
     */
    public static boolean needsPublishUpdate(ComposerModelImpl model) {
        InspirationConfiguration configuration = model.getConfiguration().inspirationConfiguration;
        return configuration != null && (configuration.destination == ComposerLaunchAction2.RETURN_TO_COMPOSER || configuration.destination == ComposerLaunchAction2.LAUNCH_COMPOSER);
    }

    /** Music goes with a captured clip once the composer holds media; otherwise with a sticker. */
    public static boolean isClipMode(ComposerModelImpl model) {
        return model.getMedia() != null && !model.getMedia().isEmpty();
    }

    /** The camera is still before capture: the composer holds no media yet. */
    public static boolean isPrecapture(ComposerModelImpl model) {
        return !isClipMode(model);
    }

    /** The composer holds media that leaving would lose. */
    public static boolean hasDraftMedia(ComposerModelImpl model) {
        return model.getMedia() != null && !model.getMedia().isEmpty();
    }

    /** The selected attachment came from the camera's homebase. */
    public static boolean isFromHomebase(ComposerModelImpl model) {
        return InspirationMediaSourceHelper.resolveMode(model) == InspirationMode.HOMEBASE;
    }

    /** The camera is past capture: the composer holds what it captured. */
    public static boolean isPostCapture(ComposerModelImpl model) {
        return !isPrecapture(model);
    }

    /** The mode the composer falls back to: capture in the camera, else the plain composer. */
    public static ComposerMode getDefaultMode(ComposerModelImpl model) {
        return isInspirationMode(model) ? ComposerMode.CAPTURE : ComposerMode.DEFAULT;
    }

    public static boolean isCaptureModeEntered(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return oldModel.getInspirationState().getEditingMode() != ComposerMode.CAPTURE
                && newModel.getInspirationState().getEditingMode() == ComposerMode.CAPTURE;
    }

    /** A capture has just finished, so the capture button may show again. */
    public static boolean isCaptureReady(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return isSaving(oldModel) && !isSaving(newModel);
    }

    public static boolean isInspirationTransition(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return isInspirationMode(oldModel) != isInspirationMode(newModel);
    }

    /** The text sits on a background style (a coloured or image background) rather than media. */
    public static boolean hasInspirationBackground(ComposerModelImpl model) {
        return model.getBackgroundStyleModel() != null;
    }

    /** The music tool shows selected while one of the music pickers is open. */
    public static boolean isToolSelected(ComposerModelImpl model) {
        ComposerMode mode = model.getInspirationState().getMode();
        return mode == ComposerMode.MUSIC_PICKER_MODE || mode == ComposerMode.MUSIC_STICKER_PICKER_MODE || mode == ComposerMode.MUSIC_PICKER_EDITING_MODE_V2;
    }

    /** Capture is locked, so the camera's mode is left as it is. */
    public static boolean isCaptureDisabled(ComposerModelImpl model) {
        return model.getInspirationState().isCaptureLocked();
    }

    public static boolean isEditingMode(ComposerModelImpl model) {
        return isInEditMode(model);
    }

    /** The selected attachment carries a text overlay. */
    public static boolean hasTextLayer(ComposerModelImpl model) {
        return ComposerStickerUtils.findTextParamsFromModel(model) != null;
    }

    /** A music sticker sits on the selected attachment. */
    public static boolean usesMusicSticker(ComposerModelImpl model) {
        return ComposerStickerUtils.getMediaType(ComposerStickerUtils.getOverlays(model)) != null;
    }

    /** A text post on a background style: the composer holds a background style and no media. */
    public static boolean isTextBackground(ComposerModelImpl model) {
        return hasInspirationBackground(model) && !isClipMode(model);
    }

    /** Only the primary effect is applied: no secondary effect is layered on it. */
    public static boolean shouldUseSecondaryModel(ComposerModelImpl model) {
        return model.getEffectsModel().getSecondarySource() == null;
    }

    /** The camera's bottom tray is open. */
    public static boolean isTrayOpen(ComposerModelImpl model) {
        return model.getInspirationBottomTrayState().isOpen;
    }

    /** The camera was opened with music allowed, so a track may be picked. */
    /** The camera was opened to edit a photo it was handed (its configuration names an edit mode). */
    public static boolean isPhotoFlow(ConfigurationSupplier supplier) {
        InspirationConfiguration configuration = supplier.getConfiguration().inspirationConfiguration;
        return configuration != null && configuration.editMode != null;
    }

    /** The camera was opened to edit a video it was handed. */
    public static boolean isVideoFlow(ConfigurationSupplier supplier) {
        InspirationConfiguration configuration = supplier.getConfiguration().inspirationConfiguration;
        return configuration != null && configuration.videoEditingData != null;
    }

    public static boolean isMusicSelectionAllowed(ConfigurationSupplier supplier) {
        InspirationConfiguration configuration = supplier.getConfiguration().inspirationConfiguration;
        return configuration != null && configuration.isMusicAllowed;
    }

    /** The composer was opened as a camera (inspiration) composer. */
    public static boolean isInspirationEnabled(ComposerModelImpl model) {
        return isInspirationSession(model);
    }

    /** The preview's bottom bar shows on the card's terms: inspiration mode with the audience educator on. */
    public static boolean shouldShowBottomBar(ComposerModelImpl model) {
        return isInspirationEnabled(model) && isInspirationMode(model) && model.isAudienceEducatorEnabled();
    }

    /** The camera's tools may change what it holds: nothing is being saved or posted. */
    public static boolean isEditable(ComposerModelImpl model) {
        return !isTrayBlocked(model);
    }

    /** The camera surface is being hidden. */
    public static boolean isHidden(ComposerModelImpl model) {
        return model.getInspirationState().getEditingMode() == ComposerMode.HIDING;
    }

    /** The selected capture-mode form differs between the two models. */
    public static boolean hasSelectionChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return oldModel.A0D().A00() != newModel.A0D().A00();
    }

    /** The applied camera effect differs between the two models. */
    public static boolean hasEffectChange(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !Objects.equal(oldModel.getInspirationEffectsModel(), newModel.getInspirationEffectsModel());
    }

    /** The multimedia preview is up over the camera. */
    public static boolean isShowing(ComposerModelImpl model) {
        return isPreviewShowing(model);
    }

    /** The composer posts to a story. */
    public static boolean isStoryMode(ComposerModelImpl model) {
        return model.getConfiguration().storyDestinationConfiguration != null;
    }

    /** The composer makes a reel: its session is of the reel type. */
    public static boolean isReelMode(ComposerModelImpl model) {
        return "reel".equals(model.getConfiguration().sessionType);
    }

    /** The composer posts as or to a page. */
    public static boolean isPageMode(ComposerModelImpl model) {
        return model.getConfiguration().pageData != null;
    }

    /** The composer runs inside the camera flow. */
    public static boolean isCameraFlowActive(ComposerModelImpl model) {
        return isInspirationSession(model);
    }

    /** Sets whether the swipeable preview plays and whether it is dismissed; its place stays. */
    public static void updatePreviewState(Logger3 source, ComposerHost2 host, boolean playbackEnabled, boolean isDismissed) {
        ComposerModelImpl model = (ComposerModelImpl) host.getComposerModel();
        DataChangeNotifier notifier = ((ControllerSupplier) host).getSession().beginTransaction(source);
        SwipeablePreviewStateBuilder builder = new SwipeablePreviewStateBuilder(model.getSwipeablePreviewState());
        builder.playbackEnabled = playbackEnabled;
        builder.isDismissed = isDismissed;
        ((ComposerModelEditor) notifier).setSwipeablePreviewState(new com.facebook.inspiration.model.InspirationSwipeablePreviewState(builder));
        notifier.notifyDataChanged();
    }

    /** The movable overlays follow only a camera (inspiration) session's model. */
    public static boolean shouldSkipOverlayUpdate(ComposerModelImpl model) {
        return !isInspirationSession(model);
    }

    /** The canvas the media is drawn on moved or changed size between the two models. */
    public static boolean hasCanvasChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !Objects.equal(oldModel.getPreviewBounds(), newModel.getPreviewBounds());
    }

    /** The camera was opened to fill the screen, so the canvas needs no letterbox bars. */
    public static boolean isFullBleed(ComposerModelImpl model) {
        InspirationConfiguration configuration = model.getConfiguration().inspirationConfiguration;
        return configuration != null && configuration.isFullscreen;
    }

    /** The camera's movable overlays may be aligned: a camera session whose overlays can be edited. */
    public static boolean isOverlayAlignMode(ComposerModelImpl model) {
        return isInspirationSession(model) && !isOverlayEditingBlocked(model);
    }

    /** Overlays can't be moved or edited while what the camera made is saved or posted. */
    public static boolean isOverlayEditingBlocked(ComposerModelImpl model) {
        return isTrayBlocked(model);
    }

    /** The camera is past capture, so what it made is on its way to being shared. */
    public static boolean isShareInProgress(ComposerModelImpl model) {
        return isPostCapture(model);
    }

    public static boolean isVideoMode(ComposerModelImpl model) {
        return isVideoComposer(model);
    }

    /** The composer posts somewhere else in the new model. */
    public static boolean didTargetChange(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !Objects.equal(oldModel.getTargetData(), newModel.getTargetData());
    }

    /** The media changed and the composer holds some. */
    public static boolean didNewMediaArrive(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return hasMediaChanged(oldModel, newModel) && isClipMode(newModel);
    }

    public static boolean didShareStateChange(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return isShareInProgress(oldModel) != isShareInProgress(newModel);
    }

    /** The composer holds what the camera captured and nothing is being written out. */
    public static boolean isReadyForShare(ComposerModelImpl model) {
        return isPostCapture(model) && !isSaving(model);
    }

    public static boolean didComposerSessionChange(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return isNewSession(oldModel, newModel);
    }

    /** A story is posted from the camera itself, so its media goes up from here. */
    public static boolean needsUpload(ComposerModelImpl model) {
        return isStoryMode(model);
    }

    /** The viewer may act on the camera: nothing is being saved or posted. */
    public static boolean isInteractive(ComposerModelImpl model) {
        return isEditable(model);
    }

    /** A camera story's share button follows the model: its label and style change with it. */
    public static boolean hasDynamicShareButton(ComposerModelImpl model) {
        return isInspirationSession(model) && isStoryMode(model);
    }

    /** Effects are off while the camera is not running. */
    public static boolean isEffectsDisabled(ComposerModelImpl model) {
        return model.getInspirationState().isCameraInactive();
    }

    /** The effects controls are hidden while another editing mode (text, doodle, stickers ...) is up. */
    public static boolean isEffectsUiHidden(ComposerModelImpl model) {
        ComposerMode mode = model.getInspirationState().getEditingMode();
        return mode != null && mode != ComposerMode.NONE && mode != ComposerMode.CAMERA;
    }

    /** The camera format: the live camera is up, with nothing being edited over it. */
    public static boolean isCameraFormat(ComposerModelImpl model) {
        return model.getInspirationState().getEditingMode() == ComposerMode.CAMERA;
    }

    /** The camera is taking a photo or recording. */
    public static boolean isCameraCapture(ComposerModelImpl model) {
        InspirationState state = model.getInspirationState();
        return state.isCapturing() || state.isRecording();
    }

    /** Captured or picked media is being edited. */
    public static boolean isMediaEditing(ComposerModelImpl model) {
        return !model.getMedia().isEmpty();
    }

    /** A capture began between the two models. */
    public static boolean hasCaptureStarted(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !isCameraCapture(oldModel) && isCameraCapture(newModel);
    }

    /** The media was taken off and the composer is back at the camera, so the effect starts over. */
    public static boolean shouldResetEffect(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return isMediaEditing(oldModel) && !isMediaEditing(newModel);
    }

    /** The darkroom is up: the camera shows what it captured, on the multimedia preview, for editing. */
    public static boolean isDarkroomActive(ComposerModelImpl model) {
        return isPreviewShowing(model);
    }

    /** The live camera is up: the camera surface shows and no darkroom is over it. */
    public static boolean isCameraActive(ComposerModelImpl model) {
        return isInspirationMode(model) && !isDarkroomActive(model);
    }

    /** The camera is open over the composer, its preview running. */
    public static boolean isInspirationOpen(ComposerModelImpl model) {
        return isInspirationActive(model) && !isSuspended(model);
    }

    /** The camera's format tabs and tray panel are shown. */
    public static boolean isPanelShown(ComposerModelImpl model) {
        return model.getInspirationState().trayVisible;
    }

    /** The composer has nothing the camera reads yet, so the camera's views wait to be built until it has. */
    public static boolean shouldRebuild(ComposerModelImpl model) {
        return isEmpty(model);
    }

    public static boolean hasEnteredInspiration(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !isInspirationMode(oldModel) && isInspirationMode(newModel);
    }

    public static boolean hasExitedInspiration(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return isInspirationMode(oldModel) && !isInspirationMode(newModel);
    }

    /** The bottom tray opened, closed or switched to another tray. */
    public static boolean hasTrayChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return oldModel.getInspirationBottomTrayState().activeTray != newModel.getInspirationBottomTrayState().activeTray
                || oldModel.getInspirationBottomTrayState().isOpen != newModel.getInspirationBottomTrayState().isOpen;
    }

    /** The camera's state (lens, flash, capture mode, preview) differs between the two models. */
    public static boolean hasCameraChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !Objects.equal(oldModel.getCameraState(), newModel.getCameraState());
    }

    /** The camera's editing mode differs between the two models. */
    public static boolean hasModeChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return oldModel.getInspirationState().getEditingMode() != newModel.getInspirationState().getEditingMode();
    }

    /** The camera's gallery is on its screen stack. */
    public static boolean isGalleryMode(ComposerModelImpl model) {
        return model.getNavigationState().screens.contains(ComposerScreen.GALLERY);
    }

    /** The camera's full-screen nux is up. */
    public static boolean isNuxActive(ComposerModelImpl model) {
        return model.getNavigationState().screens.contains(ComposerScreen.FULL_SCREEN_NUX);
    }

    /** The camera's screen stack differs between the two models. */
    public static boolean hasSurfaceChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !Objects.equal(oldModel.getNavigationState().screens, newModel.getNavigationState().screens);
    }

    /** The post-capture tools step aside while what the camera made is saved or posted. */
    public static boolean isPanelsHidden(ComposerModelImpl model) {
        return isTrayBlocked(model);
    }

    /** A text post on a background style is being made. */
    public static boolean isBackgroundMode(ComposerModelImpl model) {
        return isTextBackground(model);
    }

    public static boolean isCaptureMode(ComposerModelImpl model) {
        return model.getInspirationState().getEditingMode() == ComposerMode.CAPTURE;
    }

    /** The multimedia text editor is up. */
    public static boolean isEditorMode(ComposerModelImpl model) {
        return model.getNavigationState().screens.contains(ComposerScreen.MULTIMEDIA_TEXT_EDITOR);
    }

    /** The camera was handed a photo to edit. */
    public static boolean isSpecialMode(ConfigurationSupplier supplier) {
        return isPhotoFlow(supplier);
    }

    /** The camera was handed a video to edit. */
    public static boolean isAltMode(ConfigurationSupplier supplier) {
        return isVideoFlow(supplier);
    }

    /** The camera's post-capture tools offer their feedback panel. */
    public static boolean hasFeedback(ConfigurationSupplier supplier) {
        InspirationConfiguration configuration = supplier.getConfiguration().inspirationConfiguration;
        return configuration != null && configuration.showFeedbackPanel;
    }

    /** The post-capture header has what it shows: the selected media has loaded. */
    public static boolean isHeaderReady(ComposerModelImpl model) {
        return isMediaReady(model);
    }

    /** The camera's inspiration state differs between the two models. */
    public static boolean isFormatChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !Objects.equal(oldModel.getInspirationState(), newModel.getInspirationState());
    }

    /** A transition is loading, so the camera's views wait for it. */
    public static boolean isTransitionLocked(ComposerModelImpl model) {
        return model.getInspirationState().isTransitioning();
    }

    /** The bottom tray opened or closed between the two models. */
    public static boolean isTrayToggle(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return isTrayOpen(oldModel) != isTrayOpen(newModel);
    }

    /** The background style differs between the two models. */
    public static boolean isBackgroundChanged(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !Objects.equal(oldModel.getBackgroundStyleModel(), newModel.getBackgroundStyleModel());
    }

    /** The status the capture button shows (the camera state's capture status). */
    public static Integer getCaptureState(ComposerModelImpl model) {
        return model.getCaptureState().getCaptureState();
    }
}
